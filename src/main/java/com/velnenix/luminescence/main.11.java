package com.velnenix.luminescence;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;

import com.rootsoft.bitmaplibrary.BitmapLibrary;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;

public static Timer _gp = null;
public static MediaPlayerWrapper _mp = null;
public static boolean _debugmode = false;
public static int _zoom = 0;
public static int _gamew = 0;
public static int _gameh = 0;
public static int _setcontrolsize = 0;
public static boolean _tutorialcompleted = false;
public static int[] _mappslot = null;
public static String[] _levelname = null;
public static double _ox = 0;
public static double _oy = 0;
public static int _gametime = 0;
public static double _gameed = 0;
public static double _gamegrav = 0;
public static int _score = 0;
public static int _bmax = 0;
public static int _bvalue = 0;
public static int[] _packmin = null;
public static int[] _packmax = null;
public static int[] _packstars = null;
public static int[] _unlocklevels = null;
public static int _maxpacks = 0;
public static int[] _prglevel = null;
public static int _starsscore = 0;
public static int _diescount = 0;
public static int _setfx = 0;
public static int _fxc = 0;
public static String _username = "";
public static double _persx = 0;
public static double _persy = 0;
public static int _rbx = 0;
public static int _rby = 0;
public static int _lives = 0;
public static int _lf = 0;
public static boolean _glowmode = false;
public static boolean _enablebackground = false;
public static int _odie = 0;
public static int _prlives = 0;
public static int _gamepack = 0;
public static int _currentlevel = 0;
public static int _currentw = 0;
public static int _currenth = 0;
public static String _enableosback = "";
public static boolean _enablemusic = false;
public static boolean _sound = false;
public static int _spixel = 0;
public static int _sfinish = 0;
public static int _sclick = 0;
public static int _sclick2 = 0;
public static int _sdamage = 0;
public static int _srestart = 0;
public static int _sondown = 0;
public static boolean _dkeyleft = false;
public static boolean _dkeyright = false;
public static boolean _dkeyb = false;
public static boolean _dkeya = false;
public static String _keyst = "";
public static boolean _settingskeysmode = false;
public static int _fltime = 0;
public static int _flstep = 0;
public static boolean _catscene = false;
public static String[] _lng = null;
public static String _lang = "";
public static int _coins = 0;
public GameViewWrapper _gv = null;
public PanelWrapper _ingame = null;
public PanelWrapper _controls = null;
public PanelWrapper _buttona = null;
public LabelWrapper _labelscope = null;
public GameViewWrapper.BitmapData _osback = null;
public SoundPoolWrapper _sp = null;
public LabelWrapper _windstext = null;
public PanelWrapper _panelfinish = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public ButtonWrapper _button7 = null;
public PanelWrapper _panelsettings = null;
public PanelWrapper _keyconfig = null;
public LabelWrapper _presskeyinfo = null;
public ImageViewWrapper _star1 = null;
public ImageViewWrapper _star2 = null;
public ImageViewWrapper _star3 = null;
public static String  _levelfinish(boolean _fail) throws Exception{
_windowchangein(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._star1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._star2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._star3.setVisible(anywheresoftware.b4a.keywords.Common.False);
int _stars = 0;
_stars = (int) (0);
double _percent = 0;
if (_bmax>0) { 
// Percent of collected items: with _bmax 40 and _bvalue 13, 40/100 = 0.4 and 13/0.4 = 32.5, which
// gives one star. When _bmax is 0 the percentage stays 0, no stars are awarded and no level is
// unlocked below.
_percent = _bmax/(double)100;
_percent = _bvalue/(double)_percent;
// Thresholds are strict, so exactly 30% earns no star and exactly 60% only one; each higher rank
// overwrites _stars rather than adding to it.
if (_percent>30) { 
_stars = (int) (1);
mostCurrent._star1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_stars = (int) (0);
 };
if (_percent>60) { 
_stars = (int) (2);
mostCurrent._star2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// all collected: compared on the counts, the percentage can fall just short of 100
if (_bvalue==_bmax) { 
_stars = (int) (3);
mostCurrent._star3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// keep the best result reached on this level
if (_stars>_prglevel[_currentlevel]) { 
_prglevel[_currentlevel] = _stars;};
;
 };
// open the next level of the pack
if (_currentlevel<_packmax[_gamepack]) { 
// A finished level unlocks its successor only when at least one item was collected; the last level
// of a pack never unlocks into the next pack, which is handled by _levelswork.
if (_percent>0) { 
_unlocklevels[(int) (_currentlevel+1)] = (int) (1);};
 };
// Progress is saved before _gamerelease tears the level down, so the result is kept even if the
// finish screen fails to show.
_saveprogress();
_gamerelease();
mostCurrent._panelfinish.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The success text is written first and overwritten below on failure; the button caption is still
// set in both cases even though it is hidden on failure.
if (_fail==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setText("'"+_levelname[_currentlevel]+"' "+_lng[(int) (10)]);
 };
if (_currentlevel==_packmax[_gamepack]) { 
mostCurrent._button7.setText(_lng[(int) (15)]);
 }else {
mostCurrent._button7.setText(_lng[(int) (14)]);
 };
if (_fail==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setText("'"+_levelname[_currentlevel]+"' "+"IS NOT COMPLETED");
 };
// The shown percentage is floored, so 32.5 appears as 32%.
mostCurrent._label4.setText(_lng[(int) (11)]+": "+BA.NumberToString(_bvalue)+"/"+BA.NumberToString(_bmax)+"("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(_percent))+"%)");
_windowchangeout(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _levelinit(int _level) throws Exception{
// Clear held directions and action keys so a key still held from the previous level does not move
// the player at the start of this one.
_dkeya = anywheresoftware.b4a.keywords.Common.False;
_dkeyb = anywheresoftware.b4a.keywords.Common.False;
_dkeyleft = anywheresoftware.b4a.keywords.Common.False;
_dkeyright = anywheresoftware.b4a.keywords.Common.False;
_lf = (int) (0);
_ox = 0;
_oy = 0;
_score = (int) (0);
_gametime = (int) (0);
_diescount = (int) (0);
mostCurrent._labelscope.setText("");
mostCurrent._buttona.setVisible(anywheresoftware.b4a.keywords.Common.False);
_currentlevel = _level;
// The level is loaded before anything that draws or places objects, since those steps read the map
// it fills.
_loadlevel(_currentlevel);
// "off" gives a plain black backdrop; any other setting ("small", "medium", "large") adds the
// full-screen _osback bitmap covering _gamew by _gameh.
if ((mostCurrent._enableosback).equals("off")) { 
mostCurrent._gv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._enableosback).equals("off") == false) { 
_createbackcolor();
mostCurrent._osback.DestRect.Initialize((int) (0),(int) (0),_gamew,_gameh);
mostCurrent._gv.getBitmapsData().Add(mostCurrent._osback);
 };
if (_enablebackground==anywheresoftware.b4a.keywords.Common.True) { 
_createbackround();
 };
_readmapgraph();
_initmobs();
_initspk();
_initb();
_personinit();
// level 1 starts with a cut scene and hidden controls
_catscene = anywheresoftware.b4a.keywords.Common.False;
if (_currentlevel==1) { 
_catscene = anywheresoftware.b4a.keywords.Common.True;
_fltime = (int) (0);
_flstep = (int) (0);
mostCurrent._controls.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Gravity is reset from _gameed on every level start, so any change made during play does not
// carry over.
_gamegrav = _gameed;
// start the game loop timer
_gp.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_currentlevel!=1) { 
mostCurrent._controls.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Tutorial hints are tied to fixed level numbers, and their index does not follow level order
// (level 3 shows hint 2, level 4 shows hint 1).
if (_currentlevel==3) { 
_tutorialshow((int) (2));};
if (_currentlevel==4) { 
_tutorialshow((int) (1));};
if (_currentlevel==7) { 
_tutorialshow((int) (3));};
if (_currentlevel==8) { 
_tutorialshow((int) (4));};
if (_currentlevel==9) { 
_tutorialshow((int) (5));};
if (_currentlevel==11) { 
_tutorialshow((int) (6));};
_windowchangeout(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _levellist_itemclick(int _position,Object _value) throws Exception{
// A locked level only plays the damage sound; _value is used as the level index into both
// _unlocklevels and _levelname.
if (_unlocklevels[(int) (BA.ObjectToNumber(_value))]==0) { 
if (_sound==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Play(_sdamage,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 };
if (_unlocklevels[(int) (BA.ObjectToNumber(_value))]==1) { 
if (_sound==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
mostCurrent._windstext.setText(_levelname[(int) (BA.ObjectToNumber(_value))]);
_windowchangein(anywheresoftware.b4a.keywords.Common.True);
// The menu is stopped and the game panel shown before _levelinit, which starts the game loop
// timer.
_stopmenu();
mostCurrent._ingame.setVisible(anywheresoftware.b4a.keywords.Common.True);
_levelinit((int) (BA.ObjectToNumber(_value)));
 };
return "";
}
public static String  _levelswork() throws Exception{
int _i = 0;
int _finished = 0;
// the tutorial pack counts as completed once all its levels are unlocked
if (_tutorialcompleted==anywheresoftware.b4a.keywords.Common.False) { 
_i = 0;
_finished = 1;
{
final int step2 = 1;
final int limit2 = _packmax[(int) (0)];
_i = _packmin[(int) (0)] ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_unlocklevels[_i]==0) { 
_finished = (int) (0);
if (true) return "";
 }else {
_finished = (int) (1);
 };
 }
};
if (_finished==1) { 
_tutorialcompleted = anywheresoftware.b4a.keywords.Common.True;};
 };
// open the first level of every pack whose star requirement is met
if (_tutorialcompleted==anywheresoftware.b4a.keywords.Common.True) { 
_i = 0;
{
final int step11 = 1;
final int limit11 = _maxpacks;
_i = (int) (1) ;
// Pack 0 is the tutorial and is skipped; packs 1 to _maxpacks inclusive are opened by unlocking
// their first level once the total star score reaches _packstars for that pack. Levels are only
// ever unlocked here, never locked again.
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
if (_starsscore>=_packstars[_i]) { 
_unlocklevels[_packmin[_i]] = (int) (1);};
 }
};
if (true) return "";
 };
return "";
}
public static String  _lineon() throws Exception{
// keep the player inside the map
if (_persx>_currentw*_zoom-_zoom) { 
_persx = _currentw*_zoom-_zoom;};
if (_persx<0) { 
_persx = 0;};
if (_persy>_currenth*_zoom-_zoom) { 
_persy = _currenth*_zoom-_zoom;};
if (_persy<0) { 
_persy = 0;};
// hold the player on the current cell when a neighbouring cell is empty
if (_mappslot[_rby*_currentw+_rbx-1]==0 && (_persx)<_rbx*_zoom) { 
_persx = _rbx*_zoom;};
if (_mappslot[_rby*_currentw+_rbx+1]==0 && (_persx)>_rbx*_zoom) { 
_persx = _rbx*_zoom;};
// With both sides empty the player is pinned to the cell's left edge.
if (_mappslot[_rby*_currentw+_rbx+1]==0 && _mappslot[_rby*_currentw+_rbx-1]==0) { 
_persx = _rbx*_zoom;};
return "";
}
public static String  _listset_itemclick(int _position,Object _value) throws Exception{
if (_sound==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
// Each list item names the current state of a setting; clicking it switches to the next state. The
// back setting cycles off, small, medium, large and back to off.
if ((_value).equals((Object)("os back off"))) { 
mostCurrent._enableosback = "small";
_initsettings();};
if ((_value).equals((Object)("os back small"))) { 
mostCurrent._enableosback = "medium";
_initsettings();};
if ((_value).equals((Object)("os back medium"))) { 
mostCurrent._enableosback = "large";
_initsettings();};
if ((_value).equals((Object)("os back large"))) { 
mostCurrent._enableosback = "off";
_initsettings();};
// The language item shows the current language, so clicking "lngRU" switches to English and
// "lngEN" to Russian.
if ((_value).equals((Object)("lngRU"))) { 
mostCurrent._lang = "ENG";
_langinit();
_initsettings();};
if ((_value).equals((Object)("lngEN"))) { 
mostCurrent._lang = "RUS";
_langinit();
_initsettings();};
// Key mapping starts with the left key; _settingskeysmode makes the next key press be recorded for
// _keyst instead of moving the player.
if ((_value).equals((Object)("gamepad"))) { 
mostCurrent._keyst = "left";
mostCurrent._presskeyinfo.setText("Press key left");
mostCurrent._panelsettings.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._keyconfig.setVisible(anywheresoftware.b4a.keywords.Common.True);
_settingskeysmode = anywheresoftware.b4a.keywords.Common.True;};
if ((_value).equals((Object)("soundon"))) { 
_sound = anywheresoftware.b4a.keywords.Common.False;
_initsettings();};
if ((_value).equals((Object)("soundoff"))) { 
_sound = anywheresoftware.b4a.keywords.Common.True;
_initsettings();};
if ((_value).equals((Object)("musicon"))) { 
_enablemusic = anywheresoftware.b4a.keywords.Common.False;
// Music is stopped only if it is playing, so turning music off while silent does nothing further.
if (_mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_mp.Stop();};
_initsettings();};
if ((_value).equals((Object)("musicoff"))) { 
_enablemusic = anywheresoftware.b4a.keywords.Common.True;
_playmusic((int) (0));
_initsettings();};
if ((_value).equals((Object)("gamepad"))) { 
 };
// The size values do not follow the item order: x1 is 4, x2 is 3 and x3 is 5. _controlsizeinit
// runs after the settings list is rebuilt.
if ((_value).equals((Object)("gamepadx1"))) { 
_setcontrolsize = (int) (4);
_initsettings();
_controlsizeinit();};
if ((_value).equals((Object)("gamepadx2"))) { 
_setcontrolsize = (int) (3);
_initsettings();
_controlsizeinit();};
if ((_value).equals((Object)("gamepadx3"))) { 
_setcontrolsize = (int) (5);
_initsettings();
_controlsizeinit();};
if ((_value).equals((Object)("glowon"))) { 
_glowmode = anywheresoftware.b4a.keywords.Common.False;
_initsettings();};
if ((_value).equals((Object)("glowoff"))) { 
_glowmode = anywheresoftware.b4a.keywords.Common.True;
_initsettings();};
if ((_value).equals((Object)("bcgon"))) { 
_enablebackground = anywheresoftware.b4a.keywords.Common.False;
_initsettings();};
if ((_value).equals((Object)("bcgoff"))) { 
_enablebackground = anywheresoftware.b4a.keywords.Common.True;
_initsettings();};
return "";
}
public static String  _livesverify() throws Exception{
// Lives are kept within a range here; reaching 0, including a negative count raised to 0, ends the
// game through _deadplayer.
if (_lives>4) { 
_lives = (int) (3);};
if (_lives<0) { 
_lives = (int) (0);};
if (_lives==0) { 
_deadplayer();};
return "";
}
public static String  _loadaudio() throws Exception{
// The sound pool allows up to 20 streams at once. Each Load returns the id later passed to Play,
// so these variables must be set before any sound is played.
mostCurrent._sp.Initialize((int) (20));
_spixel = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b.mp3");
_sdamage = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"damage.mp3");
_sfinish = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"finish.mp3");
_sclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"click1.mp3");
_sclick2 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"click2.mp3");
_srestart = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"restart.mp3");
_sondown = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ondown.mp3");
// The media player must be initialized before the playlist is built from it.
_mp.Initialize();
_createplaylist();
return "";
}
public static String  _loaddefaultsettings() throws Exception{
_debugmode = anywheresoftware.b4a.keywords.Common.True;
_fxc = (int) (14);
_setfx = (int) (2);
_setcontrolsize = (int) (4);
// Defaults used when no saved settings exist; an empty _lang leaves the language to be chosen
// later.
_prlives = (int) (1);
_enablemusic = anywheresoftware.b4a.keywords.Common.True;
_sound = anywheresoftware.b4a.keywords.Common.True;
_glowmode = anywheresoftware.b4a.keywords.Common.True;
_enablebackground = anywheresoftware.b4a.keywords.Common.True;
_starsscore = (int) (0);
mostCurrent._lang = "";
mostCurrent._username = "username";
_coins = (int) (0);
_odie = (int) (0);
// "medium" is one of the four states cycled by the settings list.
mostCurrent._enableosback = "medium";
return "";
}
public static String  _loadicons() throws Exception{
GameViewWrapper.BitmapData _bd = null;
BitmapLibrary _b = null;
_bd = new GameViewWrapper.BitmapData();
_b = new BitmapLibrary();
// The first row of the sheet holds eight icons at x = 0, 100, … 700 and the second row four icons
// at y = 100. Changing the sheet layout means changing these offsets.
_b.Initialize(processBA,"tempcs");
// the settings icons are 100x100 tiles cut from one sheet
_bd.Bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"settingsicon.png");
mostCurrent._soundon.Bitmap.Initialize3(_b.createBitmap3(_bd.Bitmap.getObject(),(int) (0),(int) (0),(int) (100),(int) (100)));
mostCurrent._soundoff.Bitmap.Initialize3(_b.createBitmap3(_bd.Bitmap.getObject(),(int) (100),(int) (0),(int) (100),(int) (100)));
mostCurrent._musicon.Bitmap.Initialize3(_b.createBitmap3(_bd.Bitmap.getObject(),(int) (200),(int) (0),(int) (100),(int) (100)));
mostCurrent._musicoff.Bitmap.Initialize3(_b.createBitmap3(_bd.Bitmap.getObject(),(int) (300),(int) (0),(int) (100),(int) (100)));
mostCurrent._gamepadicon.Bitmap.Initialize3(_b.createBitmap3(_bd.Bitmap.getObject(),(int) (400),(int) (0),(int) (100),(int) (100)));
mostCurrent._gamepadx1.Bitmap.Initialize3(_b.createBitmap3(_bd.Bitmap.getObject(),(int) (500),(int) (0),(int) (100),(int) (100)));
mostCurrent._gamepadx2.Bitmap.Initialize3(_b.createBitmap3(_bd.Bitmap.getObject(),(int) (600),(int) (0),(int) (100),(int) (100)));
mostCurrent._gamepadx3.Bitmap.Initialize3(_b.createBitmap3(_bd.Bitmap.getObject(),(int) (700),(int) (0),(int) (100),(int) (100)));
mostCurrent._glowon.Bitmap.Initialize3(_b.createBitmap3(_bd.Bitmap.getObject(),(int) (0),(int) (100),(int) (100),(int) (100)));
mostCurrent._glowoff.Bitmap.Initialize3(_b.createBitmap3(_bd.Bitmap.getObject(),(int) (100),(int) (100),(int) (100),(int) (100)));
mostCurrent._bcgon.Bitmap.Initialize3(_b.createBitmap3(_bd.Bitmap.getObject(),(int) (200),(int) (100),(int) (100),(int) (100)));
mostCurrent._bcgoff.Bitmap.Initialize3(_b.createBitmap3(_bd.Bitmap.getObject(),(int) (300),(int) (100),(int) (100),(int) (100)));
return "";
}
}
