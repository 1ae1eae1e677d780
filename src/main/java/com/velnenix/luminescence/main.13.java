package com.velnenix.luminescence;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.GameViewWrapper;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;
	public static int _zoom = 0;
	public static String[] _mapp = null;
	public static int[] _mappslot = null;
	public static int _gametime = 0;
	public static double _standartspeed = 0;
	public static int _setfx = 0;
	public static String _special = "";
	public static double _persx = 0;
	public static double _persy = 0;
	public static int _stcurr = 0;
	public static int _playerdead = 0;
	public static boolean _dead = false;
	public static int _rbx = 0;
	public static int _rby = 0;
	public static String _napr = "";
	public static String _n = "";
	public static double _persspeed = 0;
	public static int _persw = 0;
	public static int _persw2 = 0;
	public static int _persw3 = 0;
	public static int _lives = 0;
	public static int _godmode = 0;
	public static int _lf = 0;
	public static int _prlives = 0;
	public static int[] _mobs = null;
	public static double[] _mobx = null;
	public static double[] _moby = null;
	public static int[] _twxm = null;
	public static int[] _twym = null;
	public static int[] _rbxm = null;
	public static int[] _rbym = null;
	public static int[] _rzpm = null;
	public static int[] _rzlm = null;
	public static int[] _trzpm = null;
	public static int[] _trzlm = null;
	public static String[] _mobnapr = null;
	public static String[] _mobn = null;
	public static double[] _mobspeed = null;
	public static int[] _mobkadr = null;
	public static int[] _mobcadr = null;
	public static int _maxmobs = 0;
	public static int[] _mobmode = null;
	public static int[] _mobsear = null;
	public static int _currentlevel = 0;
	public static int _currentw = 0;
	public GameViewWrapper _gv = null;
	public GameViewWrapper.BitmapData[] _pers = null;
	public GameViewWrapper.BitmapData _persbit = null;
	public GameViewWrapper.BitmapData _glowpersbit = null;
	public GameViewWrapper.BitmapData[] _glowmobbit = null;
	public GameViewWrapper.BitmapData[] _mappgres = null;
	public GameViewWrapper.BitmapData[] _gblock5 = null;

public static String _mobscreate() throws Exception{
anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _img = null;
com.rootsoft.bitmaplibrary.BitmapLibrary _bl = null;
_img = new anywheresoftware.b4a.objects.GameViewWrapper.BitmapData();
_bl = new com.rootsoft.bitmaplibrary.BitmapLibrary();
_bl.Initialize(processBA,"tempcs");
_img.Bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"char2.png");
 // cut the 4x6 sheet of 100x100 mob frames, row by row
mostCurrent._mobsgr[(int) (0)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (0),(int) (0),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (1)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (100),(int) (0),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (2)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (200),(int) (0),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (3)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (300),(int) (0),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (4)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (0),(int) (100),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (5)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (100),(int) (100),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (6)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (200),(int) (100),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (7)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (300),(int) (100),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (8)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (0),(int) (200),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (9)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (100),(int) (200),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (10)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (200),(int) (200),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (11)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (300),(int) (200),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (12)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (0),(int) (300),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (13)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (100),(int) (300),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (14)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (200),(int) (300),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (15)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (300),(int) (300),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (16)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (0),(int) (400),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (17)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (100),(int) (400),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (18)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (200),(int) (400),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (19)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (300),(int) (400),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (20)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (0),(int) (500),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (21)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (100),(int) (500),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (22)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (200),(int) (500),(int) (100),(int) (100))));
mostCurrent._mobsgr[(int) (23)].Bitmap.Initialize3((android.graphics.Bitmap)(_bl.createBitmap3((android.graphics.Bitmap)(_img.Bitmap.getObject()),(int) (300),(int) (500),(int) (100),(int) (100))));
return "";
}
public static String _mobswork() throws Exception{
int _i = 0;
_i = 0;
{
final int step4 = 1;
final int limit4 = _maxmobs;
// The loop bound is inclusive, so index maxmobs is visited too. Every per-mob array must hold at
// least maxmobs+1 entries.
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
if (_mobs[_i]==1) { 
 // centre of the mob and the map cell it stands in
_twxm[_i] = (int) (_mobx[_i]+_zoom/(double)2);
_twym[_i] = (int) (_moby[_i]+_zoom/(double)2);
_rbxm[_i] = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twxm[_i]/(double)_zoom));
_rbym[_i] = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twym[_i]/(double)_zoom));
 // an idle mob now and then starts walking
if ((_mobnapr[_i]).equals("stop") && _mobmode[_i]==0) {
// Rnd(0,50) returns 0 to 49, so each of the two directions has a 1 in 50 chance per frame. Most
// frames leave the mob idle.
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (50))) {
case 13: {
_mobnapr[_i] = "left";
_mobn[_i] = "l";
 break; }
case 37: {
_mobnapr[_i] = "right";
_mobn[_i] = "r";
 break; }
}
;
 };
 // a searching mob now and then turns around
if (_mobmode[_i]==1) { 
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (50))) {
case 13: {
_mobn[_i] = "l";
// The animation frame index is kadr + column (0 right, 4 left) + mode*8. So the rows of the mob
// sheet are laid out by mode: idle at 0, search at 8, chase at 16. This must match the 24 frames
// cut in mobscreate.
_animmob(_i,(int) (_mobkadr[_i]+4+_mobmode[_i]*8));
 break; }
case 37: {
_mobn[_i] = "r";
_animmob(_i,(int) (_mobkadr[_i]+0+_mobmode[_i]*8));
 break; }
}
;
 };
_rzpm[_i] = (int) (0);
_trzpm[_i] = (int) (0);
if ((_mobnapr[_i]).equals("right")) { 
 // free cell to the right with floor below it
if (_mappslot[(int) ((_rbym[_i]*_currentw)+_rbxm[_i]+1)]==1) { 
if ((_mapp[(int) (((_rbym[_i]+1)*_currentw)+_rbxm[_i]+1)]).equals("2")) { 
_rzpm[_i] = (int) (1);
 };
 };
// With no free cell ahead, the mob may still walk on until its centre reaches the middle of its
// own cell. So it stops half a cell short of a wall or ledge instead of stopping at once.
if (_twxm[_i]<_rbxm[_i]*_zoom+anywheresoftware.b4a.keywords.Common.Floor(_zoom/(double)2) && _rzpm[_i]==0) { 
_trzpm[_i] = (int) (1);
 };
 };
_rzlm[_i] = (int) (0);
_trzlm[_i] = (int) (0);
if ((_mobnapr[_i]).equals("left")) { 
 // free cell to the left with floor below it
if (_mappslot[(int) ((_rbym[_i]*_currentw)+_rbxm[_i]-1)]==1) { 
if ((_mapp[(int) (((_rbym[_i]+1)*_currentw)+_rbxm[_i]-1)]).equals("2")) { 
_rzlm[_i] = (int) (1);
 };
 };
// The left check uses Round while the right check uses Floor. For an odd zoom the two stopping
// points differ by one pixel. For zoom 65, right uses 32 and left uses 33.
if (_twxm[_i]>_rbxm[_i]*_zoom+anywheresoftware.b4a.keywords.Common.Round(_zoom/(double)2) && _rzlm[_i]==0) { 
_trzlm[_i] = (int) (1);
 };
 };
if (_rzpm[_i]==1 || _trzpm[_i]==1) { 
_mobx[_i] = _mobx[_i]+_mobspeed[_i];
 };
if (_rzlm[_i]==1 || _trzlm[_i]==1) { 
_mobx[_i] = _mobx[_i]-_mobspeed[_i];
 };
 // a chasing mob that touches the player hurts him
if (_godmode==0 && _lives>0 && _mobmode[_i]==2 && _lf==0 && _spritehit((float) (_mobx[_i]),(float) (_moby[_i]),(float) (_mobx[_i]+_zoom),(float) (_moby[_i]+_zoom),(float) (_persx),(float) (_persy),(float) (_persx+_zoom),(float) (_persy+_zoom))) { 
_playerdamage((int) (1));
_mobnapr[_i] = "stop";
 };
// This snaps an overshooting mob back to the cell's left edge once it can no longer move. The mob
// then cannot drift into a blocked cell when the step size does not divide zoom.
if ((_mobnapr[_i]).equals("right") && _rzpm[_i]==0 && _trzpm[_i]==0 && _mobx[_i]>_rbxm[_i]*_zoom) { 
_mobx[_i] = _rbxm[_i]*_zoom;
 };
if ((_mobnapr[_i]).equals("left") && _rzlm[_i]==0 && _trzlm[_i]==0 && _mobx[_i]<_rbxm[_i]*_zoom) { 
_mobx[_i] = _rbxm[_i]*_zoom;
 };
// A mob that is still searching (mobsear below 190) also stops at random, about once in 31 frames,
// since Rnd(0,30) yields 0 to 29.
if (((_mobnapr[_i]).equals("right") && _rzpm[_i]==0 && _trzpm[_i]==0) || ((_mobnapr[_i]).equals("left") && _rzlm[_i]==0 && _trzlm[_i]==0) || (_mobsear[_i]<190 && anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (30))==5)) { 
_mobnapr[_i] = "stop";
 };
 // look up to 3 cells ahead for the player
if (_dead==anywheresoftware.b4a.keywords.Common.False) { 
if ((_mobn[_i]).equals("r")) { 
{
final int step50 = 1;
final int limit50 = (int) (3);
// This scans the cells a = 0..3 ahead of the mob on its own row, which is the current cell plus
// three more. It ends early at the first slot equal to 0, so the mob cannot see through walls. The
// player is found only by exact cell match with rby*currentw+rbx.
for (int _a = (int) (0) ; (step50 > 0 && _a <= limit50) || (step50 < 0 && _a >= limit50); _a = ((int)(0 + _a + step50))) {
if (_mappslot[(int) ((_rbym[_i]*_currentw)+_rbxm[_i]+_a)]!=0) { 
if ((_rbym[_i]*_currentw)+_rbxm[_i]+_a==_rby*_currentw+_rbx) { 
// The glow and frame change happen only on entering chase mode, so a mob that is already chasing
// is not re-initialised every frame.
if (_mobmode[_i]<2) { 
mostCurrent._glowmobbit[_i].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (6)].Bitmap.getObject()));
_animmob(_i,(int) (_mobkadr[_i]+_mobcadr[_i]+16));
 };
_mobmode[_i] = (int) (2);
_mobnapr[_i] = "right";
// Spotting the player resets the countdown to 200. Chase lasts 50 frames until it turns into
// search at 150, and search lasts 150 more frames until idle at 0.
_mobsear[_i] = (int) (200);
_mobspeed[_i] = _standartspeed;
if (_setfx>0 && _mobx[_i]>=_rbxm[_i]*_zoom) { 
_addfx((int) ((_rbym[_i]*_currentw)+_rbxm[_i]),(int) (2));
 };
 };
 };
if (_mappslot[(int) ((_rbym[_i]*_currentw)+_rbxm[_i]+_a)]==0) { 
 if (true) break;
 };
 }
};
 };
if ((_mobn[_i]).equals("l")) { 
{
final int step68 = 1;
final int limit68 = (int) (3);
for (int _a = (int) (0) ; (step68 > 0 && _a <= limit68) || (step68 < 0 && _a >= limit68); _a = ((int)(0 + _a + step68))) {
if (_mappslot[(int) ((_rbym[_i]*_currentw)+_rbxm[_i]-_a)]!=0) { 
if ((_rbym[_i]*_currentw)+_rbxm[_i]-_a==_rby*_currentw+_rbx) { 
if (_mobmode[_i]<2) { 
mostCurrent._glowmobbit[_i].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (6)].Bitmap.getObject()));
_animmob(_i,(int) (_mobkadr[_i]+_mobcadr[_i]+16));
 };
_mobmode[_i] = (int) (2);
_mobnapr[_i] = "left";
_mobsear[_i] = (int) (200);
_mobspeed[_i] = _standartspeed;
if (_setfx>0 && _mobx[_i]<=_rbxm[_i]*_zoom) { 
_addfx((int) ((_rbym[_i]*_currentw)+_rbxm[_i]),(int) (2));
 };
 };
 };
if (_mappslot[(int) ((_rbym[_i]*_currentw)+_rbxm[_i]-_a)]==0) { 
 if (true) break;
 };
 }
};
 };
 };
 // chase countdown: slow search at 150, back to idle at 0
if (_mobsear[_i]>0) { 
// This step runs before the decrement, so a mob first seen at 200 enters search mode on its 51st
// frame.
if (_mobsear[_i]==150) { 
_mobnapr[_i] = "stop";
_mobmode[_i] = (int) (1);
_mobspeed[_i] = _standartspeed/(double)2;
mostCurrent._glowmobbit[_i].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._gblock5[(int) (3)].Bitmap.getObject()));
_animmob(_i,(int) (_mobkadr[_i]+_mobcadr[_i]+_mobmode[_i]*8));
 };
_mobsear[_i] = (int) (_mobsear[_i]-1);
if (_mobsear[_i]==0) { 
_mobmode[_i] = (int) (0);
mostCurrent._glowmobbit[_i].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (2)].Bitmap.getObject()));
_animmob(_i,(int) (_mobkadr[_i]+_mobcadr[_i]+_mobmode[_i]*8));
 };
 };
 // walking animation, only for mobs on screen
if (_isvisible((int) (_rbym[_i]*_currentw+_rbxm[_i]))) { 
if ((_mobnapr[_i]).equals("stop") == false) { 
// The walk frame advances once every 5 game ticks and cycles 0..3. It advances only while the mob
// is visible and moving, so off-screen mobs keep their last frame.
if (_gametime%5==0) { 
_mobkadr[_i] = (int) (_mobkadr[_i]+1);
if (_mobkadr[_i]>3) { 
_mobkadr[_i] = (int) (0);};
if ((_mobnapr[_i]).equals("right")) { 
_mobcadr[_i] = (int) (0);};
if ((_mobnapr[_i]).equals("left")) { 
_mobcadr[_i] = (int) (4);};
_animmob(_i,(int) (_mobkadr[_i]+_mobcadr[_i]+_mobmode[_i]*8));
 };
 };
 };
 };
 }
};
return "";
}
public static String _panelbilling_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String _panelfinish_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String _panellogo_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String _panelpause_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String _panelper_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String _paneltutor_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String _personinit() throws Exception{
// The player's lives are restored from prlives before livesverify runs, so that check sees the
// carried-over value.
_lives = _prlives;
_livesverify();
if (_currentlevel!=1) { 
mostCurrent._glowpersbit.Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (2)].Bitmap.getObject()));};
if (_currentlevel==1) { 
mostCurrent._glowpersbit.Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (1)].Bitmap.getObject()));};
mostCurrent._glowpersbit.DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// The glow bitmap is added to the view before the player bitmap, so it is drawn underneath it.
// Both start with an empty destination rectangle and are not shown until it is set.
mostCurrent._gv.getBitmapsData().Add(mostCurrent._glowpersbit);
mostCurrent._persbit.Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._pers[(int) (0)].Bitmap.getObject()));
mostCurrent._persbit.DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add(mostCurrent._persbit);
 // start cell index to pixel position
_persy = anywheresoftware.b4a.keywords.Common.Floor(_stcurr/(double)_currentw);
_persx = _stcurr-_currentw*_persy;
_persx = _persx*_zoom;
_persy = _persy*_zoom;
_persspeed = _standartspeed;
_persw = _zoom;
_persw2 = (int) (anywheresoftware.b4a.keywords.Common.Floor(_zoom/(double)2));
_persw3 = (int) (anywheresoftware.b4a.keywords.Common.Floor(_zoom/(double)4));
_napr = "stop";
_n = "r";
_special = "";
_playerdead = (int) (0);
_dead = anywheresoftware.b4a.keywords.Common.False;
_godmode = (int) (0);
return "";
}
}
