package com.velnenix.luminescence;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;

 public static int _zoom = 0;
public static int _controlsize = 0;

 public static int[] _mappslot = null;

 public static String[] _levelname = null;

 public static double _ox = 0;
public static double _oy = 0;
public static int _gametime = 0;
public static double _gamegrav = 0;
public static int _bmax = 0;
public static int _bvalue = 0;

 public static int[] _packmax = null;

 public static int _bby = 0;
public static int _bbg = 0;
public static String _special = "";

public static double _persx = 0;
public static double _persy = 0;
public static int _twx = 0;
public static int _twy = 0;
public static int _rbx = 0;
public static int _rby = 0;
public static int _rzn = 0;
public static int _trzn = 0;
public static String _napr = "";
public static String _n = "";

 public static double _persgrav = 0;
public static double _persspeed = 0;
public static boolean _onjump = false;
public static boolean _plain = false;
public static int _gamepack = 0;
public static int _tcx = 0;
public static int _tcy = 0;
public static int _currentlevel = 0;
public static int _currentw = 0;
public static boolean _sound = false;
public static int _sclick = 0;
public static int _sclick2 = 0;
public static int _fltime = 0;
public static int _flstep = 0;
public static boolean _catscene = false;
public static String _lang = "";
ActivityWrapper _activity;
public PanelWrapper _ingame = null;
public PanelWrapper _controls = null;
public PanelWrapper _buttonleft = null;
public PanelWrapper _buttonright = null;
public PanelWrapper _buttona = null;
public PanelWrapper _main = null;
public SoundPoolWrapper _sp = null;
public PanelWrapper _gameselect = null;
public LabelWrapper _windstext = null;
public PanelWrapper _panelfinish = null;
public PanelWrapper _selectlang = null;
public static String  _button10_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick2,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_windowchangein(anywheresoftware.b4a.keywords.Common.True);
_gamerelease();
mostCurrent._panelpause.setVisible(anywheresoftware.b4a.keywords.Common.False);
_startmenu();
mostCurrent._main.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gameselect.setVisible(anywheresoftware.b4a.keywords.Common.True);
_windowchangeout(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button11_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_gameresume();
return "";
}
public static String  _button12_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick2,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_savesettings();
mostCurrent._main.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelsettings.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button13_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick2,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
mostCurrent._gameselect.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelbilling.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button15_click() throws Exception{
_lang = "ENG";
_langinit();
mostCurrent._selectlang.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button16_click() throws Exception{
_lang = "RUS";
_langinit();
mostCurrent._selectlang.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button17_click() throws Exception{
mostCurrent._main.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_sound) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
return "";
}
public static String  _button2_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
mostCurrent._paneltutor.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button3_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
return "";
}
public static String  _button4_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick2,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
mostCurrent._main.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gameselect.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button5_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick2,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_savesettings();
_windowchangein(anywheresoftware.b4a.keywords.Common.True);
// This waits half a second after starting the closing transition before the menu is stopped and
// the app exits.
_sleep((long) (500));
_stopmenu();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _button6_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
mostCurrent._main.setVisible(anywheresoftware.b4a.keywords.Common.False);
_initsettings();
mostCurrent._panelsettings.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button7_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
// Last level of the pack: go back to the pack selection
if (_packmax[_gamepack]==_currentlevel) { 
_windowchangein(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelfinish.setVisible(anywheresoftware.b4a.keywords.Common.False);
_startmenu();
mostCurrent._main.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gameselect.setVisible(anywheresoftware.b4a.keywords.Common.True);
_windowchangeout(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 };
// More levels left: start the next one
if (_packmax[_gamepack]>_currentlevel) { 
// _levelname must have an entry at _currentlevel+1 for every level below _packmax of the pack.
mostCurrent._windstext.setText(_levelname[(int) (_currentlevel+1)]);
_windowchangein(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._controls.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ingame.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelfinish.setVisible(anywheresoftware.b4a.keywords.Common.False);
_levelinit((int) (_currentlevel+1));
 };
return "";
}
public static String  _button8_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_windowchangein(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelfinish.setVisible(anywheresoftware.b4a.keywords.Common.False);
_startmenu();
_windowchangeout(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button9_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
mostCurrent._windstext.setText(_levelname[_currentlevel]);
_windowchangein(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._controls.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ingame.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelfinish.setVisible(anywheresoftware.b4a.keywords.Common.False);
_levelinit(_currentlevel);
return "";
}
public static String  _buttona_touch(int _action,float _x,float _y) throws Exception{
// The pressed button sinks by an eighth of its size and comes back up on release
if (_action==mostCurrent._activity.ACTION_DOWN) { 
// Down and up shift the button by the same Floor(_controlsize/8), for example 10 px when
// _controlsize is 80. If _controlsize changed between the two events, the button would not return
// to where it started.
mostCurrent._buttona.setTop((int) (mostCurrent._buttona.getTop()+anywheresoftware.b4a.keywords.Common.Floor(_controlsize/(double)8)));
// An empty _special means no special action is bound, so only the release path calls _specialoff.
if ((_special).equals("") == false) { 
_specialon();};
 };
if (_action==mostCurrent._activity.ACTION_UP) { 
mostCurrent._buttona.setTop((int) (mostCurrent._buttona.getTop()-anywheresoftware.b4a.keywords.Common.Floor(_controlsize/(double)8)));
_specialoff();
 };
return "";
}
public static String  _buttonb_touch(int _action,float _x,float _y) throws Exception{
if (_action==mostCurrent._activity.ACTION_DOWN) { 
mostCurrent._buttonb.setTop((int) (mostCurrent._buttonb.getTop()+anywheresoftware.b4a.keywords.Common.Floor(_controlsize/(double)8)));
// Jump only when not already in the air
if (_onjump==anywheresoftware.b4a.keywords.Common.False) { 
// The jump impulse is four times the gravity, upward. For example, _gamegrav 2 gives _persgrav -8.
_persgrav = -_gamegrav*4;
 };
 };
if (_action==mostCurrent._activity.ACTION_UP) { 
mostCurrent._buttonb.setTop((int) (mostCurrent._buttonb.getTop()-anywheresoftware.b4a.keywords.Common.Floor(_controlsize/(double)8)));
 };
return "";
}
public static String  _buttonc_touch(int _action,float _x,float _y) throws Exception{
if (_action==mostCurrent._activity.ACTION_DOWN) { 
mostCurrent._buttonc.setTop((int) (mostCurrent._buttonc.getTop()+anywheresoftware.b4a.keywords.Common.Floor(_controlsize/(double)8)));
_plain = anywheresoftware.b4a.keywords.Common.True;
 };
if (_action==mostCurrent._activity.ACTION_UP) { 
mostCurrent._buttonc.setTop((int) (mostCurrent._buttonc.getTop()-anywheresoftware.b4a.keywords.Common.Floor(_controlsize/(double)8)));
_plain = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _buttonleft_touch(int _action,float _x,float _y) throws Exception{
if (_action==mostCurrent._activity.ACTION_DOWN) { 
mostCurrent._buttonleft.setTop((int) (mostCurrent._buttonleft.getTop()+anywheresoftware.b4a.keywords.Common.Floor(_controlsize/(double)8)));
_napr = "left";
// _n keeps the last facing after release, while _napr returns to "stop".
_n = "l";
 };
if (_action==mostCurrent._activity.ACTION_UP) { 
mostCurrent._buttonleft.setTop((int) (mostCurrent._buttonleft.getTop()-anywheresoftware.b4a.keywords.Common.Floor(_controlsize/(double)8)));
_napr = "stop";
 };
return "";
}
public static String  _buttonright_touch(int _action,float _x,float _y) throws Exception{
if (_action==mostCurrent._activity.ACTION_DOWN) { 
mostCurrent._buttonright.setTop((int) (mostCurrent._buttonright.getTop()+anywheresoftware.b4a.keywords.Common.Floor(_controlsize/(double)8)));
_napr = "right";
_n = "r";
 };
if (_action==mostCurrent._activity.ACTION_UP) { 
mostCurrent._buttonright.setTop((int) (mostCurrent._buttonright.getTop()-anywheresoftware.b4a.keywords.Common.Floor(_controlsize/(double)8)));
_napr = "stop";
 };
return "";
}
public static String  _bverify() throws Exception{
// _bvalue is clamped to _bmax before display, so the label never shows a value above the maximum.
if (_bvalue>_bmax) { 
_bvalue = _bmax;};
mostCurrent._sb.Initialize();
mostCurrent._sb.Append(BA.NumberToString(_bvalue)).Append("/").Append(BA.NumberToString(_bmax));
mostCurrent._labeltarg.setText(mostCurrent._sb.ToString());
return "";
}
public static String  _cammove(int _action,float _x,float _y) throws Exception{
// Drag the camera: remember the finger's offset on touch down, then follow it
if (_action==mostCurrent._activity.ACTION_DOWN) { 
// _tcx and _tcy store the finger's offset from the view origin. A move that arrives without a
// prior down reuses the last stored offset. For example, _ox 100 and a touch at x 130 give _tcx
// 30, and moving to 150 then puts _ox at 120.
_tcx = (int) (_x-_ox);
_tcy = (int) (_y-_oy);
 };
_ox = _x-_tcx;
_oy = _y-_tcy;
return "";
}
public static String  _catscenework() throws Exception{
// Every second frame _bbg grows by _gamegrav/3, truncated to int. Once _bby passes _gamegrav, _bbg
// is set back to -_gamegrav, so _bby bounces instead of growing without end.
if (_gametime%3==0) { 
_animmap2();};
if (_gametime%2==0) { 
_bbg = (int) (_bbg+_gamegrav/(double)3);
if (_bby>_gamegrav) { 
_bbg = (int) (-_gamegrav);};
_bby = (int) (_bby+_bbg);
 };
// Cut-scene stages: flstep selects the stage, fltime counts frames within it
if (_flstep==0 && _fltime==0) {
mostCurrent._persbit.Bitmap.Initialize3(mostCurrent._mappres[(int) (1)].Bitmap.getObject());
_fltime = (int) (500);
// This centres the view on column _currentw and row 4. For example, with a 800 px wide paint and
// _zoom 32, _ox = 400 - _currentw*32 - 16.
_ox = mostCurrent._paint.getWidth()/(double)2-_currentw*_zoom-_zoom/(double)2;
_oy = mostCurrent._paint.getHeight()/(double)2-_zoom*4-_zoom/(double)2;
 return BA.ObjectToString(true);
 }else if(_flstep==0 && _fltime>0) { 
_ox = _ox+_persspeed;
// The camera pans right by _persspeed per frame until the character's cell is centred, then snaps
// exactly to that offset so it cannot overshoot.
if (_ox>(mostCurrent._paint.getWidth()/(double)2-_persx-_zoom/(double)2)) { 
_flstep = (int) (1);
// A negative _fltime works as a delay. With -70, 70 frames pass before the first movement window
// (_fltime > 0) of stage 1 opens.
_fltime = (int) (-70);
_ox = mostCurrent._paint.getWidth()/(double)2-_persx-_zoom/(double)2;
 return BA.ObjectToString(true);}
;};
if (_flstep==1) { 
_fltime = (int) (_fltime+1);
// Inside each window, odd frames move the character by _persspeed and even frames snap _persx down
// to a multiple of _zoom. This gives the movement its stepping look. For example, _persx 70 with
// _zoom 32 snaps to 64.
if ((_fltime>0 && _fltime<20) || (_fltime>30 && _fltime<40) || (_fltime>50 && _fltime<60) || (_fltime>100 && _fltime<110) || (_fltime>140 && _fltime<199)) { 
if (_fltime%2==1) { 
_persx = _persx+_persspeed;};
if (_fltime%2==0) { 
_persx = anywheresoftware.b4a.keywords.Common.Floor(_persx/(double)_zoom)*_zoom;};
 };
if (_fltime==200) { 
_flstep = (int) (2);
_fltime = (int) (0);
mostCurrent._glowpersbit.Bitmap.Initialize3(mostCurrent._mappgres[(int) (2)].Bitmap.getObject());
_persgrav = 0;
_onjump = anywheresoftware.b4a.keywords.Common.True;
 return BA.ObjectToString(true);}
;};
if (_flstep==2) { 
// The test point is the centre of the character's cell. _rbx and _rby are the grid column and row
// holding that centre.
_twx = (int) (_persx+_zoom/(double)2);
_twy = (int) (_persy+_zoom/(double)2);
_rbx = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twx/(double)_zoom));
_rby = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twy/(double)_zoom));
_rzn = (int) (0);
_trzn = (int) (0);
// _mappslot is read row by row with _currentw cells per row, so this is the cell directly below
// the centre. The character falls while that cell holds 1. Row _rby+1 must exist, or the index
// runs past the array.
if (_mappslot[(int) ((_rby+1)*_currentw+_rbx)]==1) { 
_rzn = (int) (1);};
// When nothing below lets it fall, it still keeps falling until its centre reaches the middle of
// its own cell. Otherwise it would stop while hanging partway into the row above.
if (_twy<_rby*_zoom+anywheresoftware.b4a.keywords.Common.Floor(_zoom/(double)2) && _rzn==0) { 
_trzn = (int) (1);};
if (_rzn==1 || _trzn==1) { 
// Gravity adds _gamegrav/4 to the speed each frame, so the fall speeds up. This is slower than the
// jump impulse of four times _gamegrav.
_persgrav = _persgrav+_gamegrav/(double)4;
_persy = _persy+_persgrav;};
if (_rzn==0 && _trzn==0) { 
_persgrav = 0;
// On landing, the speed is cleared and _persy is snapped to the top of the row, so the next fall
// or jump starts from a whole cell.
_persy = _rby*_zoom;
_flstep = (int) (5);
_fltime = (int) (-70);
mostCurrent._persbit.Bitmap.Initialize3(mostCurrent._pers[(int) (0)].Bitmap.getObject());
 return BA.ObjectToString(true);}
;};
if (_flstep==3) { 
_fltime = (int) (_fltime+1);
// Odd frames add _persspeed and even frames take it off again, so the character shakes in place
// without drifting.
if ((_fltime>0 && _fltime<40) || (_fltime>100 && _fltime<110) || (_fltime>140 && _fltime<199)) { 
if (_fltime%2==1) { 
_persx = _persx+_persspeed;};
if (_fltime%2==0) { 
_persx = _persx-_persspeed;};
 };
if (_fltime==195) { 
mostCurrent._persbit.Bitmap.Initialize3(mostCurrent._pers[(int) (0)].Bitmap.getObject());
 };
if (_fltime==200) { 
_flstep = (int) (5);
_fltime = (int) (-50);
 return BA.ObjectToString(true);}
;};
if (_flstep==4) { 
_twx = (int) (_persx+_zoom/(double)2);
_twy = (int) (_persy+_zoom/(double)2);
_rbx = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twx/(double)_zoom));
_rby = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twy/(double)_zoom));
_rzn = (int) (0);
_trzn = (int) (0);
if (_mappslot[(int) ((_rby+1)*_currentw+_rbx)]==1) { 
_rzn = (int) (1);};
if (_twy<_rby*_zoom+anywheresoftware.b4a.keywords.Common.Floor(_zoom/(double)2) && _rzn==0) { 
_trzn = (int) (1);};
if (_rzn==1 || _trzn==1) { 
_persgrav = _persgrav+_gamegrav/(double)4;
_persy = _persy+_persgrav;};
if (_rzn==0 && _trzn==0) { 
_persgrav = 0;
_persy = _rby*_zoom;
_flstep = (int) (5);
_fltime = (int) (-70);
mostCurrent._persbit.Bitmap.Initialize3(mostCurrent._pers[(int) (0)].Bitmap.getObject());
 return BA.ObjectToString(true);}
;};
// Stage 5 is a fixed sprite timeline keyed on _fltime. It starts from -70 or -50, so the first
// frame switch comes 80 or 60 frames after entry, and the stage ends at frame 160.
if (_flstep==5) { 
_fltime = (int) (_fltime+1);
if (_fltime==10) { 
mostCurrent._persbit.Bitmap.Initialize3(mostCurrent._pers[(int) (10)].Bitmap.getObject());
 };
if (_fltime==15) { 
mostCurrent._persbit.Bitmap.Initialize3(mostCurrent._pers[(int) (11)].Bitmap.getObject());
 };
if (_fltime==20) { 
mostCurrent._persbit.Bitmap.Initialize3(mostCurrent._pers[(int) (0)].Bitmap.getObject());
 };
if (_fltime==25) { 
mostCurrent._persbit.Bitmap.Initialize3(mostCurrent._pers[(int) (8)].Bitmap.getObject());
 };
if (_fltime==30) { 
mostCurrent._persbit.Bitmap.Initialize3(mostCurrent._pers[(int) (9)].Bitmap.getObject());
 };
if (_fltime==50) { 
mostCurrent._persbit.Bitmap.Initialize3(mostCurrent._pers[(int) (13)].Bitmap.getObject());
 };
if (_fltime==100) { 
mostCurrent._persbit.Bitmap.Initialize3(mostCurrent._pers[(int) (9)].Bitmap.getObject());
 };
if (_fltime==120) { 
mostCurrent._persbit.Bitmap.Initialize3(mostCurrent._pers[(int) (8)].Bitmap.getObject());
 };
if (_fltime==125) { 
mostCurrent._persbit.Bitmap.Initialize3(mostCurrent._pers[(int) (0)].Bitmap.getObject());
 };
if (_fltime==160) { 
_flstep = (int) (6);
_fltime = (int) (0);
 return BA.ObjectToString(true);}
;};
if (_flstep==6) { 
// The camera pans left at twice the character's speed until it passes the fixed offset for column
// 29.
_ox = _ox-_persspeed*2;
if (_ox<(mostCurrent._paint.getWidth()/(double)2-_zoom*29-_zoom/(double)2)) { 
_flstep = (int) (7);
 };
 };
if (_flstep==7) { 
_fltime = (int) (_fltime+1);
// End of the cut-scene: hand control back to the player
if (_fltime==100) { 
// _catscene is cleared, the controls are shown and _onjump is reset together, so the player cannot
// jump before control is handed back.
_catscene = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._controls.setVisible(anywheresoftware.b4a.keywords.Common.True);
_onjump = anywheresoftware.b4a.keywords.Common.False;};
 };
return "";
}
}
