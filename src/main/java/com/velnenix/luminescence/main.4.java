package com.velnenix.luminescence;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.rootsoft.bitmaplibrary.BitmapLibrary;

/*
 * This part of the class main cuts the character and frame bitmaps out of
 * their sprite sheets, sets up the on-screen control buttons, handles the
 * touch callback of the controls panel and builds the background effects.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;

    public static int _zoom = 0;
public static int _gameh = 0;
public static int _controlsize = 0;
public static int _setcontrolsize = 0;
public static int _currentw = 0;
public static int _currenth = 0;
public static int[] _backn = null;
public static int[] _backx = null;
public static int[] _backy = null;
public static int[] _backsp = null;
public static int[] _backsize = null;
public static int _maxback = 0;
public static String _enableosback = "";
public GameViewWrapper _gv = null;

public static String  _charscreate() throws Exception{
GameViewWrapper.BitmapData BD = new GameViewWrapper.BitmapData();
BitmapLibrary clb = new BitmapLibrary();

//-----persGrap------------------------------
// the sheet is cut into 100x100 tiles, four per row
 clb.Initialize(processBA, "tempcs");
 BD.Bitmap.Initialize(File.getDirAssets(), "char1.png");
 // Slots 0 to 15 come from a 400x400 sheet read row by row, so slot = row * 4 + column.
 mostCurrent._pers[0].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 0, 0, 100, 100));
 mostCurrent._pers[1].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 100, 0, 100, 100));
 mostCurrent._pers[2].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 200, 0, 100, 100));
 mostCurrent._pers[3].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 300, 0, 100, 100));
 mostCurrent._pers[4].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 0, 100, 100, 100));
 mostCurrent._pers[5].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 100, 100, 100, 100));
 mostCurrent._pers[6].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 200, 100, 100, 100));
 mostCurrent._pers[7].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 300, 100, 100, 100));
 mostCurrent._pers[8].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 0, 200, 100, 100));
 mostCurrent._pers[9].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 100, 200, 100, 100));
 mostCurrent._pers[10].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 200, 200, 100, 100));
 mostCurrent._pers[11].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 300, 200, 100, 100));
 mostCurrent._pers[12].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 0, 300, 100, 100));
 mostCurrent._pers[13].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 100, 300, 100, 100));
 mostCurrent._pers[14].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 200, 300, 100, 100));
 mostCurrent._pers[15].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 300, 300, 100, 100));

//-----persDieGrap------------------------------
// the death sheet has three tiles per row
 BD.Bitmap.Initialize(File.getDirAssets(), "char1dead.png");
 // The death frames continue at slot 16, so _pers needs at least 28 entries. Slot = 16 + row * 3 +
 // column.
 mostCurrent._pers[16].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 0, 0, 100, 100));
 mostCurrent._pers[17].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 100, 0, 100, 100));
 mostCurrent._pers[18].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 200, 0, 100, 100));
 mostCurrent._pers[19].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 0, 100, 100, 100));
 mostCurrent._pers[20].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 100, 100, 100, 100));
 mostCurrent._pers[21].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 200, 100, 100, 100));
 mostCurrent._pers[22].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 0, 200, 100, 100));
 mostCurrent._pers[23].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 100, 200, 100, 100));
 mostCurrent._pers[24].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 200, 200, 100, 100));
 mostCurrent._pers[25].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 0, 300, 100, 100));
 mostCurrent._pers[26].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 100, 300, 100, 100));
 mostCurrent._pers[27].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 200, 300, 100, 100));

return "";
}
public static String  _controls_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _controlsizeinit() throws Exception{
// button size and margins are derived from the game height
_controlsize = (int) (_gameh/(double)_setcontrolsize);
mostCurrent._buttonleft.setWidth(_controlsize);
mostCurrent._buttonleft.setHeight(_controlsize);
// The margin is a fifteenth of the game height, 40 px for a height of 600, and the same value is
// reused for every gap below.
mostCurrent._buttonleft.setLeft((int) ((_gameh/(double)5)/(double)3));
mostCurrent._buttonleft.setTop((int) (mostCurrent._controls.getHeight()-(_gameh/(double)5)/(double)3-_controlsize));
mostCurrent._buttonright.setWidth(_controlsize);
mostCurrent._buttonright.setHeight(_controlsize);
// Placed from the left button's current position, so the left button must be positioned first.
mostCurrent._buttonright.setLeft((int) (mostCurrent._buttonleft.getLeft()+mostCurrent._buttonleft.getWidth()+(_gameh/(double)5)/(double)3));
mostCurrent._buttonright.setTop((int) (mostCurrent._controls.getHeight()-(_gameh/(double)5)/(double)3-_controlsize));
mostCurrent._buttonb.setWidth(_controlsize);
mostCurrent._buttonb.setHeight(_controlsize);
mostCurrent._buttonb.setLeft((int) (mostCurrent._controls.getWidth()-(_gameh/(double)5)/(double)3-_controlsize));
mostCurrent._buttonb.setTop((int) (mostCurrent._controls.getHeight()-(_gameh/(double)5)/(double)3-_controlsize));
mostCurrent._buttona.setWidth(_controlsize);
mostCurrent._buttona.setHeight(_controlsize);
// Placed relative to button b, so b must be positioned first.
mostCurrent._buttona.setLeft((int) (mostCurrent._buttonb.getLeft()-_controlsize-(_gameh/(double)5)/(double)3));
mostCurrent._buttona.setTop((int) (mostCurrent._controls.getHeight()-(_gameh/(double)5)/(double)3-_controlsize));
mostCurrent._buttonc.setWidth(_controlsize);
mostCurrent._buttonc.setHeight(_controlsize);
mostCurrent._buttonc.setLeft((int) (mostCurrent._controls.getWidth()-(_gameh/(double)5)/(double)3-_controlsize));
// The c button sits one button height above b in the same column.
mostCurrent._buttonc.setTop((int) (mostCurrent._controls.getHeight()-(_gameh/(double)5)/(double)3-_controlsize*2));
// hide the 'c' button
mostCurrent._buttonc.setVisible(Common.False);
return "";
}
public static String  _createbackcolor() throws Exception{
int _alpha = 0;
// background tint, its transparency taken from the effect setting
if (!_enableosback.equals("off")) { 
// Any value other than off, small, medium or large leaves alpha at 0, so the tint is fully
// transparent.
_alpha = (int) (0);
if ((_enableosback.equals("small"))) { 
_alpha = (int) (30);};
if ((_enableosback.equals("medium"))) { 
_alpha = (int) (50);};
if ((_enableosback.equals("large"))) { 
_alpha = (int) (70);};
// Red is a multiple of 25 from 0 to 250, green from 0 to 100, and blue is 125 or 250, since Rnd
// excludes its upper bound.
mostCurrent._gv.setColor(Common.Colors.ARGB(_alpha,(int) (Common.Rnd(0,11)*25),(int) (Common.Rnd(0,5)*25),(int) (Common.Rnd(1,3)*125)));};
return "";
}
public static String  _createbackround() throws Exception{
int _i2 = 0;
// number of background effect items, at least 10
_maxback = (int) (Common.Round(_currentw*_currenth/(double)30));
if (_maxback<10) { 
_maxback = (int) (10);};
{
final int step = 1;
final int limit = _maxback;
_i2 = (int) (0) ;
// The bound is inclusive, so _maxback + 1 slots are filled; every _back* array and _backbit need
// at least that length or the last pass overflows. Example: a 30 x 20 screen gives 600/30 = 20 and
// writes indices 0 to 20.
for (;(step > 0 && _i2 <= limit) || (step < 0 && _i2 >= limit) ;_i2 = ((int)(0 + _i2 + step))  ) {
// Slots are cleared first so a skipped slot is marked disabled rather than keeping a value from an
// earlier call.
_backn[_i2] = (int) (0);
// roughly one item in six stays disabled
if (Common.Rnd(0,6)!=1) { 
_backn[_i2] = (int) (1);
// Rnd's upper bound is exclusive, so the base is 3 to 12, scaled by a fifth of the zoom. Example:
// zoom 10 gives sizes from 6 to 24.
_backsize[_i2] = (int) (Common.Rnd(3,13)*(_zoom*0.2));
// Speed is the size divided by zoom/5, which cancels the zoom factor from the size. Example: zoom
// 10 and a roll of 5 give size 10, then speed 10 / 2 = 5. With zoom 0 this divides by zero in
// double arithmetic before the int cast.
_backsp[_i2] = (int) (_backsize[_i2]/(double)(_zoom/(double)5));
// Positions span the whole screen in half-zoom units. Example: width 30 with zoom 10 allows x from
// 0 up to 144.
_backx[_i2] = (int) (Common.Rnd(0,(int) ((_currentw-1)*(_zoom/(double)2))));
_backy[_i2] = (int) (Common.Rnd(0,(int) ((_currenth-1)*(_zoom/(double)2))));
mostCurrent._backbit[_i2].Bitmap.Initialize3(mostCurrent._backim[1].Bitmap.getObject());
mostCurrent._backbit[_i2].DestRect.Initialize(0,0,0,0);
// Only enabled items get a bitmap and are added to the view's draw list, each with an empty
// destination rectangle until it is placed.
mostCurrent._gv.getBitmapsData().Add(mostCurrent._backbit[_i2]);
 }
}
}
;
return "";
}
public static String  _createframes() throws Exception{
GameViewWrapper.BitmapData BD = new GameViewWrapper.BitmapData();
BitmapLibrary clb = new BitmapLibrary();

//-----arupGrap------------------------------
 clb.Initialize(processBA, "tempcs");
 BD.Bitmap.Initialize(File.getDirAssets(), "block4.png");
 mostCurrent._arupbit[0].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 0, 0, 100, 100));
 mostCurrent._arupbit[1].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 100, 0, 100, 100));
 mostCurrent._arupbit[2].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 200, 0, 100, 100));
 mostCurrent._arupbit[3].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 300, 0, 100, 100));

//-----block5Grap------------------------------
 BD.Bitmap.Initialize(File.getDirAssets(), "block5.png");
 // These tiles are 11 px wide and stepped by 11, so the sheet must be at least 44 px wide.
 mostCurrent._block5[0].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 0, 0, 11, 11));
 mostCurrent._block5[1].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 11, 0, 11, 11));
 mostCurrent._block5[2].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 22, 0, 11, 11));
 mostCurrent._block5[3].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 33, 0, 11, 11));

//-----gblock5Grap------------------------------
 BD.Bitmap.Initialize(File.getDirAssets(), "gblock5.png");
 // The tiles are 200 px, so this sheet must be at least 800 px wide.
 mostCurrent._gblock5[0].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 0, 0, 200, 200));
 mostCurrent._gblock5[1].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 200, 0, 200, 200));
 mostCurrent._gblock5[2].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 400, 0, 200, 200));
 mostCurrent._gblock5[3].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 600, 0, 200, 200));

//-----presGrap------------------------------
 BD.Bitmap.Initialize(File.getDirAssets(), "block7.png");
 // Only slots 7 to 10 of _mappres are filled here.
 mostCurrent._mappres[7].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 0, 0, 100, 100));
 mostCurrent._mappres[8].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 100, 0, 100, 100));
 mostCurrent._mappres[9].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 200, 0, 100, 100));
 mostCurrent._mappres[10].Bitmap.Initialize3(clb.createBitmap3(BD.Bitmap.getObject(), 300, 0, 100, 100));

return "";
}
}
