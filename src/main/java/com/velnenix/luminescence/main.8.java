package com.velnenix.luminescence;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.Timer;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;
    public static Timer _gp = null;
public static int _zoom = 0;
public static String[] _mapp = null;
public static int[] _mappslot = null;
public static int[] _levelw = null;
public static int[] _levelh = null;
public static String[] _levelname = null;
public static double _ox = 0;
public static double _oy = 0;
public static int _gametime = 0;
public static double _gamegrav = 0;
public static int _bmax = 0;
public static int _bvalue = 0;
public static int[] _packmin = null;
public static int[] _packmax = null;
public static int[] _packstars = null;
public static int _maxlevels = 0;
public static int _maxpacks = 0;
public static String[] _packname = null;
public static double _standartspeed = 0;
public static boolean _tmr1 = false;
public static boolean _tmr2 = false;
public static int[] _fx = null;
public static int[] _bs = null;
public static int _bby = 0;
public static int _bbg = 0;
public static String _special = "";
public static double _persx = 0;
public static double _persy = 0;
public static int _playerdead = 0;
public static boolean _dead = false;
public static int _rzp = 0;
public static int _rzl = 0;
public static int _trzp = 0;
public static int _trzl = 0;
public static String _napr = "";
public static String _n = "";
public static double _persgrav = 0;
public static double _persspeed = 0;
public static int _kadr = 0;
public static int _cadr = 0;
public static int _godmode = 0;
public static int _lf = 0;
public static int[] _mobs = null;
public static double[] _mobx = null;
public static double[] _moby = null;
public static String[] _mobnapr = null;
public static String[] _mobn = null;
public static double[] _mobspeed = null;
public static int _kolmobs = 0;
public static int _maxmobs = 0;
public static int[] _mobmode = null;
public static int[] _mobsear = null;
public static int _currentw = 0;
public static int _currenth = 0;
public static boolean _sound = false;
public static int _srestart = 0;
public static boolean _catscene = false;
public anywheresoftware.b4a.objects.GameViewWrapper _gv = null;
public anywheresoftware.b4a.objects.PanelWrapper _paint = null;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _bbit = null;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _bgr = null;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mobsgr = null;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mobbit = null;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _glowmobbit = null;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappgres = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelscope = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static String  _gp_tick() throws Exception{
_gametime = (int) (_gametime+1);
if (_catscene==anywheresoftware.b4a.keywords.Common.True) { 
_catscenework();};
if (_catscene==anywheresoftware.b4a.keywords.Common.False) { 
if ((mostCurrent._special).equals("") == false) { 
 // blink the scope label while a special is active
if (_gametime%10==5) { 
mostCurrent._labelscope.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_gametime%10==0) { 
mostCurrent._labelscope.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_tmr1==anywheresoftware.b4a.keywords.Common.True) { 
// Red-block timer: a 200-tick cycle, switched on at tick 0 and off at tick 100 of each cycle. At
// the 30 ms timer period, each phase lasts about 3 seconds.
if (_gametime%200==0) { 
_blocktimer1(anywheresoftware.b4a.keywords.Common.True);
 };
if (_gametime%200==100) { 
_blocktimer1(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_tmr2==anywheresoftware.b4a.keywords.Common.True) { 
// Second block timer: the same pattern on a 100-tick cycle, switching every 50 ticks.
if (_gametime%100==0) { 
_blocktimer2(anywheresoftware.b4a.keywords.Common.True);
 };
if (_gametime%100==50) { 
_blocktimer2(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_dead==anywheresoftware.b4a.keywords.Common.True) { 
_playerdead = (int) (_playerdead-1);
// The restart sound fires five ticks before the restart itself, so it plays while the death
// animation is still finishing.
if (_playerdead==5 && _sound==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Play(_srestart,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
// _playerdead must start above zero when _dead is set. If it started at zero it would go negative
// and restart would never be called.
if (_playerdead==0) { 
_restart();};
 };
// _lf counts down only while above 4, so it settles at 4 and stays there. It hits 5 exactly once,
// which triggers the level-finish call a single time.
if (_lf>4) { 
_lf = (int) (_lf-1);};
if (_lf==5) { 
_levelfinish(anywheresoftware.b4a.keywords.Common.False);};
{
final int step119 = 1;
final int limit119 = (int) (_currentw*_currenth-1);
// Walks every map cell once per tick, so _fx must hold at least _currentw*_currenth entries. A
// 32x9 level visits cells 0 to 287.
for (int n = (int) (0) ; (step119 > 0 && n <= limit119) || (step119 < 0 && n >= limit119); n = ((int)(0 + n + step119)) ) {
if (_fx[n]>0) { 
_fxwork(n);};
 }
};
if (_godmode>0) { 
_godmode = (int) (_godmode-1);};
if (_gametime%30==0) { 
_animmap();};
if (_gametime%3==0) { 
_animmap2();};
// Movement and collision refresh only while alive and not finishing. _refblock runs before the
// position changes, so the move uses block state from this tick.
if (_dead==anywheresoftware.b4a.keywords.Common.False && _lf==0) { 
_refblock();
// A held touch direction (_rzp/_rzl) or a second flag (_trzp/_trzl) moves the player. If both left
// and right are active, the two moves cancel out.
if (_rzp==1 || _trzp==1) { 
_persx = _persx+_persspeed;};
if (_rzl==1 || _trzl==1) { 
_persx = _persx-_persspeed;};
_lineon();
 };
_mobswork();
_spkwork();
 // bobbing offset: accelerate by gravity, bounce back once past the limit
if (_gametime%2==0) { 
// The integer cast truncates _gamegrav/3. With _gamegrav below 3, _bbg never grows and the bob
// stands still.
_bbg = (int) (_bbg+(_gamegrav/(double)3));
if (_bby>_gamegrav) { 
_bbg = (int) (-_gamegrav);};
_bby = (int) (_bby+_bbg);
 };
 // keep the player centred in the view
_ox = mostCurrent._paint.getWidth()/(double)2-_persx-_zoom/(double)2;
_oy = mostCurrent._paint.getHeight()/(double)2-_persy-_zoom/(double)2;
// Walk animation runs only on the ground (_persgrav==0) and advances every 5 ticks. It uses frames
// 0-3 when facing right and 4-7 when facing left.
if (_dead==anywheresoftware.b4a.keywords.Common.False && _lf==0 && (mostCurrent._napr).equals("stop") == false && _gametime%5==0 && _persgrav==0) { 
_kadr = (int) (_kadr+1);
if (_kadr>3) { 
_kadr = (int) (0);};
if ((mostCurrent._napr).equals("right")) { 
_cadr = (int) (0);};
if ((mostCurrent._napr).equals("left")) { 
_cadr = (int) (4);};
_animpers((int) (_kadr+_cadr));
 };
if (_dead==anywheresoftware.b4a.keywords.Common.False && _lf==0 && _gametime%5==0 && _persgrav!=0) { 
if (_persgrav<0) { 
_kadr = (int) (0);};
// The later checks override the earlier ones: a strong rise (at or below -zoom/4) shows frame 1
// and a strong fall shows frame 3. Right-facing air frames are 8-11 and left-facing are 12-15.
if (_persgrav<=-_zoom/(double)4) { 
_kadr = (int) (1);};
if (_persgrav>0) { 
_kadr = (int) (2);};
if (_persgrav>=_zoom/(double)4) { 
_kadr = (int) (3);};
if ((mostCurrent._n).equals("r")) { 
_cadr = (int) (8);};
if ((mostCurrent._n).equals("l")) { 
_cadr = (int) (12);};
_animpers((int) (_cadr+_kadr));
 };
// Death and finish animations advance every 2 ticks and use frames 16-21 (right) or 22-27 (left).
// _kadr keeps rising past 5, but nothing more is drawn.
if (((_dead==anywheresoftware.b4a.keywords.Common.True)||(_lf>5)) && _gametime%2==0) { 
_kadr = (int) (_kadr+1);
if (_kadr<6) { 
if ((mostCurrent._n).equals("r")) { 
_cadr = (int) (0);};
if ((mostCurrent._n).equals("l")) { 
_cadr = (int) (6);};
_animpers((int) (_cadr+_kadr+16));
 };
 };
 };
// Repaint runs on every tick, including cutscene ticks.
_repaint();
return "";
}
public static String  _gvinit() throws Exception{
mostCurrent._gv.Initialize(mostCurrent.activityBA,"gv");
mostCurrent._paint.AddView((android.view.View)(mostCurrent._gv.getObject()),(int) (0),(int) (0),mostCurrent._paint.getWidth(),mostCurrent._paint.getHeight());
// The game loop ticks every 30 ms. All the counts of _gametime in _gp_tick are measured in these
// ticks.
_gp.Initialize(processBA,"gp",(long) (30));
return "";
}
public static String  _ingame_touch(int _action,float _x,float _y) throws Exception{
// Any touch brings the control overlay back, except during a cutscene.
if (mostCurrent._controls.getVisible()==anywheresoftware.b4a.keywords.Common.False && _catscene==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._controls.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Rebuilds block state from the map. Every bitmap is queued for drawing with an empty rectangle,
 * so nothing shows until its rectangle is set elsewhere. _bbit must already hold objects for every
 * cell.
 */
public static String  _initb() throws Exception{
int _n = 0;
_bmax = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (_currentw*_currenth-1);
for (_n = (int) (0) ; (step3 > 0 && _n <= limit3) || (step3 < 0 && _n >= limit3); _n = ((int)(0 + _n + step3)) ) {
_bs[_n] = (int) (0);
if ((mostCurrent._mapp[_n]).equals("b")) { 
_mappslot[_n] = (int) (1);
_bs[_n] = (int) (1);
// Plain blocks take one of the textures 0-3 at random (Rnd's upper bound is exclusive). The g, i,
// j and s cells use fixed textures 4-7, and their _bs codes are 2-5.
mostCurrent._bbit[_n].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._bgr[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4))].Bitmap.getObject()));
mostCurrent._bbit[_n].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add(mostCurrent._bbit[_n]);
_bmax = (int) (_bmax+1);
 };
if ((mostCurrent._mapp[_n]).equals("g")) { 
_mappslot[_n] = (int) (1);
_bs[_n] = (int) (2);
mostCurrent._bbit[_n].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._bgr[(int) (4)].Bitmap.getObject()));
mostCurrent._bbit[_n].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add(mostCurrent._bbit[_n]);
_bmax = (int) (_bmax+1);
 };
if ((mostCurrent._mapp[_n]).equals("i")) { 
_mappslot[_n] = (int) (1);
_bs[_n] = (int) (3);
mostCurrent._bbit[_n].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._bgr[(int) (5)].Bitmap.getObject()));
mostCurrent._bbit[_n].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add(mostCurrent._bbit[_n]);
_bmax = (int) (_bmax+1);
 };
if ((mostCurrent._mapp[_n]).equals("j")) { 
_mappslot[_n] = (int) (1);
_bs[_n] = (int) (4);
mostCurrent._bbit[_n].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._bgr[(int) (6)].Bitmap.getObject()));
mostCurrent._bbit[_n].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add(mostCurrent._bbit[_n]);
_bmax = (int) (_bmax+1);
 };
if ((mostCurrent._mapp[_n]).equals("s")) { 
_mappslot[_n] = (int) (1);
_bs[_n] = (int) (5);
mostCurrent._bbit[_n].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._bgr[(int) (7)].Bitmap.getObject()));
mostCurrent._bbit[_n].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add(mostCurrent._bbit[_n]);
_bmax = (int) (_bmax+1);
 };
 }
};
// _bvalue is cleared before _bverify, so the check starts from zero.
_bvalue = (int) (0);
_bverify();
return "";
}
public static String  _initializegamedata() throws Exception{
mostCurrent._packname[(int) (0)] = "Tutorial";
mostCurrent._packname[(int) (1)] = "First block";
// _maxpacks is the highest pack index, not a count: packs 0 and 1 exist.
_maxpacks = (int) (1);
_levelw[(int) (1)] = (int) (32);
_levelh[(int) (1)] = (int) (9);
mostCurrent._levelname[(int) (1)] = "Release";
_levelw[(int) (2)] = (int) (32);
_levelh[(int) (2)] = (int) (5);
mostCurrent._levelname[(int) (2)] = "Getting Started";
_levelw[(int) (3)] = (int) (32);
_levelh[(int) (3)] = (int) (13);
mostCurrent._levelname[(int) (3)] = "Bit trickier";
_levelw[(int) (4)] = (int) (32);
_levelh[(int) (4)] = (int) (9);
mostCurrent._levelname[(int) (4)] = "Red block";
_levelw[(int) (5)] = (int) (32);
_levelh[(int) (5)] = (int) (6);
mostCurrent._levelname[(int) (5)] = "Calculate quickly";
_levelw[(int) (6)] = (int) (32);
_levelh[(int) (6)] = (int) (5);
mostCurrent._levelname[(int) (6)] = "Chance";
_levelw[(int) (7)] = (int) (32);
_levelh[(int) (7)] = (int) (5);
mostCurrent._levelname[(int) (7)] = "Glide";
_levelw[(int) (8)] = (int) (32);
_levelh[(int) (8)] = (int) (5);
mostCurrent._levelname[(int) (8)] = "Time...";
_levelw[(int) (9)] = (int) (32);
_levelh[(int) (9)] = (int) (6);
mostCurrent._levelname[(int) (9)] = "Active debug";
_levelw[(int) (10)] = (int) (32);
_levelh[(int) (10)] = (int) (5);
mostCurrent._levelname[(int) (10)] = "Warning";
_levelw[(int) (11)] = (int) (10);
_levelh[(int) (11)] = (int) (10);
mostCurrent._levelname[(int) (11)] = "Double jump";
_levelw[(int) (12)] = (int) (20);
_levelh[(int) (12)] = (int) (9);
mostCurrent._levelname[(int) (12)] = "Prepare";
_levelw[(int) (13)] = (int) (25);
_levelh[(int) (13)] = (int) (9);
mostCurrent._levelname[(int) (13)] = "Load";
_levelw[(int) (14)] = (int) (16);
_levelh[(int) (14)] = (int) (12);
mostCurrent._levelname[(int) (14)] = "Little class";
_levelw[(int) (15)] = (int) (60);
_levelh[(int) (15)] = (int) (4);
mostCurrent._levelname[(int) (15)] = "Step";
_levelw[(int) (16)] = (int) (30);
_levelh[(int) (16)] = (int) (9);
mostCurrent._levelname[(int) (16)] = "Debug link";
_levelw[(int) (17)] = (int) (9);
_levelh[(int) (17)] = (int) (40);
mostCurrent._levelname[(int) (17)] = "up!up!UP!";
_levelw[(int) (18)] = (int) (35);
_levelh[(int) (18)] = (int) (6);
mostCurrent._levelname[(int) (18)] = "TEST";
_levelw[(int) (19)] = (int) (10);
_levelh[(int) (19)] = (int) (100);
mostCurrent._levelname[(int) (19)] = "NO TIME!";
_levelw[(int) (20)] = (int) (30);
_levelh[(int) (20)] = (int) (13);
mostCurrent._levelname[(int) (20)] = "Methos";
// Only levels 1-20 get sizes and names here. _maxlevels is larger, so the level arrays must hold
// at least 200 entries.
_maxlevels = (int) (199);
_packmin[(int) (0)] = (int) (1);
_packmax[(int) (0)] = (int) (11);
_packstars[(int) (0)] = (int) (0);
_packmin[(int) (1)] = (int) (12);
_packmax[(int) (1)] = (int) (20);
_packstars[(int) (1)] = (int) (25);
// Speed scales with tile size, so movement in tiles per tick is the same on every screen. With
// zoom 40, the speed is 3.8 px per tick.
_standartspeed = _zoom*0.095;
return "";
}
public static String  _initmobs() throws Exception{
int _n = 0;
_kolmobs = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (_currentw*_currenth-1);
for (_n = (int) (0) ; (step3 > 0 && _n <= limit3) || (step3 < 0 && _n >= limit3); _n = ((int)(0 + _n + step3)) ) {
if ((mostCurrent._mapp[_n]).equals("M")) { 
// Mob cells are turned into empty "0" cells so the tile map doesn't draw them, while _mappslot
// still marks the cell as used.
mostCurrent._mapp[_n] = "0";
_mappslot[_n] = (int) (1);
_mobs[_kolmobs] = (int) (1);
 // map cell index to row/column, then to pixel position
_moby[_kolmobs] = anywheresoftware.b4a.keywords.Common.Floor(_n/(double)_currentw);
_mobx[_kolmobs] = (_n-(_currentw*_moby[_kolmobs]))*_zoom;
_moby[_kolmobs] = _moby[_kolmobs]*_zoom;
mostCurrent._mobnapr[_kolmobs] = "stop";
mostCurrent._mobn[_kolmobs] = "r";
_mobspeed[_kolmobs] = _standartspeed/(double)2;
_mobmode[_kolmobs] = (int) (0);
_mobsear[_kolmobs] = (int) (0);
mostCurrent._glowmobbit[_kolmobs].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (2)].Bitmap.getObject()));
mostCurrent._glowmobbit[_kolmobs].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// Each mob's glow is added to the draw list before the mob, so it is drawn underneath it.
mostCurrent._gv.getBitmapsData().Add(mostCurrent._glowmobbit[_kolmobs]);
mostCurrent._mobbit[_kolmobs].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mobsgr[(int) (0)].Bitmap.getObject()));
mostCurrent._mobbit[_kolmobs].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add(mostCurrent._mobbit[_kolmobs]);
_kolmobs = (int) (_kolmobs+1);
 };
 }
};
// _maxmobs records how many mobs this map created. _mobs and the mob bitmap arrays must have room
// for that many.
_maxmobs = _kolmobs;
return "";
}
}
