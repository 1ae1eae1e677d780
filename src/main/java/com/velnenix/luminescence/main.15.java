package com.velnenix.luminescence;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
public static int _zoom = 0;
public anywheresoftware.b4a.objects.PanelWrapper _controls = null;
public static int _setcontrolsize = 0;
public static String[] _mapp = null;
public static int[] _mappslot = null;
public static int _finishblock = 0;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappbit = null;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappgbit = null;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappres = null;
public static double _gamegrav = 0;
public static int[] _bs = null;
public static double _persx = 0;
public static double _persy = 0;
public static int _twx = 0;
public static int _twy = 0;
public static int _rbx = 0;
public static int _rby = 0;
public static int _rzp = 0;
public static int _rzl = 0;
public static int _rzn = 0;
public static int _trzp = 0;
public static int _trzl = 0;
public static int _trzn = 0;
public static String _napr = "";
public static String _n = "";
public static double _persgrav = 0;
public static double _persspeed = 0;
public static int _kadr = 0;
public static int _cadr = 0;
public static boolean _onjump = false;
public static int _lives = 0;
public static int _godmode = 0;
public static int _lf = 0;
public static boolean _glowmode = false;
public static boolean _enablebackground = false;
public static int _odie = 0;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static boolean _plain = false;
public static int _currentw = 0;
public static String _enableosback = "";
public static boolean _enablemusic = false;
public static boolean _sound = false;
public static int _sfinish = 0;
public static int _sondown = 0;
public static int _keyleft = 0;
public static int _keyright = 0;
public static int _keyb = 0;
public static int _keya = 0;
public static String _lang = "";

/**
 * Settings are a positional list read from the internal file "settings"; each index must match the
 * order the list was written in. A missing or shorter file throws here.
 */
public static String _readsettings() throws Exception{
anywheresoftware.b4a.objects.collections.List _ocol = null;
_ocol = new anywheresoftware.b4a.objects.collections.List();
_ocol.Initialize();
_ocol = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings");
_setcontrolsize = (int) (BA.ObjectToNumber(_ocol.Get((int) (0))));
_enablemusic = BA.ObjectToBoolean(_ocol.Get((int) (1)));
_sound = BA.ObjectToBoolean(_ocol.Get((int) (2)));
_glowmode = BA.ObjectToBoolean(_ocol.Get((int) (3)));
_enablebackground = BA.ObjectToBoolean(_ocol.Get((int) (4)));
mostCurrent._lang = BA.ObjectToString(_ocol.Get((int) (5)));
_odie = (int) (BA.ObjectToNumber(_ocol.Get((int) (6))));
_keyright = (int) (BA.ObjectToNumber(_ocol.Get((int) (7))));
_keyleft = (int) (BA.ObjectToNumber(_ocol.Get((int) (8))));
_keya = (int) (BA.ObjectToNumber(_ocol.Get((int) (9))));
_keyb = (int) (BA.ObjectToNumber(_ocol.Get((int) (10))));
mostCurrent._enableosback = BA.ObjectToString(_ocol.Get((int) (11)));
return "";
}
public static String  _refblock() throws Exception{
 // block under the player's centre; map cells are indexed row * width + column
_twx = (int) (_persx+_zoom/(double)2);
_twy = (int) (_persy+_zoom/(double)2);
_rbx = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twx/(double)_zoom));
_rby = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twy/(double)_zoom));
_rzp = (int) (0);
_trzp = (int) (0);
if ((_napr).equals("right")) {
// Slot values 1 and 2 block movement to the right; 1 and 4 block it to the left.
if (_mappslot[_rby*_currentw+_rbx+1]==1 || _mappslot[_rby*_currentw+_rbx+1]==2) { 
_rzp = (int) (1);};
// Until the centre passes the middle of its block, movement is still allowed (_trzp). Past it with
// no wall, x snaps to the block edge.
if (_twx<_rbx*_zoom+anywheresoftware.b4a.keywords.Common.Floor(_zoom/(double)2) && _rzp==0) { 
_trzp = (int) (1);};
if (_rzp==0 && _twx>=_rbx*_zoom+anywheresoftware.b4a.keywords.Common.Floor(_zoom/(double)2)) { 
_persx = _rbx*_zoom;};
 };
_rzl = (int) (0);
_trzl = (int) (0);
if ((_napr).equals("left")) {
if (_mappslot[_rby*_currentw+_rbx-1]==1 || _mappslot[_rby*_currentw+_rbx-1]==4) { 
_rzl = (int) (1);};
// The left side uses Round and the right side uses Floor, so with an odd zoom the two midpoints
// differ by one pixel.
if (_twx>_rbx*_zoom+anywheresoftware.b4a.keywords.Common.Round(_zoom/(double)2) && _rzl==0) { 
_trzl = (int) (1);};
if (_rzl==0 && _twx<=_rbx*_zoom+anywheresoftware.b4a.keywords.Common.Round(_zoom/(double)2)) { 
_persx = _rbx*_zoom;};
 };
 // turn the sprite around when the walking direction changes
if ((_cadr==4 && (mostCurrent._n).equals("r")) || (_cadr==0 && (mostCurrent._n).equals("l"))) { 
if ((_napr).equals("right")) { 
_cadr = (int) (0);};
if ((_napr).equals("left")) { 
_cadr = (int) (4);};
_animpers((int) (_kadr+_cadr));
 };
// This first check uses the block from the start of this method. The second check runs after
// gravity has moved the player, so it recomputes the block.
_refblockadd(anywheresoftware.b4a.keywords.Common.False);
// When standing on a lone floor tile with empty diagonals, a stopped player within half a step of
// the block edge is snapped onto it. This keeps the player from sliding off the edge.
if (_persgrav>=0 && _mappslot[((_rby+1)*_currentw+_rbx-1)]==0 && _mappslot[((_rby+1)*_currentw+_rbx+1)]==0 && (_mappslot[((_rby+1)*_currentw+_rbx)]==1 || _mappslot[((_rby+1)*_currentw+_rbx)]==3) && 
		   (_persy+_zoom+_persspeed)>=((_rby*_zoom)+(_zoom))) { 
if ((_napr).equals("stop") && (mostCurrent._n).equals("r") && _persx>(_rbx*_zoom)-(_persspeed/(double)2)) { 
_persx = (_rbx*_zoom);};
if ((_napr).equals("stop") && (mostCurrent._n).equals("l") && _persx<(_rbx*_zoom)+(_persspeed/(double)2)) { 
_persx = (_rbx*_zoom);};
if (_persx==_rbx*_zoom) { 
_rzn = (int) (1);};
 };
if (_persgrav<0 && _mappslot[((_rby-1)*_currentw+_rbx-1)]==0 && _mappslot[((_rby-1)*_currentw+_rbx+1)]==0 && (_mappslot[((_rby-1)*_currentw+_rbx)]==1 || _mappslot[((_rby-1)*_currentw+_rbx)]==5) && 
		   _persy-_persspeed<=_rby*_zoom) { 
if ((_napr).equals("stop") && (mostCurrent._n).equals("r") && _persx>(_rbx*_zoom)-(_persspeed/(double)2)) { 
_persx = (_rbx*_zoom);};
if ((_napr).equals("stop") && (mostCurrent._n).equals("l") && _persx<(_rbx*_zoom)+(_persspeed/(double)2)) { 
_persx = (_rbx*_zoom);};
if (_persx==_rbx*_zoom) { 
_rzn = (int) (1);};
 };
 // falling or jumping: apply gravity
if (_rzn==1 || _trzn==1) { 
// Each tick adds a quarter of _gamegrav. In _plain mode the downward speed is capped at
// _gamegrav/4.
_persgrav = (double) (_persgrav+_gamegrav*0.25);
if (_plain==anywheresoftware.b4a.keywords.Common.True && _persgrav>0) { 
_persgrav = _gamegrav/(double)4;};
_persy = (double) (_persy+_persgrav);
_onjump = anywheresoftware.b4a.keywords.Common.True;
 };
_refblockadd(anywheresoftware.b4a.keywords.Common.True);
 // landed
if (_rzn==0 && _trzn==0) { 
if (_persgrav>0 && _plain==anywheresoftware.b4a.keywords.Common.True) { 
_plain = anywheresoftware.b4a.keywords.Common.False;};
// Landing snaps y to the block grid. The damage, spring and button checks below compare _persy
// with _rby*_zoom exactly, so they rely on this snap.
if (_onjump && (_persy!=_rby*_zoom)) { 
_persy = _rby*_zoom;};
_persgrav = 0;
if (_onjump) { 
if ((mostCurrent._n).equals("r")) { 
_cadr = (int) (0);};
if ((mostCurrent._n).equals("l")) { 
_cadr = (int) (4);};
_animpers((int) (_kadr+_cadr));
 };
_onjump = anywheresoftware.b4a.keywords.Common.False;
 };
// Tile "4" pushes the player upward until the upward speed reaches 0.4 of zoom.
if ((_mapp[_rby*_currentw+_rbx]).equals("4") && _persgrav>-_zoom*0.4) { 
if (_persgrav>0) { 
_persgrav = _persgrav-(_gamegrav-_gamegrav*0.25);};
if (_persgrav<0) { 
_persgrav = _persgrav-(_gamegrav+_gamegrav*0.6);};
if (_persgrav==0) { 
_persgrav = _persgrav-(_gamegrav+_gamegrav*0.6);};
 };
// If the player is inside an empty-slot cell that is not "V", the player is lifted one block and
// the row is recomputed.
if (_mappslot[_rby*_currentw+_rbx]==0 && (_mapp[_rby*_currentw+_rbx]).equals("V")==anywheresoftware.b4a.keywords.Common.False) { 
_persy = (_rby-1)*_zoom;
_rby = (int) (anywheresoftware.b4a.keywords.Common.Floor(_persy/(double)_zoom));
 };
if (_godmode==0 && _persy==_rby*_zoom) { 
if ((_mapp[_rby*_currentw+_rbx]).equals("V") && _mappslot[_rby*_currentw+_rbx]==0) { 
_playerdamage((int) (4));
 };
// Hazards "6" and "h" above or below hurt the player and bounce them away, but only while the
// player still has lives.
if ((_mapp[(_rby+1)*_currentw+_rbx]).equals("6") || (_mapp[(_rby+1)*_currentw+_rbx]).equals("h")) { 
if (_godmode==0) { 
_playerdamage((int) (1));
if (_lives>0) { 
_persgrav = -_gamegrav*2;};
_addfx((int) (_rby*_currentw+_rbx),(int) (2));
 };
 };
if ((_mapp[(_rby-1)*_currentw+_rbx]).equals("6") || (_mapp[(_rby-1)*_currentw+_rbx]).equals("h")) { 
if (_godmode==0) { 
_playerdamage((int) (1));
if (_lives>0) { 
_persgrav = _gamegrav;};
_addfx((int) (_rby*_currentw+_rbx),(int) (2));
 };
 };
 };
// Tile "K" is a spring: it launches the player five gravity steps up from below, or pushes them
// down from above.
if ((_mapp[(_rby+1)*_currentw+_rbx]).equals("K") && _persy==_rby*_zoom) { 
_persgrav = -_gamegrav*5;
_addfx((int) (_rby*_currentw+_rbx),(int) (3));
 };
if ((_mapp[(_rby-1)*_currentw+_rbx]).equals("K") && _persy==_rby*_zoom) { 
_persgrav = _gamegrav*2;
_addfx((int) (_rby*_currentw+_rbx),(int) (3));
 };
if (_godmode==0 && _persx==_rbx*_zoom) { 
if ((_mapp[_rby*_currentw+_rbx+1]).equals("6") && (_napr).equals("right") && _godmode==0) { 
_playerdamage((int) (1));
_addfx((int) (_rby*_currentw+_rbx),(int) (2));
 };
if ((_mapp[_rby*_currentw+_rbx-1]).equals("6") && (_napr).equals("left") && _godmode==0) { 
_playerdamage((int) (1));
_addfx((int) (_rby*_currentw+_rbx),(int) (2));
 };
 };
// A pressable tile ("P" below, "p" to the side) becomes solid slot 1 once. The bitmap is swapped
// to resource 11 and its glow layer is reduced to 1x1.
if ((_mapp[(_rby+1)*_currentw+_rbx]).equals("P") && _persy==_rby*_zoom && _mappslot[(_rby+1)*_currentw+_rbx]==0) { 
if (_sound) { 
mostCurrent._sp.Play(_sondown,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_mappslot[(_rby+1)*_currentw+_rbx] = (int) (1);
mostCurrent._mappbit[(_rby+1)*_currentw+_rbx].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappres[11].Bitmap.getObject()));
mostCurrent._mappgbit[(_rby+1)*_currentw+_rbx].Bitmap.InitializeMutable((int) (1),(int) (1));
_persgrav = 0;
 };
if ((_mapp[_rby*_currentw+_rbx+1]).equals("p") && _persx==_rbx*_zoom) { 
if ((_napr).equals("right") && _mappslot[_rby*_currentw+_rbx+1]==0) { 
if (_sound) { 
mostCurrent._sp.Play(_sondown,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_mappslot[_rby*_currentw+_rbx+1] = (int) (1);
mostCurrent._mappbit[_rby*_currentw+_rbx+1].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappres[11].Bitmap.getObject()));
mostCurrent._mappgbit[_rby*_currentw+_rbx+1].Bitmap.InitializeMutable((int) (1),(int) (1));
 };
 };
if ((_mapp[_rby*_currentw+_rbx-1]).equals("p") && _persx==_rbx*_zoom) { 
if ((_napr).equals("left") && _mappslot[_rby*_currentw+_rbx-1]==0) { 
if (_sound) { 
mostCurrent._sp.Play(_sondown,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_mappslot[_rby*_currentw+_rbx-1] = (int) (1);
mostCurrent._mappbit[_rby*_currentw+_rbx-1].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappres[11].Bitmap.getObject()));
mostCurrent._mappgbit[_rby*_currentw+_rbx-1].Bitmap.InitializeMutable((int) (1),(int) (1));
 };
 };
if (_bs[_rby*_currentw+_rbx]!=0) { 
_getb((int) (_rby*_currentw+_rbx));};
 // level finished
if ((_rby*_currentw+_rbx)==_finishblock && _lf==0) { 
mostCurrent._controls.setVisible(anywheresoftware.b4a.keywords.Common.False);
_godmode = (int) (0);
_lf = (int) (100);
if (_sound) { 
mostCurrent._sp.Play(_sfinish,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 };
return "";
}
/**
 * Sets _rzn when the tile beyond the player's vertical direction blocks movement, and sets _trzn
 * while the centre has not yet reached the middle of its block. Pass true to recompute the block
 * from the current position first.
 */
public static String  _refblockadd(boolean _z2) throws Exception{
if (_z2==anywheresoftware.b4a.keywords.Common.True) { 
_twx = (int) (_persx+_zoom/(double)2);
_twy = (int) (_persy+_zoom/(double)2);
_rbx = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twx/(double)_zoom));
_rby = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twy/(double)_zoom));
 };
_rzn = (int) (0);
_trzn = (int) (0);
// Moving down or resting: slot values 1 and 3 count as floor; the bounds test keeps the row below
// inside the map.
if (_persgrav>=0 && (_rby+1)*_currentw+_rbx<_mapp.length) { 
if (_mappslot[(_rby+1)*_currentw+_rbx]==1 || _mappslot[(_rby+1)*_currentw+_rbx]==3) { 
_rzn = (int) (1);};
if (_twy<_rby*_zoom+_zoom/(double)2 && _rzn==0) { 
_trzn = (int) (1);};
// Standing partly over an edge with nothing under the neighbouring column means no support, so the
// player keeps falling.
if (_rzn==1 && _persx>_rbx*_zoom && _mappslot[(_rby+1)*_currentw+_rbx+1]==0) { 
_rzn = (int) (0);
if (_twy<_rby*_zoom+_zoom/(double)2) { 
_trzn = (int) (1);};};
if (_rzn==1 && _persx<_rbx*_zoom && _mappslot[(_rby+1)*_currentw+_rbx-1]==0) { 
_rzn = (int) (0);
if (_twy<_rby*_zoom+_zoom/(double)2) { 
_trzn = (int) (1);};};
 };
// Moving up: slot values 1 and 5 count as ceiling. The test is > 0, so cell 0 itself is never
// checked.
if (_persgrav<0 && (_rby-1)*_currentw+_rbx>0) { 
if (_mappslot[(_rby-1)*_currentw+_rbx]==1 || _mappslot[(_rby-1)*_currentw+_rbx]==5) { 
_rzn = (int) (1);};
if (_twy>_rby*_zoom+anywheresoftware.b4a.keywords.Common.Floor(_zoom/(double)2) && _rzn==0) { 
_trzn = (int) (1);};
if (_rzn==1 && _persx>_rbx*_zoom && _mappslot[(_rby-1)*_currentw+_rbx+1]==0) { 
_rzn = (int) (0);
if (_twy>_rby*_zoom+_zoom/(double)2) { 
_trzn = (int) (1);};};
if (_rzn==1 && _persx<_rbx*_zoom && _mappslot[(_rby-1)*_currentw+_rbx-1]==0) { 
_rzn = (int) (0);
if (_twy>_rby*_zoom+_zoom/(double)2) { 
_trzn = (int) (1);};};
 };
return "";
}
}
