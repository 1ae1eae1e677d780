package com.velnenix.luminescence;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;

/**
 * Activity for a tile game; static fields hold game state shared across the instance, which is
 * reached through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static Timer _gp = null;
	public static Timer _menugp = null;
	public static MediaPlayerWrapper _mp = null;
	public static String[] _mapp = null;
	public static String _special = "";
	public static int _lives = 0;
	public static int _godmode = 0;
	public static boolean _glowmode = false;
	public static int _currentw = 0;
	public static int _currenth = 0;
	public static boolean _sound = false;
	public static String[] _tracks;
	public static int _sdamage = 0;
	public GameViewWrapper _gv;
	public GameViewWrapper.BitmapData[] _mappbit;
	public GameViewWrapper.BitmapData[] _mappgbit;
	public GameViewWrapper.BitmapData[] _mappres;
	public GameViewWrapper.BitmapData[] _mappgres;
	public GameViewWrapper.BitmapData[] _arupbit;
	public GameViewWrapper.BitmapData[] _block5;
	public GameViewWrapper.BitmapData[] _gblock5;
	public SoundPoolWrapper _sp;
/**
 * Costs the player one life, clears any special ability and, if lives remain, grants 50 units of
 * invulnerability through _godmode. Always returns an empty string.
 */
public static String _playerdamage(int _damage) throws Exception{
if (_sound==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Play(_sdamage,1,1,(int) (1),(int) (0),1);};
// The special is cleared before _specialoff runs, so that routine sees no active special.
mostCurrent._special = "";
_specialoff();
// Lives drop before _livesverify, so the check sees the new count; at zero no invulnerability is
// granted.
_lives = (int) (_lives-1);
_livesverify();
// Short invulnerability while lives remain
if (_lives>0) { 
_godmode = (int) (50);};
return "";
}
/**
 * Replaces whatever track is playing with _tracks[_id] from the assets folder and loops it. _id
 * must be a valid index into _tracks.
 */
public static String _playmusic(int _id) throws Exception{
if (_mp.IsPlaying()) { 
_mp.Stop();};
// Loading while the player is still playing is avoided by the stop above.
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_tracks[_id]);
_mp.Play();
_mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Creates the process-wide timers and media player; _playmusic and others depend on _mp being set
 * here first.
 */
public static String  _process_globals() throws Exception{
_gp = new Timer();
_menugp = new Timer();
_mp = new MediaPlayerWrapper();
return "";
}
/**
 * Builds the draw list for the current map: every tile of _mapp, read row-major as
 * _currentw*_currenth entries, adds one bitmap entry to the game view. The glow pass runs first,
 * so glow bitmaps sit before normal ones in the list. For a 20x15 map the index runs 0 to 299.
 * Tiles whose code matches no branch add nothing.
 */
public static String  _readmapgraph() throws Exception{
int _m = 0;
_m = 0;
// Glow layer: one glow bitmap per map tile
if (_glowmode==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step169 = 1;
// Upper bound is inclusive, hence the minus one; an empty map (zero width or height) gives -1 and
// the loop body never runs.
final int limit169 = (int) (_currentw*_currenth-1);
for (_m = (int) (0); (step169 > 0 && _m <= limit169) || (step169 < 0 && _m >= limit169); _m = ((int)(0 + _m + step169)) ) {
if (_mapp[_m].equals("1")) { 
// DestRect starts as a zero rectangle, so the tile draws nothing until its position is set
// elsewhere.
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._mappgres[(int) (1)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
if (_mapp[_m].equals("2")) { 
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._mappgres[(int) (2)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
if (_mapp[_m].equals("3")) { 
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._mappgres[(int) (3)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
if (_mapp[_m].equals("5")) { 
// Tile "5" glows with frame 3 of _gblock5, while its normal bitmap below uses frame 0 of _block5.
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._gblock5[(int) (3)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
if (_mapp[_m].equals("6")) { 
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._mappgres[(int) (6)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
if (_mapp[_m].equals("P")) { 
// Tiles "P", "V", "H" and "p" reuse the glow of tile "1".
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._mappgres[(int) (1)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
if (_mapp[_m].equals("V")) { 
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._mappgres[(int) (1)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
if (_mapp[_m].equals("H")) { 
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._mappgres[(int) (1)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
if (_mapp[_m].equals("p")) { 
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._mappgres[(int) (1)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
// All four codes share glow bitmap 7, whereas the normal layer gives each its own bitmap from 7 to
// 10.
if (_mapp[_m].equals("r") || _mapp[_m].equals("d") || _mapp[_m].equals("l") || _mapp[_m].equals("u")) { 
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._mappgres[(int) (7)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
// Tiles "4", "X", "x", "y" and "Y" get no glow entry, only a normal one.
if (_mapp[_m].equals("K")) { 
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._mappgres[(int) (15)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
 }
};};
// Normal layer: one bitmap per map tile
{
final int step206 = 1;
// Same inclusive bound as the glow pass; _mappbit and _mappgbit must each hold at least
// _currentw*_currenth entries.
final int limit206 = (int) (_currentw*_currenth-1);
for (_m = (int) (0); (step206 > 0 && _m <= limit206) || (step206 < 0 && _m >= limit206); _m = ((int)(0 + _m + step206)) ) {
if (_mapp[_m].equals("1")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (1)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("2")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (2)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("3")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (3)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("4")) { 
// Tile "4" takes frame 0 of _arupbit instead of a _mappres bitmap.
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._arupbit[(int) (0)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("5")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._block5[(int) (0)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("6")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (6)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("P")) { 
// "P", "V", "H" and "p" draw with the same bitmap as tile "1".
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (1)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("V")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (1)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("H")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (1)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("X")) { 
// "X", "x", "y" and "Y" share bitmap 13.
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (13)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("x")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (13)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("y")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (13)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("Y")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (13)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("p")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (1)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("r")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (7)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("d")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (8)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("l")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (9)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("u")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (10)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
if (_mapp[_m].equals("K")) { 
mostCurrent._mappbit[_m].Bitmap.Initialize3(mostCurrent._mappres[(int) (15)].Bitmap.getObject());
mostCurrent._mappbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappbit[_m]));};
 }
};
return "";
}
}
