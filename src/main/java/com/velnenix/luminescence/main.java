/*
 * Runs a tile-based platform game in one B4A activity, whose static underscore methods hold nearly
 * all of the logic and state. The Android lifecycle code waits for the first layout and then
 * raises activity_create. That event loads settings, sizes the views, loads bitmaps, sounds and
 * saved progress, and starts the animated menu. Choosing a level calls _levelinit, which parses an
 * asset map into the shared _mapp and _mappslot arrays and registers tiles, mobs, traps, bonuses
 * and the player as sprites of the game view. The _gp timer's _gp_tick then moves everything and
 * calls _repaint each tick. Fades and the logo screen block inside _sleep while pumping events.
 */
package com.velnenix.luminescence;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import android.content.Intent;
import android.view.KeyEvent;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import com.rootsoft.bitmaplibrary.BitmapLibrary;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.phone.Phone;
import java.util.Arrays;
import anywheresoftware.b4a.objects.collections.List;
import android.view.MenuItem;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.IntentWrapper;

/**
 * Serves both as the Android activity and, through its static members, as the single store of game
 * state. Handlers reach per-instance views through mostCurrent, so static methods that touch views
 * need a live, laid-out instance.
 */
public class main extends Activity implements B4AActivity
{
    /**
     * Points at the instance that is in front. onCreate and onResume set it and onPause clears it.
     * Static handlers read every view field through it, so they need it to be non-null when they
     * run.
     */
    public static main mostCurrent;
    /**
     * Weak reference to an instance that was paused without finishing. It is kept so that a newly
     * created instance can finish the old one, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide BA, created on the first onCreate only. It outlives activity instances and is
     * the target of every raiseEvent call here.
     */
    public static BA processBA;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Guards _process_globals, so the timers and the media player are created once per process
     * rather than once per activity instance.
     */
    private static boolean processGlobalsRun = false;
    ActivityWrapper _activity;
    /**
     * Cached results of subExists for activity_keypress and activity_keyup, looked up on the first
     * key event. Null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * True until the first activity_create has been raised in this process. It reaches
     * _activity_create as _firsttime and is then set false, so recreated instances skip the
     * process-level setup in onCreate.
     */
    static boolean isFirst = true;
    /**
     * Set once WaitForLayout has seen a non-zero width, so a stale posted runnable does nothing.
     */
    static boolean afterFirstLayout;
    /**
     * Activity-level BA, created in afterFirstLayout. It is null until then, which onResume uses
     * to tell a first start from a resume.
     */
    BA activityBA;
    BALayout layout;
    /**
     * Game loop timer, created by _process_globals and given a 30 ms interval in _gvinit.
     * _levelinit enables it; pause, finish and release disable it. Its enabled state therefore
     * also tells the key handlers whether a level is running.
     */
    public static Timer _gp = null;
    /**
     * Menu animation timer that drives _menugp_tick. _startmenu enables it and _stopmenu disables
     * it.
     */
    public static Timer _menugp = null;
    /**
     * Background music player shared by the menu and the levels. It is created once per process,
     * so a recreated activity first stops the track left playing.
     */
    public static MediaPlayerWrapper _mp = null;
    public static String _gameadress = "";
    public static boolean _testbuild = false;
    public static boolean _debugmode = false;
    /**
     * Tile edge in pixels, a tenth of the screen height, set in _createinterface. Every world
     * coordinate, speed and gravity value derives from it; a 720 px tall screen gives 72.
     */
    public static int _zoom = 0;
    public static int _gamew = 0;
    public static int _gameh = 0;
    /**
     * Pixel size of each on-screen button, computed as _gameh / _setcontrolsize. The settings list
     * cycles _setcontrolsize among 3, 4 and 5, so a larger divisor gives smaller buttons; 720 / 4
     * = 180 px.
     */
    public static int _controlsize = 0;
    public static int _setcontrolsize = 0;
    public static boolean _tutorialcompleted = false;
    /**
     * One-character code per map cell, stored row-major: cell index = row * _currentw + column.
     * Some codes are rewritten during play: M becomes 0, x and y become X, and h and H swap.
     */
    public static String[] _mapp = null;
    /**
     * Per-cell passability read by the movement code. 0 blocks and 1 is open; 2, 3, 4 and 5 (map
     * codes r, d, l, u) are open only when moving right, down, left or up. Timed V cells and
     * collapsing P and p cells change this value at run time.
     */
    public static int[] _mappslot = null;
    public static int[] _levelw = null;
    public static int[] _levelh = null;
    public static String[] _levelname = null;
    /**
     * Camera offset added to world coordinates to get screen coordinates. Outside the cut-scene,
     * _gp_tick recentres it on the player every tick.
     */
    public static double _ox = 0;
    public static double _oy = 0;
    /**
     * Tick counter, reset by _levelinit. Animations and timed blocks are gated on its remainders,
     * for example every 30th tick for arrow tiles and every 3rd for the finish tile.
     */
    public static int _gametime = 0;
    public static int _arupkadr = 0;
    public static int _blockkadr = 0;
    /**
     * Cell index of the finish tile (map code 5). The value 0 stands for none, and _gamerelease
     * sets it back to 0.
     */
    public static int _finishblock = 0;
    /**
     * Base gravity step, _zoom / 10, copied into _gamegrav when a level starts; with _zoom 72 it
     * is 7.2 px.
     */
    public static double _gameed = 0;
    public static double _gamegrav = 0;
    public static int _score = 0;
    /**
     * Number of bonuses on the map and number collected. _bverify keeps _bvalue at or below _bmax
     * and shows both; _levelfinish turns their ratio into stars.
     */
    public static int _bmax = 0;
    public static int _bvalue = 0;
    /**
     * Per pack: first and last level number and the total stars needed. A pack's levels are the
     * closed range _packmin.._packmax.
     */
    public static int[] _packmin = null;
    public static int[] _packmax = null;
    public static int[] _packstars = null;
    /**
     * 0 or 1 per level. It also indexes _lockbit directly, which has two entries, so no other
     * value fits there.
     */
    public static int[] _unlocklevels = null;
    /**
     * Number of level slots that are saved and scanned, 199. Levels beyond those named in
     * _initializegamedata have zero width and height.
     */
    public static int _maxlevels = 0;
    public static int _maxpacks = 0;
    public static String[] _packname = null;
    /**
     * Best star count per level, 0 to 3, saved as one digit per level.
     */
    public static int[] _prglevel = null;
    /**
     * Sum of _prglevel over all levels. _addselectlistitems recomputes it and compares it with
     * _packstars to open packs.
     */
    public static int _starsscore = 0;
    /**
     * Walking speed in px per tick, _zoom * 0.095 (6.84 with _zoom 72). Mobs start at half of it;
     * traps use it or 1.5 times it.
     */
    public static double _standartspeed = 0;
    /**
     * Deaths in the current level, reset by _levelinit and shown on pause and in the share text.
     * _odie counts failures across sessions and is saved with the settings.
     */
    public static int _diescount = 0;
    /**
     * _loadlevel sets _tmr1 when the map has V cells and _tmr2 when it has H cells. They enable
     * the timed toggles in _gp_tick.
     */
    public static boolean _tmr1 = false;
    public static boolean _tmr2 = false;
    /**
     * Per-cell effect countdown, above 0 while an effect plays on that cell. _fxi holds the effect
     * sheet it uses, 1 to 3.
     */
    public static int[] _fx = null;
    public static int[] _fxi = null;
    /**
     * When _setfx is above 0, bonuses and mobs trigger effects. _fxc is the countdown an effect
     * starts from, 14 by default.
     */
    public static int _setfx = 0;
    public static int _fxc = 0;
    /**
     * Bonus type per cell: 0 none or taken, 1 plain pixel, 2 glide, 3 invincibility, 4 extra life,
     * 5 second jump.
     */
    public static int[] _bs = null;
    /**
     * Vertical bob offset of bonus sprites and its velocity, advanced every second tick in
     * _gp_tick and _catscenework.
     */
    public static int _bby = 0;
    public static int _bbg = 0;
    /**
     * Stored ability waiting to be used with button A: "glide", "invincibility", "second jump", or
     * "" for none.
     */
    public static String _special = "";
    public static String _username = "";
    /**
     * Player's top-left corner in world pixels; the sprite is one tile square.
     */
    public static double _persx = 0;
    public static double _persy = 0;
    /**
     * Cell index of the start tile (map code O). It places the player at level start and after a
     * death.
     */
    public static int _stcurr = 0;
    /**
     * Death countdown in ticks, started at 50 by _deadplayer. _gp_tick plays the restart sound at
     * 5 and calls _restart at 0.
     */
    public static int _playerdead = 0;
    public static boolean _dead = false;
    /**
     * Player centre in pixels (_twx, _twy) and the column and row that centre falls in (_rbx,
     * _rby). _refblock and _refblockadd recompute them.
     */
    public static int _twx = 0;
    public static int _twy = 0;
    public static int _rbx = 0;
    public static int _rby = 0;
    /**
     * Movement permissions for the current tick, each 0 or 1. _rzp and _rzl allow moving right or
     * left into the next cell; _trzp and _trzl allow moving within the current cell up to its
     * centre. _rzn and _trzn do the same for vertical motion.
     */
    public static int _rzp = 0;
    public static int _rzl = 0;
    public static int _rzn = 0;
    public static int _trzp = 0;
    public static int _trzl = 0;
    public static int _trzn = 0;
    /**
     * Requested walking direction: "right", "left" or "stop".
     */
    public static String _napr = "";
    /**
     * Facing, "r" or "l". It is kept when the player stops, so idle, jump and death frames face
     * the last direction.
     */
    public static String _n = "";
    /**
     * Vertical velocity in px per tick: negative rises, positive falls, 0 when standing.
     */
    public static double _persgrav = 0;
    public static double _persspeed = 0;
    /**
     * _kadr is the frame within the current animation row and _cadr the row offset into _pers.
     * Rows: 0 walk right, 4 walk left, 8 air right, 12 air left; death uses 16 plus 0 or 6.
     */
    public static int _kadr = 0;
    public static int _cadr = 0;
    /**
     * Tile size and its half and quarter. The half and quarter are the margins by which glow
     * sprites extend beyond their tile.
     */
    public static int _persw = 0;
    public static int _persw2 = 0;
    public static int _persw3 = 0;
    /**
     * True while the player is in the air; jumps and the glide and second-jump abilities check it.
     */
    public static boolean _onjump = false;
    /**
     * Lives, kept between 0 and 4 by _livesverify; reaching 0 starts the death countdown.
     */
    public static int _lives = 0;
    /**
     * Remaining ticks of invulnerability; _repaint blinks the player while it is above 0.
     */
    public static int _godmode = 0;
    /**
     * Level-finish countdown: 0 while playing and 100 on reaching the finish tile. _gp_tick counts
     * it down and calls _levelfinish when it reaches 5.
     */
    public static int _lf = 0;
    public static boolean _glowmode = false;
    public static boolean _enablebackground = false;
    public static int _odie = 0;
    /**
     * True while gliding; _refblock then caps the falling speed at a quarter of the gravity step.
     */
    public static boolean _plain = false;
    /**
     * Lives given at each level start and each restart, 1 by default.
     */
    public static int _prlives = 0;
    /**
     * Index of the pack last chosen in the pack list, used to find that pack's last level.
     */
    public static int _gamepack = 0;
    /**
     * Mob tables with 40 slots, one per mob. _mobs is 1 for a live mob and the x and y arrays hold
     * world pixels. The remaining arrays mirror the player's cell and permission fields for each
     * mob.
     */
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
    /**
     * Number of mobs found by _initmobs. _maxmobs holds the same count and bounds the per-tick
     * loops, which run from 0 to it inclusive.
     */
    public static int _kolmobs = 0;
    public static int _maxmobs = 0;
    /**
     * Mob state: 0 idle, 1 searching after losing sight of the player, 2 chasing.
     */
    public static int[] _mobmode = null;
    /**
     * Chase countdown, set to 200 whenever the mob sees the player. At 150 the mob drops to
     * searching and at 0 to idle.
     */
    public static int[] _mobsear = null;
    /**
     * Trap tables with 40 slots. _spk is 0 for an empty slot and 1 for a trap walking along code-3
     * floors (map F or N). It is 2 for a trap sliding horizontally along X cells and 3 for one
     * sliding vertically along them.
     */
    public static int[] _spk = null;
    public static double[] _spkx = null;
    public static double[] _spky = null;
    public static int[] _twxs = null;
    public static int[] _twys = null;
    public static int[] _rbxs = null;
    public static int[] _rbys = null;
    public static int[] _rzps = null;
    public static int[] _rzls = null;
    public static int[] _trzps = null;
    public static int[] _trzls = null;
    public static String[] _spknapr = null;
    public static double[] _spkspeed = null;
    public static int _kolspk = 0;
    public static int _maxspk = 0;
    /**
     * Offset between the finger and the camera, captured on touch-down by _cammove.
     */
    public static int _tcx = 0;
    public static int _tcy = 0;
    /**
     * Level being played and its map width and height in cells; width times height cells of the
     * map arrays are in use.
     */
    public static int _currentlevel = 0;
    public static int _currentw = 0;
    public static int _currenth = 0;
    /**
     * Background particle tables with 400 slots: on flag, position, parallax divisor and size.
     * _maxback is the highest index used.
     */
    public static int[] _backn = null;
    public static int[] _backx = null;
    public static int[] _backy = null;
    public static int[] _backsp = null;
    public static int[] _backsize = null;
    public static int _maxback = 0;
    /**
     * Tint setting for the level background: "off", "small", "medium" or "large". The settings
     * list cycles it in that order.
     */
    public static String _enableosback = "";
    public static boolean _enablemusic = false;
    public static boolean _sound = false;
    /**
     * Music asset names. Index 0 plays in the menu, and _maxtracks is the highest index, not the
     * count.
     */
    public static String[] _tracks = null;
    public static int _maxtracks = 0;
    /**
     * Sound ids returned by SoundPool.Load in _loadaudio and passed to Play.
     */
    public static int _spixel = 0;
    public static int _sfinish = 0;
    public static int _sclick = 0;
    public static int _sclick2 = 0;
    public static int _sdamage = 0;
    public static int _srestart = 0;
    public static int _sondown = 0;
    /**
     * Menu background sprites: position, upward speed and size. _menumaxback is the highest index
     * used, 30.
     */
    public static int[] _menubackx = null;
    public static int[] _menubacky = null;
    public static int[] _menubacksp = null;
    public static int[] _menubacksize = null;
    public static int _menumaxback = 0;
    /**
     * Index of the menu sprite being dragged, or -1 when none is.
     */
    public static int _backcontrol = 0;
    /**
     * Hardware key codes bound to left, right, B (jump) and A (ability); 0 means not bound.
     */
    public static int _keyleft = 0;
    public static int _keyright = 0;
    public static int _keyb = 0;
    public static int _keya = 0;
    /**
     * Whether each bound key is held. _dkeyb also stops a held jump key from repeating the jump.
     */
    public static boolean _dkeyleft = false;
    public static boolean _dkeyright = false;
    public static boolean _dkeyb = false;
    public static boolean _dkeya = false;
    /**
     * Which binding the key-config screen waits for: "left", "right", "Button A", then "Button B".
     */
    public static String _keyst = "";
    /**
     * True while the key-config screen captures key-up events.
     */
    public static boolean _settingskeysmode = false;
    /**
     * Cut-scene frame counter and stage number. A negative _fltime is a pause before the stage's
     * action begins.
     */
    public static int _fltime = 0;
    public static int _flstep = 0;
    /**
     * True while the level 1 cut-scene runs; _gp_tick then runs _catscenework instead of the game
     * logic.
     */
    public static boolean _catscene = false;
    /**
     * String tables of 100 slots each, entries 0 to 38 used: the active one and one per language.
     * _langinit copies one language into _lng.
     */
    public static String[] _lng = null;
    public static String[] _rus = null;
    public static String[] _eng = null;
    /**
     * Chosen language, "RUS" or "ENG". An empty value means none has been chosen, which makes
     * _menuinitialize show the language choice.
     */
    public static String _lang = "";
    public static int _coins = 0;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Wake lock held between resume and pause.
     */
    public anywheresoftware.b4a.phone.Phone.PhoneWakeState _pwl = null;
    public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
    /**
     * Game view that draws the level. It draws its bitmap list in order, so what _levelinit adds
     * last appears on top.
     */
    public anywheresoftware.b4a.objects.GameViewWrapper _gv = null;
    /**
     * Reused string builder; each user calls Initialize first so it starts empty.
     */
    public anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
    public anywheresoftware.b4a.objects.PanelWrapper _ingame = null;
    public anywheresoftware.b4a.objects.PanelWrapper _paint = null;
    public anywheresoftware.b4a.objects.PanelWrapper _controls = null;
    public anywheresoftware.b4a.objects.PanelWrapper _buttonleft = null;
    public anywheresoftware.b4a.objects.PanelWrapper _buttonright = null;
    public anywheresoftware.b4a.objects.PanelWrapper _buttona = null;
    public anywheresoftware.b4a.objects.PanelWrapper _buttonb = null;
    public anywheresoftware.b4a.objects.PanelWrapper _buttonc = null;
    /**
     * One tile sprite and one glow sprite per map cell, indexed like _mapp.
     */
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappgbit = null;
    /**
     * Lock (0) and unlock (1) icons, indexed by _unlocklevels.
     */
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _lockbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _soundon = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _soundoff = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _musicon = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _musicoff = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _gamepadicon = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _gamepadx1 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _gamepadx2 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _gamepadx3 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _glowon = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _glowoff = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _bcgon = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _bcgoff = null;
    /**
     * One effect sprite per map cell.
     */
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fxbit = null;
    /**
     * Effect frames: _fxN[s] is frame N of effect sheet s, with sheets 1 to 3 loaded by _fxinit.
     */
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fx1 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fx2 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fx3 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fx4 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fx5 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fx6 = null;
    /**
     * One bonus sprite per map cell, plus the bonus images: 0 to 3 plain pixels, 4 glide, 5
     * invincibility, 6 extra life, 7 second jump.
     */
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _bbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _bgr = null;
    /**
     * Player frames cut by _charscreate, and the player's body and glow sprites in the game view.
     */
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _pers = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _persbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _glowpersbit = null;
    /**
     * Mob frames cut by _mobscreate, and one body and glow sprite per mob slot.
     */
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mobsgr = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mobbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _glowmobbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _spkbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _glowspkbit = null;
    /**
     * Tile images indexed by tile number (1 to 15), in normal and glow versions, filled by
     * _loadres and _createframes.
     */
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappres = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappgres = null;
    /**
     * Animation frames: four for arrow tiles (code 4) and four each for the finish tile and its
     * glow.
     */
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _arupbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _block5 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _gblock5 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _infopanel = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imlives1 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imlives2 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imlives3 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imlives4 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labeltarg = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labelscope = null;
    public anywheresoftware.b4a.objects.PanelWrapper _main = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
    /**
     * Background particle sprites and the three images they are drawn with.
     */
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _backbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _backim = null;
    /**
     * Full-screen image added first, behind the tint, in levels and in the menu.
     */
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _osback = null;
    public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
    public anywheresoftware.b4a.objects.GameViewWrapper _menugv = null;
    public anywheresoftware.b4a.objects.PanelWrapper _menuanimback = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _menubackbit = null;
    public anywheresoftware.b4a.objects.PanelWrapper _gameselect = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _selectlist = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _levellist = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelper = null;
    public anywheresoftware.b4a.objects.LabelWrapper _windstext = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelfinish = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button8 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button9 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelpause = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button10 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button11 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelsettings = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _listset = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button12 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labelsets = null;
    public anywheresoftware.b4a.objects.PanelWrapper _keyconfig = null;
    public anywheresoftware.b4a.objects.LabelWrapper _presskeyinfo = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _keyconfigim = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _star1 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _star2 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _star3 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _paneltutor = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imagetut = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _shareimage = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelbilling = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button13 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _listbillings = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button14 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panellogo = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imagelogo = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button15 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button16 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _selectlang = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button17 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Process-level setup happens only for the first instance. The BA that outlives activities
		// is built here, and the screen density is registered for layout scaling.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.velnenix.luminescence", "com.velnenix.luminescence.main");
            // Registers the event handler methods of this class with the BA, so events can be
            // raised by name.
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			// A later instance finishes an earlier one that was paused without finishing, so only
			// one instance stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Window features must be requested before setContentView; this gives a full-screen window
        // without a title.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the link to the old activity's BA until afterFirstLayout creates a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout is not measured yet. WaitForLayout polls every 5 ms and continues setup once
		// the view has a size, so the game sizes everything from the real screen dimensions.
		afterFirstLayout = false;
        WaitForLayout wfl = new WaitForLayout();
	    BA.handler.postDelayed(wfl, 5);

	}
    /**
     * Polls through the main handler until the root layout has a non-zero width, then runs
     * afterFirstLayout once on the current instance.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// If the activity was paused in the meantime, mostCurrent is null and this runnable
			// stops without finishing setup.
			if (mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
			    BA.handler.postDelayed(this, 5);
			    return;
            }
			// Fixes the layout params to the measured pixel size so the layout keeps that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
    }
    /**
     * Completes creation once sizes are known. It builds the activity BA, runs the globals, raises
     * activity_create and then the first activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current during the layout wait; only that one
        // continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.velnenix.luminescence", "com.velnenix.luminescence.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.shellMode) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.velnenix.luminescence.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process. _globals runs for every instance, creating fresh
        // views and arrays before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create, which blocks for a few seconds while the logo shows, pumping
        // events the whole time.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the activity may have been paused or replaced while
		// activity_create ran.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the class still loads on API levels
        // below 11, which lack that method.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Collects menu items before the options menu is built; onCreateOptionsMenu turns them into
	 * Android menu items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false shows no menu when no items were added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set by reflection on API 11
				        // and above.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Click events are raised under the item's lowercased event name plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Routes a menu click to the named event, passing the item title as the sender.
  */
 private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
    	this.eventName = eventName;
    }
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
	
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Stores the new intent so later getIntent calls see it.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    @Override
    public void onPause() {
        super.onPause();
        // There is nothing to report if afterFirstLayout never ran for this instance.
        if (_activity == null)
            return;
		// Dismisses open dialogs before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // Raises activity_pause with whether the activity is finishing; _activity_pause releases
        // the wake lock.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Remembered only when the instance may come back, so that a new instance can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On a first start activityBA is still null, and afterFirstLayout raises the resume
        // itself. Otherwise the resume event is posted so it runs after onResume returns.
        if (activityBA != null) {
       		ResumeMessage rm = new ResumeMessage(mostCurrent);
       		BA.handler.post(rm);
        }
    }
    /**
     * Raises activity_resume later, but only if the same instance is still current when the
     * message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Forwards the results of activities started through the BA.
        processBA.onActivityResult(requestCode, resultCode, data);
	}
/**
 * Raises the "globals" event, which runs _globals.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * True while any instance is current.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Setup runs on every creation, as _globals gives each new instance fresh views and state; the order
// matters, as settings and data are loaded before resources, and the menu comes after progress. A
// recreated activity first stops the track that the one before it left playing.
if (_firsttime==anywheresoftware.b4a.keywords.Common.False && _mp.IsPlaying()) { 
_mp.Stop();};
// Loads the designer layout before any view is sized or filled.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._label10.setText("Luminescence v1.0");
// Settings come first because _createinterface divides by _setcontrolsize, and the _langinit it
// calls picks texts by _lang.
_loadsettings();
_createinterface();
// Runs after _createinterface because the game view is sized to _paint's width and height.
_gvinit();
// The _standartspeed set here derives from _zoom, which _createinterface has just set.
_initializegamedata();
// Bitmaps must exist before _menuinitialize and _initsettings hand them to lists.
_loadres();
_loadaudio();
// Needs _maxlevels from _initializegamedata; the menu built next shows the stars and locks loaded
// here.
_loadprogress();
_menuinitialize();
// Blocks about three seconds while the logo shows, pumping events through _sleep.
_showlogo();
return "";
}
/**
 * Handles key-down for hardware keys. The return value tells HandleKeyDelayed whether the key was
 * consumed; an unconsumed BACK closes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// volume keys are left to the system
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
return false;
 };
// BACK toggles pause while a level is on screen. Elsewhere it falls through to the final return,
// which consumes it, so BACK never closes the menu screens.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._ingame.getVisible()==anywheresoftware.b4a.keywords.Common.True && _gp.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_gamepause();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else 
{ 
if (mostCurrent._ingame.getVisible()==anywheresoftware.b4a.keywords.Common.True && _gp.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_gameresume();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }}
; };
// Game keys act only while a level runs and no key binding is in progress.
if (_settingskeysmode==anywheresoftware.b4a.keywords.Common.False) { 
if (_gp.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
// A hardware key press hides the touch controls; tapping the game area (_ingame_touch) shows them
// again.
if (mostCurrent._controls.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._controls.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (_keycode==_keyright) { 
mostCurrent._napr = "right";
mostCurrent._n = "r";
_dkeyright = anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==_keyleft) { 
mostCurrent._napr = "left";
mostCurrent._n = "l";
_dkeyleft = anywheresoftware.b4a.keywords.Common.True;
 };
// _dkeyb makes a held key jump only once: auto-repeated key-downs are ignored until
// _activity_keyup clears the flag.
if (_keycode==_keyb && _dkeyb==anywheresoftware.b4a.keywords.Common.False) { 
if (_onjump==anywheresoftware.b4a.keywords.Common.False) { 
// The jump impulse is four gravity steps upward; with _gamegrav 7.2 that is -28.8 px per tick.
_persgrav = -_gamegrav*4;
 };
_dkeyb = anywheresoftware.b4a.keywords.Common.True;
 };
// A uses the stored ability; _specialoff runs when A is released.
if (_keycode==_keya) { 
if ((mostCurrent._special).equals("") == false) { 
_specialon();};
_dkeya = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Key-up handler with two modes. While the key-config screen is up it records bindings; otherwise
 * it clears the held flags.
 */
public static boolean  _activity_keyup(int _keycode) throws Exception{
if (_settingskeysmode==anywheresoftware.b4a.keywords.Common.True && mostCurrent._keyconfig.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
// each released key is bound in turn: left, right, A, B
if (_keycode!=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _keycode!=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP && _keycode!=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN) { 
if ((mostCurrent._keyst).equals("left")) { 
_keyleft = _keycode;
mostCurrent._keyst = "right";
mostCurrent._presskeyinfo.setText("Press key right");
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if ((mostCurrent._keyst).equals("right")) { 
_keyright = _keycode;
mostCurrent._keyst = "Button A";
mostCurrent._presskeyinfo.setText("Press key A");
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if ((mostCurrent._keyst).equals("Button A")) { 
_keya = _keycode;
mostCurrent._keyst = "Button B";
mostCurrent._presskeyinfo.setText("Press key B");
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if ((mostCurrent._keyst).equals("Button B")) { 
_keyb = _keycode;
mostCurrent._keyconfig.setVisible(anywheresoftware.b4a.keywords.Common.False);
_settingskeysmode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panelsettings.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// BACK leaves key configuration and sets the left, right and B bindings to 0, meaning unbound; the
// A binding keeps its value.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_sound) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_keyb = (int) (0);
_keyright = (int) (0);
_keyleft = (int) (0);
mostCurrent._keyconfig.setVisible(anywheresoftware.b4a.keywords.Common.False);
_settingskeysmode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panelsettings.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Every key-up is consumed while binding.
return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (_gp.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
if (_keycode==_keyleft) { 
_dkeyleft = anywheresoftware.b4a.keywords.Common.False;};
if (_keycode==_keyright) { 
_dkeyright = anywheresoftware.b4a.keywords.Common.False;};
if (_keycode==_keyb) { 
_dkeyb = anywheresoftware.b4a.keywords.Common.False;};
if (_keycode==_keya) { 
// Releasing A ends gliding and hides the A button when no ability is left.
_specialoff();
_dkeya = anywheresoftware.b4a.keywords.Common.False;};
// The player stops only when neither direction key is still held.
if (_settingskeysmode==anywheresoftware.b4a.keywords.Common.False && _dkeyleft==anywheresoftware.b4a.keywords.Common.False && _dkeyright==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._napr = "stop";
 };
 };
// Returns false so the key-up also reaches the default handling.
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Releases the wake lock while the activity is in the background.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._pwl.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
// Keeps the screen on without forcing full brightness while the activity is in front.
mostCurrent._pwl.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts effect sheet _tfx on cell _slot. A running effect (countdown above 1) is left alone, and
 * one on its last tick restarts only when the cell is on screen. Starting sets frame 1, a zero
 * rectangle that _repaint fills in, and the countdown _fxc (14 ticks by default), which _fxwork
 * runs down.
 */
public static String  _addfx(int _slot,int _tfx) throws Exception{
if (_isvisible(_slot)) { 
if (_fx[_slot]==1) { 
_fx[_slot] = (int) (0);};};
if (_fx[_slot]<=0) { 
mostCurrent._fxbit[_slot].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._fx1[_tfx].Bitmap.getObject()));
mostCurrent._fxbit[_slot].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// The sprite is inserted at position _maxback of the view's list rather than appended, so it goes
// before sprites added later in the list.
mostCurrent._gv.getBitmapsData().InsertAt(_maxback,mostCurrent._fxbit[_slot]);
_fx[_slot] = _fxc;
_fxi[_slot] = _tfx;
 };
return "";
}
/**
 * Rebuilds the pack list from saved stars. Each pack gets one line showing either its stars out of
 * three per level or the stars it needs, and a final "coming" entry follows. Packs whose threshold
 * is met are then opened.
 */
public static String  _addselectlistitems() throws Exception{
int _i = 0;
int _qs = 0;
int _p = 0;
mostCurrent._selectlist.Clear();
mostCurrent._levellist.Clear();
_starsscore = (int) (0);
{
final int step4 = 1;
final int limit4 = _maxlevels;
_i = (int) (1) ;
// Total stars over all level slots, used for the header and the pack thresholds.
for (;_i <= limit4 ;_i = _i + step4 ) {
_starsscore = (int) (_starsscore+_prglevel[_i]);
 }
};
{
final int step8 = 1;
final int limit8 = _maxpacks;
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
// stars collected in this pack
{
final int step10 = 1;
final int limit10 = _packmax[_i];
_qs = _packmin[_i] ;
for (;_qs <= limit10 ;_qs = _qs + step10 ) {
// _p accumulates this pack's stars and is reset after each pack.
_p = (int) (_p+_prglevel[_qs]);
 }
};
// Example: pack 1 spans levels 12 to 20, so its line reads "p of 27 stars". Until the total
// reaches 25 stars it shows the requirement instead.
if (_starsscore>=_packstars[_i]) { 
mostCurrent._selectlist.AddTwoLinesAndBitmap(_packname[_i],BA.NumberToString(_p)+" "+_lng[(int) (23)]+" "+BA.NumberToString(((_packmax[_i]-(_packmin[_i]-1))*3))+" "+_lng[(int) (24)],(android.graphics.Bitmap)(mostCurrent._bgr[(int) (0)].Bitmap.getObject()));
 }else {
mostCurrent._selectlist.AddTwoLinesAndBitmap(_packname[_i],_lng[(int) (22)]+": "+BA.NumberToString(_packstars[_i]),(android.graphics.Bitmap)(mostCurrent._bgr[(int) (0)].Bitmap.getObject()));
 };
_p = (int) (0);
 }
};
mostCurrent._label2.setText(_lng[(int) (9)]+": "+BA.NumberToString(_starsscore)+" , "+_lng[(int) (30)]+BA.NumberToString(_odie));
// Runs after _starsscore is final, since it opens packs by that total.
_levelswork();
// Tagged "coming", so _selectlist_itemclick shows a toast instead of levels.
mostCurrent._selectlist.AddTwoLinesAndBitmap2(_lng[(int) (38)],"",(android.graphics.Bitmap)(mostCurrent._bgr[(int) (0)].Bitmap.getObject()),(Object)("coming"));
return "";
}
/**
 * Advances the four-frame animation of arrow tiles (code 4); _gp_tick calls it every 30th tick.
 * Only visible cells get the new frame, so off-screen cells keep an older frame until they are
 * reached again.
 */
public static String  _animmap() throws Exception{
int _i = 0;
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_currentw*_currenth-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (mostCurrent._mapp[_i].equals("4") && _isvisible(_i)) { 
mostCurrent._mappbit[_i].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._arupbit[_arupkadr].Bitmap.getObject()));
 };
 }
};
_arupkadr = (int) (_arupkadr+1);
if (_arupkadr>3) { 
_arupkadr = (int) (0);};
return "";
}
/**
 * Advances the finish tile's four-frame animation; it is called every third tick. A _finishblock
 * of 0 is taken as no finish tile.
 */
public static String  _animmap2() throws Exception{
if (_finishblock>0) { 
mostCurrent._mappbit[_finishblock].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._block5[_blockkadr].Bitmap.getObject()));
 };
_blockkadr = (int) (_blockkadr+1);
if (_blockkadr>3) { 
_blockkadr = (int) (0);};
return "";
}
/**
 * Shows mob frame _kadr on the sprite of mob _slot.
 */
public static String  _animmob(int _slot,int _kadr) throws Exception{
mostCurrent._mobbit[_slot].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mobsgr[_kadr].Bitmap.getObject()));
return "";
}
public static String  _animpers(int _kadr) throws Exception{
mostCurrent._persbit.Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._pers[_kadr].Bitmap.getObject()));
return "";
}
/**
 * Toggles every V cell. With true, each becomes solid (slot 0) with the plain block image and
 * glow; with false, it becomes passable (slot 1) with tile 11's image and its glow blanked to a
 * 1x1 bitmap. _gp_tick passes true on ticks divisible by 200 and false 100 ticks later, so each
 * phase lasts 100 ticks. A player inside a V cell when it turns solid takes damage in _refblock.
 */
public static String  _blocktimer1(boolean _open) throws Exception{
int _i = 0;
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_currentw*_currenth-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (_open) { 
if (mostCurrent._mapp[_i].equals("V")) { 
_mappslot[_i] = (int) (0);
mostCurrent._mappbit[_i].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappres[(int) (1)].Bitmap.getObject()));
mostCurrent._mappgbit[_i].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (1)].Bitmap.getObject()));
 };
 };
if (_open==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._mapp[_i].equals("V")) { 
_mappslot[_i] = (int) (1);
mostCurrent._mappbit[_i].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappres[(int) (11)].Bitmap.getObject()));
mostCurrent._mappgbit[_i].Bitmap.InitializeMutable((int) (1),(int) (1));
 };
 };
 }
};
return "";
}
/**
 * Toggles every timed hazard cell between its two codes. With true, h becomes H and shows the
 * plain block; with false, H becomes h and shows tile 6. Only h hurts the player from above or
 * below in _refblock. _gp_tick switches them every 50 ticks.
 */
public static String  _blocktimer2(boolean _open) throws Exception{
int _i = 0;
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_currentw*_currenth-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (_open) { 
if (mostCurrent._mapp[_i].equals("h")) { 
mostCurrent._mappbit[_i].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappres[(int) (1)].Bitmap.getObject()));
mostCurrent._mappgbit[_i].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (1)].Bitmap.getObject()));
mostCurrent._mapp[_i] = "H";
 };
 };
if (_open==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._mapp[_i].equals("H")) { 
mostCurrent._mappbit[_i].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappres[(int) (6)].Bitmap.getObject()));
mostCurrent._mappgbit[_i].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (6)].Bitmap.getObject()));
mostCurrent._mapp[_i] = "h";
 };
 };
 }
};
return "";
}
/**
 * Play button: builds the pack list from current progress before showing the pack screen.
 */
public static String  _button1_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
mostCurrent._main.setVisible(anywheresoftware.b4a.keywords.Common.False);
_addselectlistitems();
mostCurrent._gameselect.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raises activity_keypress for one key, either at once or from a posted message.
 */
private class HandleKeyDelayed implements Runnable {
	int keyCode;
	@Override
	public void run() {
		runDirectly(keyCode);
	}
	/**
	 * A null result counts as consumed. An unconsumed BACK finishes the activity.
	 */
	public boolean runDirectly(int keyCode) {
        Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress",false, keyCode);
        if (res == null || res == true)
            return true;
        // a back key that the event did not consume closes the activity
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
	}
    
}
/**
 * Routes key-down to activity_keypress when that handler exists, looking it up only once.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event)  {
	if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
        // on API 18+ the back key event is raised on a later message
        if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
            HandleKeyDelayed hk = new HandleKeyDelayed();
            hk.keyCode = keyCode;
            BA.handler.post(hk);
            return true;
        }
        else {
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
        }
	}
		return super.onKeyDown(keyCode, event);			
}
@Override
public boolean onKeyUp(int keyCode, KeyEvent event)  {
	// Key-up goes to activity_keyup the same way; a true or null result consumes the key.
	if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup",false, keyCode);
		if (res == null || res == true) {
            return true;
        }
	}
		return super.onKeyUp(keyCode, event);			
}
/**
 * Quit from pause: fades out, clears the level and restarts the menu. _startmenu shows the main
 * panel, which is hidden again so the pack list is in front.
 */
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
/**
 * Settings back button: writes every setting to the settings file, then returns to the main panel.
 */
public static String  _button12_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick2,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_savesettings();
mostCurrent._main.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelsettings.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Closes the billing panel and returns to the pack screen.
 */
public static String  _button13_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick2,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
mostCurrent._gameselect.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelbilling.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Language choice on first start: sets English, applies the texts and shows the main panel.
 */
public static String  _button15_click() throws Exception{
_lang = "ENG";
_langinit();
mostCurrent._selectlang.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same as the English button, for Russian.
 */
public static String  _button16_click() throws Exception{
_lang = "RUS";
_langinit();
mostCurrent._selectlang.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens the about panel from the main menu; _label11_click closes it.
 */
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
/**
 * Only plays the click sound; _createinterface hides this button.
 */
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
/**
 * Exit: saves settings, fades out, waits half a second, stops the menu and ends the process.
 */
public static String  _button5_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick2,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_savesettings();
_windowchangein(anywheresoftware.b4a.keywords.Common.True);
_sleep((long) (500));
_stopmenu();
mostCurrent._activity.Finish();
// ExitApplication ends the whole process, not just this activity.
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Opens settings, filling the list from the current values first.
 */
public static String  _button6_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
mostCurrent._main.setVisible(anywheresoftware.b4a.keywords.Common.False);
_initsettings();
mostCurrent._panelsettings.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Next button on the finish panel; on a pack's last level the same button reads OK.
 */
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
// The level name is set before the fade because _windowchangein waits two seconds whenever that
// text is not empty.
mostCurrent._windstext.setText(_levelname[(int) (_currentlevel+1)]);
_windowchangein(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._controls.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ingame.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelfinish.setVisible(anywheresoftware.b4a.keywords.Common.False);
_levelinit((int) (_currentlevel+1));
 };
return "";
}
/**
 * Exit from the finish panel back to the main menu, which _startmenu shows.
 */
public static String  _button8_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
_windowchangein(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelfinish.setVisible(anywheresoftware.b4a.keywords.Common.False);
_startmenu();
_windowchangeout(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Restart button: replays the current level with the same title fade.
 */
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
// With _controlsize 180 the button moves 22 px (the floor of 22.5) down, and back up on release.
mostCurrent._buttona.setTop((int) (mostCurrent._buttona.getTop()+anywheresoftware.b4a.keywords.Common.Floor(_controlsize/(double)8)));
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
// There is no held flag here, so each touch-down on the ground jumps once.
_persgrav = -_gamegrav*4;
 };
 };
if (_action==mostCurrent._activity.ACTION_UP) { 
mostCurrent._buttonb.setTop((int) (mostCurrent._buttonb.getTop()-anywheresoftware.b4a.keywords.Common.Floor(_controlsize/(double)8)));
 };
return "";
}
/**
 * Holds gliding while pressed; _createinterface and _controlsizeinit hide this button.
 */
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
/**
 * Left pad: walks left while held. Releasing it stops the player even if the right pad is still
 * held.
 */
public static String  _buttonleft_touch(int _action,float _x,float _y) throws Exception{
if (_action==mostCurrent._activity.ACTION_DOWN) { 
mostCurrent._buttonleft.setTop((int) (mostCurrent._buttonleft.getTop()+anywheresoftware.b4a.keywords.Common.Floor(_controlsize/(double)8)));
_napr = "left";
_n = "l";
 };
if (_action==mostCurrent._activity.ACTION_UP) { 
mostCurrent._buttonleft.setTop((int) (mostCurrent._buttonleft.getTop()-anywheresoftware.b4a.keywords.Common.Floor(_controlsize/(double)8)));
_napr = "stop";
 };
return "";
}
/**
 * Right pad, the mirror of the left one.
 */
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
/**
 * Clamps the collected count to the total and shows both as "collected/total", for example "7/20".
 */
public static String  _bverify() throws Exception{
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
// Example: with the camera at 100 and the finger down at 300, 200 is stored; moving to 350 puts
// the camera at 150, so the view follows the finger.
_tcx = (int) (_x-_ox);
_tcy = (int) (_y-_oy);
 };
_ox = _x-_tcx;
_oy = _y-_tcy;
return "";
}
/**
 * Drives the level 1 intro one step per tick, in place of the normal game logic. Each branch that
 * moves to a new stage returns at once, so the new stage starts on the next tick; _gp_tick does
 * not use the returned text.
 */
public static String  _catscenework() throws Exception{
// The finish tile animation and the bonus bob run here because _gp_tick skips its own copies
// during the cut-scene.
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
// Stage 0, first tick: the player is drawn as a plain block. The camera starts centred on the
// column just past the map's right edge and on row 4.
mostCurrent._persbit.Bitmap.Initialize3(mostCurrent._mappres[(int) (1)].Bitmap.getObject());
_fltime = (int) (500);
_ox = mostCurrent._paint.getWidth()/(double)2-_currentw*_zoom-_zoom/(double)2;
_oy = mostCurrent._paint.getHeight()/(double)2-_zoom*4-_zoom/(double)2;
 return BA.ObjectToString(true);
 }else if(_flstep==0 && _fltime>0) { 
// Pans left by the walking speed each tick (a larger _ox centres a smaller x) until the player's
// column is centred, then pauses 70 ticks.
_ox = _ox+_persspeed;
if (_ox>(mostCurrent._paint.getWidth()/(double)2-_persx-_zoom/(double)2)) { 
_flstep = (int) (1);
_fltime = (int) (-70);
_ox = mostCurrent._paint.getWidth()/(double)2-_persx-_zoom/(double)2;
 return BA.ObjectToString(true);}
;};
if (_flstep==1) { 
_fltime = (int) (_fltime+1);
// Inside these tick windows the block twitches: odd ticks push it right by the walking speed, and
// even ticks snap it back to its column.
if ((_fltime>0 && _fltime<20) || (_fltime>30 && _fltime<40) || (_fltime>50 && _fltime<60) || (_fltime>100 && _fltime<110) || (_fltime>140 && _fltime<199)) { 
if (_fltime%2==1) { 
_persx = _persx+_persspeed;};
if (_fltime%2==0) { 
_persx = anywheresoftware.b4a.keywords.Common.Floor(_persx/(double)_zoom)*_zoom;};
 };
// At tick 200 the block gets the normal glow and starts to fall.
if (_fltime==200) { 
_flstep = (int) (2);
_fltime = (int) (0);
mostCurrent._glowpersbit.Bitmap.Initialize3(mostCurrent._mappgres[(int) (2)].Bitmap.getObject());
_persgrav = 0;
_onjump = anywheresoftware.b4a.keywords.Common.True;
 return BA.ObjectToString(true);}
;};
if (_flstep==2) { 
_twx = (int) (_persx+_zoom/(double)2);
_twy = (int) (_persy+_zoom/(double)2);
_rbx = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twx/(double)_zoom));
_rby = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twy/(double)_zoom));
_rzn = (int) (0);
_trzn = (int) (0);
// Falls by a growing quarter gravity step per tick while the cell below is open (slot 1) or the
// centre is still above mid-row. On landing it becomes the player sprite, and stage 5 starts after
// a 70-tick pause.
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
// Stage 3 shakes the sprite left and right inside its tick windows and ends in stage 5; stage 4
// repeats the stage 2 fall.
if (_flstep==3) { 
_fltime = (int) (_fltime+1);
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
// Stage 5 plays a fixed sequence of player frames between ticks 10 and 125, then moves on at 160.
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
// Pans right at twice the walking speed until column 29 is centred.
if (_flstep==6) { 
_ox = _ox-_persspeed*2;
if (_ox<(mostCurrent._paint.getWidth()/(double)2-_zoom*29-_zoom/(double)2)) { 
_flstep = (int) (7);
 };
 };
if (_flstep==7) { 
_fltime = (int) (_fltime+1);
// End of the cut-scene: hand control back to the player
if (_fltime==100) { 
_catscene = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._controls.setVisible(anywheresoftware.b4a.keywords.Common.True);
_onjump = anywheresoftware.b4a.keywords.Common.False;};
 };
return "";
}
/**
 * Cuts the player sheets into 100x100 frames: 0-3 walk right, 4-7 walk left, 8-11 air right and
 * 12-15 air left. Twelve death frames follow from 16; they are read from 16 when facing right and
 * from 22 when facing left.
 */
public static String  _charscreate() throws Exception{
GameViewWrapper.BitmapData data = new GameViewWrapper.BitmapData();
BitmapLibrary library = new BitmapLibrary();

//-----persGrap------------------------------
// the sheet is cut into 100x100 tiles, four per row
 library.Initialize(processBA, "tempcs");
 data.Bitmap.Initialize(File.getDirAssets(), "char1.png");
 mostCurrent._pers[0].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 0, 100, 100));
 mostCurrent._pers[1].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 0, 100, 100));
 mostCurrent._pers[2].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 0, 100, 100));
 mostCurrent._pers[3].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 300, 0, 100, 100));
 mostCurrent._pers[4].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 100, 100, 100));
 mostCurrent._pers[5].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 100, 100, 100));
 mostCurrent._pers[6].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 100, 100, 100));
 mostCurrent._pers[7].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 300, 100, 100, 100));
 mostCurrent._pers[8].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 200, 100, 100));
 mostCurrent._pers[9].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 200, 100, 100));
 mostCurrent._pers[10].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 200, 100, 100));
 mostCurrent._pers[11].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 300, 200, 100, 100));
 mostCurrent._pers[12].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 300, 100, 100));
 mostCurrent._pers[13].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 300, 100, 100));
 mostCurrent._pers[14].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 300, 100, 100));
 mostCurrent._pers[15].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 300, 300, 100, 100));

//-----persDieGrap------------------------------
// the death sheet has three tiles per row
 data.Bitmap.Initialize(File.getDirAssets(), "char1dead.png");
 mostCurrent._pers[16].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 0, 100, 100));
 mostCurrent._pers[17].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 0, 100, 100));
 mostCurrent._pers[18].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 0, 100, 100));
 mostCurrent._pers[19].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 100, 100, 100));
 mostCurrent._pers[20].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 100, 100, 100));
 mostCurrent._pers[21].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 100, 100, 100));
 mostCurrent._pers[22].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 200, 100, 100));
 mostCurrent._pers[23].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 200, 100, 100));
 mostCurrent._pers[24].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 200, 100, 100));
 mostCurrent._pers[25].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 300, 100, 100));
 mostCurrent._pers[26].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 300, 100, 100));
 mostCurrent._pers[27].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 300, 100, 100));

return "";
}
public static String  _controls_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Re-lays out the touch buttons after the size setting changes. Margins here are a fifteenth of
 * the screen height: with _gameh 720 and _setcontrolsize 4, buttons are 180 px and sit 48 px from
 * the edges. A is left of B, and C is above B.
 */
public static String  _controlsizeinit() throws Exception{
// button size and margins are derived from the game height
_controlsize = (int) (_gameh/(double)_setcontrolsize);
mostCurrent._buttonleft.setWidth(_controlsize);
mostCurrent._buttonleft.setHeight(_controlsize);
mostCurrent._buttonleft.setLeft((int) ((_gameh/(double)5)/(double)3));
mostCurrent._buttonleft.setTop((int) (mostCurrent._controls.getHeight()-(_gameh/(double)5)/(double)3-_controlsize));
mostCurrent._buttonright.setWidth(_controlsize);
mostCurrent._buttonright.setHeight(_controlsize);
mostCurrent._buttonright.setLeft((int) (mostCurrent._buttonleft.getLeft()+mostCurrent._buttonleft.getWidth()+(_gameh/(double)5)/(double)3));
mostCurrent._buttonright.setTop((int) (mostCurrent._controls.getHeight()-(_gameh/(double)5)/(double)3-_controlsize));
mostCurrent._buttonb.setWidth(_controlsize);
mostCurrent._buttonb.setHeight(_controlsize);
mostCurrent._buttonb.setLeft((int) (mostCurrent._controls.getWidth()-(_gameh/(double)5)/(double)3-_controlsize));
mostCurrent._buttonb.setTop((int) (mostCurrent._controls.getHeight()-(_gameh/(double)5)/(double)3-_controlsize));
mostCurrent._buttona.setWidth(_controlsize);
mostCurrent._buttona.setHeight(_controlsize);
mostCurrent._buttona.setLeft((int) (mostCurrent._buttonb.getLeft()-_controlsize-(_gameh/(double)5)/(double)3));
mostCurrent._buttona.setTop((int) (mostCurrent._controls.getHeight()-(_gameh/(double)5)/(double)3-_controlsize));
mostCurrent._buttonc.setWidth(_controlsize);
mostCurrent._buttonc.setHeight(_controlsize);
mostCurrent._buttonc.setLeft((int) (mostCurrent._controls.getWidth()-(_gameh/(double)5)/(double)3-_controlsize));
mostCurrent._buttonc.setTop((int) (mostCurrent._controls.getHeight()-(_gameh/(double)5)/(double)3-_controlsize*2));
// hide the 'c' button
mostCurrent._buttonc.setVisible(Common.False);
return "";
}
public static String  _createbackcolor() throws Exception{
int _alpha = 0;
// background tint, its transparency taken from the effect setting
if (!_enableosback.equals("off")) { 
_alpha = (int) (0);
if ((_enableosback.equals("small"))) { 
_alpha = (int) (30);};
if ((_enableosback.equals("medium"))) { 
_alpha = (int) (50);};
if ((_enableosback.equals("large"))) { 
_alpha = (int) (70);};
// Channel values use Rnd's exclusive upper bound: red 0 to 250 in steps of 25, green 0 to 100,
// blue 125 or 250. Alpha is 30, 50 or 70 by setting, or 0 for any other value.
mostCurrent._gv.setColor(Common.Colors.ARGB(_alpha,(int) (Common.Rnd(0,11)*25),(int) (Common.Rnd(0,5)*25),(int) (Common.Rnd(1,3)*125)));};
return "";
}
/**
 * Scatters background particles over half the map's pixel extent and adds them to the game view;
 * _repaint draws them with parallax.
 */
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
// Runs from 0 to _maxback inclusive. Example: a 32x9 map gives round(9.6) = 10, so 11 slots are
// filled.
for (;(step > 0 && _i2 <= limit) || (step < 0 && _i2 >= limit) ;_i2 = ((int)(0 + _i2 + step))  ) {
_backn[_i2] = (int) (0);
// roughly one item in six stays disabled
if (Common.Rnd(0,6)!=1) { 
_backn[_i2] = (int) (1);
// Size is 3 to 12 fifths of a tile, and the parallax divisor equals that multiplier, so larger
// particles shift less with the camera. With _zoom 72, a roll of 5 gives 72 px and divisor 5.
_backsize[_i2] = (int) (Common.Rnd(3,13)*(_zoom*0.2));
_backsp[_i2] = (int) (_backsize[_i2]/(double)(_zoom/(double)5));
_backx[_i2] = (int) (Common.Rnd(0,(int) ((_currentw-1)*(_zoom/(double)2))));
_backy[_i2] = (int) (Common.Rnd(0,(int) ((_currenth-1)*(_zoom/(double)2))));
mostCurrent._backbit[_i2].Bitmap.Initialize3(mostCurrent._backim[1].Bitmap.getObject());
mostCurrent._backbit[_i2].DestRect.Initialize(0,0,0,0);
mostCurrent._gv.getBitmapsData().Add(mostCurrent._backbit[_i2]);
 }
}
}
;
return "";
}
/**
 * Cuts animation strips: four 100 px arrow frames, four 11 px finish frames with their 200 px glow
 * frames, and the r, d, l and u tiles into _mappres 7 to 10.
 */
public static String  _createframes() throws Exception{
GameViewWrapper.BitmapData data = new GameViewWrapper.BitmapData();
BitmapLibrary library = new BitmapLibrary();

//-----arupGrap------------------------------
 library.Initialize(processBA, "tempcs");
 data.Bitmap.Initialize(File.getDirAssets(), "block4.png");
 mostCurrent._arupbit[0].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 0, 100, 100));
 mostCurrent._arupbit[1].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 0, 100, 100));
 mostCurrent._arupbit[2].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 0, 100, 100));
 mostCurrent._arupbit[3].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 300, 0, 100, 100));

//-----block5Grap------------------------------
 data.Bitmap.Initialize(File.getDirAssets(), "block5.png");
 mostCurrent._block5[0].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 0, 11, 11));
 mostCurrent._block5[1].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 11, 0, 11, 11));
 mostCurrent._block5[2].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 22, 0, 11, 11));
 mostCurrent._block5[3].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 33, 0, 11, 11));

//-----gblock5Grap------------------------------
 data.Bitmap.Initialize(File.getDirAssets(), "gblock5.png");
 mostCurrent._gblock5[0].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 0, 200, 200));
 mostCurrent._gblock5[1].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 0, 200, 200));
 mostCurrent._gblock5[2].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 400, 0, 200, 200));
 mostCurrent._gblock5[3].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 600, 0, 200, 200));

//-----presGrap------------------------------
 data.Bitmap.Initialize(File.getDirAssets(), "block7.png");
 mostCurrent._mappres[7].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 0, 100, 100));
 mostCurrent._mappres[8].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 0, 100, 100));
 mostCurrent._mappres[9].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 0, 100, 100));
 mostCurrent._mappres[10].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 300, 0, 100, 100));

return "";
}
/**
 * Sizes and places every panel from the activity's size, all as fractions of _gamew and _gameh,
 * and sets _zoom and _gameed.
 */
public static String _createinterface() throws Exception{
		_gamew = mostCurrent._activity.getWidth();
		_gameh = mostCurrent._activity.getHeight();
		// Language tables come first because _langinit loads the font that the setTypeface calls
		// below use, and it also sets the texts.
		_langcreate();
		_langinit();
		mostCurrent._labeltarg.setTypeface(mostCurrent._font.getObject());
		mostCurrent._labelscope.setTypeface(mostCurrent._font.getObject());
		mostCurrent._label1.setTypeface(mostCurrent._font.getObject());
		mostCurrent._label2.setTypeface(mostCurrent._font.getObject());
		mostCurrent._windstext.setTypeface(mostCurrent._font.getObject());
		mostCurrent._button1.setTypeface(mostCurrent._font.getObject());
		mostCurrent._label3.setTypeface(mostCurrent._font.getObject());
		mostCurrent._label4.setTypeface(mostCurrent._font.getObject());
		mostCurrent._button7.setTypeface(mostCurrent._font.getObject());
		mostCurrent._button8.setTypeface(mostCurrent._font.getObject());
		mostCurrent._button9.setTypeface(mostCurrent._font.getObject());
		mostCurrent._label7.setTypeface(mostCurrent._font.getObject());
		mostCurrent._button10.setTypeface(mostCurrent._font.getObject());
		mostCurrent._button11.setTypeface(mostCurrent._font.getObject());
		mostCurrent._presskeyinfo.setTypeface(mostCurrent._font.getObject());
		mostCurrent._labelsets.setTypeface(mostCurrent._font.getObject());
		mostCurrent._label5.setTypeface(mostCurrent._font.getObject());
		mostCurrent._label8.setTypeface(mostCurrent._font.getObject());
		mostCurrent._label9.setTypeface(mostCurrent._font.getObject());
		mostCurrent._label10.setTypeface(mostCurrent._font.getObject());
		mostCurrent._label11.setTypeface(mostCurrent._font.getObject());
		// About panel: full screen, with a title strip a twelfth of the height and the text below
		// it.
		mostCurrent._panel1.setTop((int) (0));
		mostCurrent._panel1.setLeft((int) (0));
		mostCurrent._panel1.setWidth((int) (_gamew));
		mostCurrent._panel1.setHeight((int) (_gameh));
		mostCurrent._panel1.setVisible(false);
		mostCurrent._label10.setTop((int) (0));
		mostCurrent._label10.setLeft((int) (0));
		mostCurrent._label10.setWidth((int) (_gamew));
		mostCurrent._label10.setHeight((int) (_gameh/(double)12));
		mostCurrent._label11.setTop((int) (mostCurrent._label10.getHeight()));
		mostCurrent._label11.setLeft((int) (0));
		mostCurrent._label11.setWidth((int) (_gamew));
		mostCurrent._label11.setHeight((int) (_gameh-mostCurrent._label10.getHeight()));
		// Two language buttons, each three times as wide as tall, centred at a third and at two
		// thirds of the width.
		mostCurrent._selectlang.setWidth((int) (_gamew));
		mostCurrent._selectlang.setHeight((int) (_gameh/(double)8));
		mostCurrent._selectlang.setTop((int) (_gameh/(double)2-mostCurrent._selectlang.getHeight()/(double)2));
		mostCurrent._selectlang.setLeft((int) (0));
		mostCurrent._selectlang.setVisible(false);
		mostCurrent._button15.setHeight((int) (mostCurrent._selectlang.getHeight()));
		mostCurrent._button15.setWidth((int) (mostCurrent._button15.getHeight()*3));
		mostCurrent._button15.setTop((int) (0));
		mostCurrent._button15.setLeft((int) (mostCurrent._selectlang.getWidth()/(double)3-mostCurrent._button15.getWidth()/(double)2));
		mostCurrent._button16.setHeight((int) (mostCurrent._selectlang.getHeight()));
		mostCurrent._button16.setWidth((int) (mostCurrent._button15.getHeight()*3));
		mostCurrent._button16.setTop((int) (0));
		mostCurrent._button16.setLeft((int) (mostCurrent._selectlang.getWidth()-mostCurrent._selectlang.getWidth()/(double)3-mostCurrent._button15.getWidth()/(double)2));
		mostCurrent._panellogo.setTop((int) (0));
		mostCurrent._panellogo.setLeft((int) (0));
		mostCurrent._panellogo.setWidth((int) (_gamew));
		mostCurrent._panellogo.setHeight((int) (_gameh));
		mostCurrent._imagelogo.setWidth((int) (_gamew));
		mostCurrent._imagelogo.setHeight((int) (_gamew/(double)2));
		mostCurrent._imagelogo.setLeft((int) (0));
		mostCurrent._imagelogo.setTop((int) (_gameh/(double)2-mostCurrent._imagelogo.getHeight()/(double)2));
		// Billing panel: a title strip, a back button twice as wide as it is tall, and a list
		// filling the rest.
		mostCurrent._panelbilling.setTop((int) (0));
		mostCurrent._panelbilling.setLeft((int) (0));
		mostCurrent._panelbilling.setWidth((int) (_gamew));
		mostCurrent._panelbilling.setHeight((int) (_gameh));
		mostCurrent._panelbilling.setVisible(false);
		mostCurrent._label8.setWidth((int) (_gamew));
		mostCurrent._label8.setHeight((int) (_gameh/(double)12));
		mostCurrent._label8.setTop((int) (0));
		mostCurrent._label8.setLeft((int) (0));
		mostCurrent._button13.setHeight((int) (mostCurrent._label8.getHeight()));
		mostCurrent._button13.setWidth((int) (mostCurrent._button13.getHeight()*2));
		mostCurrent._button13.setTop((int) (0));
		mostCurrent._button13.setLeft((int) (0));
		mostCurrent._button14.setHeight((int) (mostCurrent._button13.getHeight()));
		mostCurrent._button14.setWidth((int) (mostCurrent._button14.getHeight()));
		mostCurrent._button14.setTop((int) (0));
		mostCurrent._button14.setLeft((int) (_gamew-mostCurrent._button14.getWidth()));
		mostCurrent._listbillings.setLeft((int) (0));
		mostCurrent._listbillings.setTop((int) (mostCurrent._button13.getHeight()));
		mostCurrent._listbillings.setWidth((int) (_gamew));
		mostCurrent._listbillings.setHeight((int) (_gameh-mostCurrent._button13.getHeight()));
		mostCurrent._listbillings.getTwoLinesAndBitmap().Label.setTypeface((mostCurrent._font.getObject()));
		mostCurrent._listbillings.getTwoLinesAndBitmap().SecondLabel.setTypeface((mostCurrent._font.getObject()));
		mostCurrent._listbillings.getTwoLinesAndBitmap().Label.setTextSize((float) (14));
		mostCurrent._listbillings.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (14));
		mostCurrent._listbillings.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._paneltutor.setTop((int) (0));
		mostCurrent._paneltutor.setLeft((int) (0));
		mostCurrent._paneltutor.setWidth((int) (_gamew));
		mostCurrent._paneltutor.setHeight((int) (_gameh));
		mostCurrent._paneltutor.setVisible(false);
		mostCurrent._label5.setTop((int) (0));
		mostCurrent._label5.setLeft((int) (0));
		mostCurrent._label5.setHeight((int) (_gameh/(double)12));
		mostCurrent._label5.setWidth((int) (_gamew));
		// The tutorial image takes two thirds of the height at a 2:1 ratio, centred in the space
		// below the title.
		mostCurrent._imagetut.setHeight((int) (_gameh-_gameh/(double)3));
		mostCurrent._imagetut.setWidth((int) (mostCurrent._imagetut.getHeight()*2));
		mostCurrent._imagetut.setLeft((int) (_gamew/(double)2-mostCurrent._imagetut.getWidth()/(double)2));
		mostCurrent._imagetut.setTop((int) ((_gameh-mostCurrent._label5.getHeight())/(double)2-mostCurrent._imagetut.getHeight()/(double)2));
		mostCurrent._button2.setHeight((int) (mostCurrent._label5.getHeight()+mostCurrent._label5.getHeight()/(double)2));
		mostCurrent._button2.setWidth((int) (mostCurrent._button2.getHeight()*2));
		mostCurrent._button2.setTop((int) (_gameh-mostCurrent._button2.getHeight()-mostCurrent._button2.getHeight()/(double)3));
		mostCurrent._button2.setLeft((int) (_gamew-mostCurrent._button2.getWidth()-mostCurrent._button2.getHeight()/(double)3));
		_settingskeysmode = false;
		// Key-config screen: a picture half the screen width at 2:1, centred, with the prompt
		// label centred over the height.
		mostCurrent._keyconfig.setTop((int) (0));
		mostCurrent._keyconfig.setLeft((int) (0));
		mostCurrent._keyconfig.setWidth((int) (_gamew));
		mostCurrent._keyconfig.setHeight((int) (_gameh));
		mostCurrent._keyconfigim.setWidth((int) (_gamew/(double)2));
		mostCurrent._keyconfigim.setHeight((int) (mostCurrent._keyconfigim.getWidth()/(double)2));
		mostCurrent._keyconfigim.setTop((int) (_gameh/(double)2-mostCurrent._keyconfigim.getHeight()/(double)2));
		mostCurrent._keyconfigim.setLeft((int) (_gamew/(double)2-mostCurrent._keyconfigim.getWidth()/(double)2));
		mostCurrent._presskeyinfo.setWidth((int) (_gamew));
		mostCurrent._presskeyinfo.setLeft((int) (0));
		mostCurrent._presskeyinfo.setTop((int) (_gameh/(double)2-mostCurrent._presskeyinfo.getHeight()/(double)2));
		mostCurrent._keyconfig.setVisible(false);
		// Settings panel: a title strip with a back button, and the option list below it.
		mostCurrent._panelsettings.setTop((int) (0));
		mostCurrent._panelsettings.setLeft((int) (0));
		mostCurrent._panelsettings.setWidth((int) (_gamew));
		mostCurrent._panelsettings.setHeight((int) (_gameh));
		mostCurrent._panelsettings.setVisible(false);
		mostCurrent._labelsets.setWidth((int) (_gamew));
		mostCurrent._labelsets.setHeight((int) (_gameh/(double)12));
		mostCurrent._labelsets.setTop((int) (0));
		mostCurrent._labelsets.setLeft((int) (0));
		mostCurrent._button12.setHeight((int) (mostCurrent._labelsets.getHeight()));
		mostCurrent._button12.setWidth((int) (mostCurrent._button12.getHeight()*2));
		mostCurrent._button12.setTop((int) (0));
		mostCurrent._button12.setLeft((int) (0));
		mostCurrent._listset.setLeft((int) (0));
		mostCurrent._listset.setTop((int) (mostCurrent._labelsets.getHeight()));
		mostCurrent._listset.setWidth((int) (_gamew));
		mostCurrent._listset.setHeight((int) (_gameh-mostCurrent._labelsets.getHeight()));
		mostCurrent._listset.getTwoLinesAndBitmap().Label.setTypeface((mostCurrent._font.getObject()));
		mostCurrent._listset.getTwoLinesAndBitmap().SecondLabel.setTypeface((mostCurrent._font.getObject()));
		mostCurrent._listset.getTwoLinesAndBitmap().Label.setTextSize((float) (14));
		mostCurrent._listset.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (14));
		mostCurrent._listset.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		// Pause panel: title a tenth of the way down, failure line below it, and exit and resume
		// buttons centred at a quarter and three quarters of the width.
		mostCurrent._panelpause.setTop((int) (0));
		mostCurrent._panelpause.setLeft((int) (0));
		mostCurrent._panelpause.setWidth((int) (_gamew));
		mostCurrent._panelpause.setHeight((int) (_gameh));
		mostCurrent._panelpause.setVisible(false);
		mostCurrent._label7.setLeft((int) (0));
		mostCurrent._label7.setTop((int) (_gameh/(double)10));
		mostCurrent._label7.setWidth((int) (_gamew));
		mostCurrent._label7.setHeight((int) (_gameh/(double)10));
		mostCurrent._label9.setLeft((int) (0));
		mostCurrent._label9.setTop((int) (mostCurrent._label7.getTop()+mostCurrent._label7.getHeight()));
		mostCurrent._label9.setWidth((int) (_gamew));
		mostCurrent._label9.setHeight((int) (_gameh/(double)10));
		mostCurrent._button10.setWidth((int) (_gamew/(double)4));
		mostCurrent._button10.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button10.setTop((int) (_gameh-mostCurrent._button10.getHeight()-mostCurrent._button10.getHeight()/(double)2));
		mostCurrent._button10.setLeft((int) (_gamew/(double)4-mostCurrent._button10.getWidth()/(double)2));
		mostCurrent._button11.setWidth((int) (_gamew/(double)4));
		mostCurrent._button11.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button11.setTop((int) (_gameh-mostCurrent._button11.getHeight()-mostCurrent._button11.getHeight()/(double)2));
		mostCurrent._button11.setLeft((int) (_gamew/(double)2+_gamew/(double)4-mostCurrent._button11.getWidth()/(double)2));
		// Full-screen overlay used for fades and level titles; _windstext fills it.
		mostCurrent._panelper.setTop((int) (0));
		mostCurrent._panelper.setLeft((int) (0));
		mostCurrent._panelper.setWidth((int) (_gamew));
		mostCurrent._panelper.setHeight((int) (_gameh));
		mostCurrent._panelper.setVisible(false);
		mostCurrent._windstext.setWidth((int) (mostCurrent._panelper.getWidth()));
		mostCurrent._windstext.setHeight((int) (mostCurrent._panelper.getHeight()));
		mostCurrent._windstext.setTop((int) (0));
		mostCurrent._windstext.setLeft((int) (0));
		mostCurrent._windstext.setText("");
		// Finish panel: title and collected-pixels lines, share icon at the top right, stars, and
		// three buttons centred at one, three and five sixths of the width.
		mostCurrent._panelfinish.setTop((int) (0));
		mostCurrent._panelfinish.setLeft((int) (0));
		mostCurrent._panelfinish.setWidth((int) (_gamew));
		mostCurrent._panelfinish.setHeight((int) (_gameh));
		mostCurrent._panelfinish.setVisible(false);
		mostCurrent._label3.setWidth((int) (_gamew));
		mostCurrent._label3.setHeight((int) (_gameh/(double)10));
		mostCurrent._label3.setTop((int) (0));
		mostCurrent._label3.setLeft((int) (0));
		mostCurrent._label4.setWidth((int) (_gamew));
		mostCurrent._label4.setHeight((int) (_gameh/(double)10));
		mostCurrent._label4.setTop((int) (mostCurrent._label3.getTop()+_gameh/(double)5));
		mostCurrent._label4.setLeft((int) (0));
		mostCurrent._shareimage.setTop((int) (0));
		mostCurrent._shareimage.setHeight((int) (mostCurrent._label3.getHeight()*1.5));
		mostCurrent._shareimage.setWidth((int) (mostCurrent._shareimage.getHeight()));
		mostCurrent._shareimage.setLeft((int) (_gamew-mostCurrent._shareimage.getWidth()));
		// Three stars, each a quarter of the screen height, side by side below _label4 with the
		// middle one centred.
		mostCurrent._star1.setWidth((int) (_gameh/(double)4));
		mostCurrent._star1.setHeight((int) (mostCurrent._star1.getWidth()));
		mostCurrent._star1.setTop((int) (mostCurrent._label4.getHeight()+mostCurrent._label4.getTop()));
		mostCurrent._star1.setLeft((int) (_gamew/(double)2-mostCurrent._star1.getWidth()/(double)2-mostCurrent._star1.getWidth()));
		mostCurrent._star2.setWidth((int) (_gameh/(double)4));
		mostCurrent._star2.setHeight((int) (mostCurrent._star1.getWidth()));
		mostCurrent._star2.setTop((int) (mostCurrent._label4.getHeight()+mostCurrent._label4.getTop()));
		mostCurrent._star2.setLeft((int) (_gamew/(double)2-mostCurrent._star1.getWidth()/(double)2));
		mostCurrent._star3.setWidth((int) (_gameh/(double)4));
		mostCurrent._star3.setHeight((int) (mostCurrent._star1.getWidth()));
		mostCurrent._star3.setTop((int) (mostCurrent._label4.getHeight()+mostCurrent._label4.getTop()));
		mostCurrent._star3.setLeft((int) (_gamew/(double)2-mostCurrent._star1.getWidth()/(double)2+mostCurrent._star1.getWidth()));
		mostCurrent._button8.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button8.setWidth((int) (_gamew/(double)4));
		mostCurrent._button8.setLeft((int) (_gamew/(double)6*1-mostCurrent._button8.getWidth()/(double)2));
		mostCurrent._button8.setTop((int) (_gameh-mostCurrent._button8.getHeight()-mostCurrent._button8.getHeight()/(double)2));
		mostCurrent._button9.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button9.setWidth((int) (_gamew/(double)4));
		mostCurrent._button9.setLeft((int) (_gamew/(double)6*3-mostCurrent._button8.getWidth()/(double)2));
		mostCurrent._button9.setTop((int) (_gameh-mostCurrent._button8.getHeight()-mostCurrent._button8.getHeight()/(double)2));
		mostCurrent._button7.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button7.setWidth((int) (_gamew/(double)4));
		mostCurrent._button7.setLeft((int) (_gamew/(double)6*5-mostCurrent._button8.getWidth()/(double)2));
		mostCurrent._button7.setTop((int) (_gameh-mostCurrent._button8.getHeight()-mostCurrent._button8.getHeight()/(double)2));
		mostCurrent._menuanimback.setTop((int) (0));
		mostCurrent._menuanimback.setLeft((int) (0));
		mostCurrent._menuanimback.setWidth((int) (_gamew));
		mostCurrent._menuanimback.setHeight((int) (_gameh));
		mostCurrent._main.setTop((int) (0));
		mostCurrent._main.setLeft((int) (0));
		mostCurrent._main.setWidth((int) (_gamew));
		mostCurrent._main.setHeight((int) (_gameh));
		mostCurrent._label6.setWidth((int) (_gamew));
		mostCurrent._label6.setHeight((int) (_gameh));
		mostCurrent._label6.setTop((int) (0));
		mostCurrent._label6.setLeft((int) (0));
		// Test builds show a fixed notice across the main panel; other builds leave it blank.
		if (_testbuild==false) {
			mostCurrent._label6.setText("");
		}
		else {
			mostCurrent._label6.setText("\u0414\u0410\u041D\u041D\u0410\u042F \u0412\u0415\u0420\u0421\u0418\u042F \u041D\u0415 \u041F\u0420\u0415\u0414\u041D\u0410\u0417\u041D\u0410\u0427\u0415\u041D\u0410 \u0414\u041B\u042F \u0420\u0410\u0421\u041F\u0420\u041E\u0421\u0422\u0420\u0410\u041D\u0415\u041D\u0418\u042F \u0412 \u041C\u0410\u0413\u0410\u0417\u0418\u041D\u0410\u0425 \u041F\u0420\u0418\u041B\u041E\u0416\u0415\u041D\u0418\u0419");
		};
		mostCurrent._label1.setWidth((int) (_gamew));
		mostCurrent._label1.setHeight((int) (_gameh/(double)12));
		mostCurrent._label1.setTop((int) (0));
		mostCurrent._label1.setLeft((int) (0));
		// The Play button is a third of the width, with a height a third of that, just below the
		// vertical centre. The logo image is centred in the space above it.
		mostCurrent._button1.setWidth((int) (_gamew/(double)3));
		mostCurrent._button1.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button1.setLeft((int) (_gamew/(double)2-mostCurrent._button1.getWidth()/(double)2));
		mostCurrent._button1.setTop((int) (_gameh/(double)2+mostCurrent._button1.getHeight()/(double)2));
		mostCurrent._imageview1.setWidth((int) (_gamew-_gamew/(double)4));
		mostCurrent._imageview1.setHeight((int) (mostCurrent._imageview1.getWidth()/(double)3));
		mostCurrent._imageview1.setLeft((int) (_gamew/(double)2-mostCurrent._imageview1.getWidth()/(double)2));
		mostCurrent._imageview1.setTop((int) (mostCurrent._button1.getTop()/(double)2-mostCurrent._imageview1.getHeight()/(double)2));
		mostCurrent._button6.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button6.setWidth((int) (mostCurrent._button6.getHeight()));
		mostCurrent._button6.setTop((int) (_gameh-mostCurrent._button6.getHeight()-mostCurrent._button6.getHeight()/(double)3));
		mostCurrent._button6.setLeft((int) (_gamew-mostCurrent._button6.getWidth()-mostCurrent._button6.getWidth()/(double)3));
		mostCurrent._button17.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button17.setWidth((int) (mostCurrent._button6.getHeight()));
		mostCurrent._button17.setTop((int) (mostCurrent._button6.getHeight()/(double)3));
		mostCurrent._button17.setLeft((int) (_gamew-mostCurrent._button6.getWidth()-mostCurrent._button6.getWidth()/(double)3));
		mostCurrent._button5.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button5.setWidth((int) (mostCurrent._button5.getHeight()));
		mostCurrent._button5.setTop((int) (_gameh-mostCurrent._button5.getHeight()-mostCurrent._button5.getHeight()/(double)3));
		mostCurrent._button5.setLeft((int) (mostCurrent._button5.getHeight()/(double)3));
		// Pack screen, hidden until Play is pressed.
		mostCurrent._gameselect.setTop((int) (0));
		mostCurrent._gameselect.setLeft((int) (0));
		mostCurrent._gameselect.setWidth((int) (_gamew));
		mostCurrent._gameselect.setHeight((int) (_gameh));
		mostCurrent._gameselect.setVisible(false);
		mostCurrent._label2.setWidth((int) (_gamew));
		mostCurrent._label2.setHeight((int) (_gameh/(double)12));
		mostCurrent._label2.setTop((int) (0));
		mostCurrent._label2.setLeft((int) (0));
		mostCurrent._button4.setHeight((int) (mostCurrent._label2.getHeight()));
		mostCurrent._button4.setWidth((int) (mostCurrent._button4.getHeight()*2));
		mostCurrent._button4.setTop((int) (0));
		mostCurrent._button4.setLeft((int) (0));
		mostCurrent._button3.setHeight((int) (mostCurrent._label2.getHeight()));
		mostCurrent._button3.setWidth((int) (mostCurrent._button4.getHeight()));
		mostCurrent._button3.setTop((int) (0));
		mostCurrent._button3.setLeft((int) (_gamew-mostCurrent._button3.getWidth()));
		mostCurrent._button3.setVisible(false);
		mostCurrent._selectlist.setTop((int) (mostCurrent._label2.getHeight()));
		// Pack list on the left 40% and level list on the rest, each inset by a twentieth of the
		// width.
		mostCurrent._selectlist.setLeft((int) (_gamew/(double)20));
		mostCurrent._selectlist.setWidth((int) (_gamew*.4-_gamew/(double)20));
		mostCurrent._selectlist.setHeight((int) (_gameh-mostCurrent._label2.getHeight()));
		mostCurrent._selectlist.getTwoLinesAndBitmap().Label.setTypeface((mostCurrent._font.getObject()));
		mostCurrent._selectlist.getTwoLinesAndBitmap().SecondLabel.setTypeface((mostCurrent._font.getObject()));
		mostCurrent._selectlist.getTwoLinesAndBitmap().Label.setTextSize((float) (14));
		mostCurrent._selectlist.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (14));
		mostCurrent._levellist.setTop((int) (mostCurrent._label2.getHeight()));
		mostCurrent._levellist.setLeft((int) (_gamew*.4+_gamew/(double)20));
		mostCurrent._levellist.setHeight((int) (_gameh-mostCurrent._label2.getHeight()));
		mostCurrent._levellist.setWidth((int) (_gamew-mostCurrent._levellist.getLeft()-_gamew/(double)20));
		mostCurrent._levellist.getTwoLinesAndBitmap().Label.setTypeface((mostCurrent._font.getObject()));
		mostCurrent._levellist.getTwoLinesAndBitmap().SecondLabel.setTypeface((mostCurrent._font.getObject()));
		mostCurrent._levellist.getTwoLinesAndBitmap().Label.setTextSize((float) (14));
		mostCurrent._levellist.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (14));
		// Ten tile rows fit the screen height, and gravity's base step is a tenth of a tile. With
		// _gameh 720: _zoom 72 and _gameed 7.2.
		_zoom = (int) (_gameh/(double)10);
		_gameed = _zoom/(double)10;
		// Game panel: full screen, hidden until a level starts.
		mostCurrent._ingame.setTop((int) (0));
		mostCurrent._ingame.setLeft((int) (0));
		mostCurrent._ingame.setWidth((int) (_gamew));
		mostCurrent._ingame.setHeight((int) (_gameh));
		mostCurrent._ingame.setVisible(false);
		mostCurrent._paint.setTop((int) (0));
		mostCurrent._paint.setWidth((int) (_gamew));
		mostCurrent._paint.setLeft((int) (_gamew/(double)2-mostCurrent._paint.getWidth()/(double)2));
		mostCurrent._paint.setHeight((int) (_gameh));
		// The initial button layout uses margins of a third of the button size; _controlsizeinit
		// uses a different margin when the setting changes.
		_controlsize = (int) (_gameh/(double)_setcontrolsize);
		mostCurrent._controls.setWidth((int) (_gamew));
		mostCurrent._controls.setHeight((int) (_gameh));
		mostCurrent._controls.setTop((int) (0));
		mostCurrent._controls.setLeft((int) (0));
		mostCurrent._buttonleft.setWidth((int) (_controlsize));
		mostCurrent._buttonleft.setHeight((int) (_controlsize));
		mostCurrent._buttonleft.setLeft((int) (_controlsize/(double)3));
		mostCurrent._buttonleft.setTop((int) (mostCurrent._controls.getHeight()-_controlsize/(double)3-_controlsize));
		mostCurrent._buttonright.setWidth((int) (_controlsize));
		mostCurrent._buttonright.setHeight((int) (_controlsize));
		mostCurrent._buttonright.setLeft((int) (mostCurrent._buttonleft.getLeft()+mostCurrent._buttonleft.getWidth()+_controlsize/(double)3));
		mostCurrent._buttonright.setTop((int) (mostCurrent._controls.getHeight()-_controlsize/(double)3-_controlsize));
		mostCurrent._buttonb.setWidth((int) (_controlsize));
		mostCurrent._buttonb.setHeight((int) (_controlsize));
		mostCurrent._buttonb.setLeft((int) (mostCurrent._controls.getWidth()-_controlsize/(double)3-_controlsize));
		mostCurrent._buttonb.setTop((int) (mostCurrent._controls.getHeight()-_controlsize/(double)3-_controlsize));
		mostCurrent._buttona.setWidth((int) (_controlsize));
		mostCurrent._buttona.setHeight((int) (_controlsize));
		mostCurrent._buttona.setLeft((int) (mostCurrent._buttonb.getLeft()-_controlsize-_controlsize/(double)3));
		mostCurrent._buttona.setTop((int) (mostCurrent._controls.getHeight()-_controlsize/(double)3-_controlsize));
		mostCurrent._buttonc.setWidth((int) (_controlsize));
		mostCurrent._buttonc.setHeight((int) (_controlsize));
		mostCurrent._buttonc.setLeft((int) (mostCurrent._controls.getWidth()-_controlsize/(double)3-_controlsize));
		mostCurrent._buttonc.setTop((int) (mostCurrent._controls.getHeight()-_controlsize/(double)3-_controlsize*2));
		mostCurrent._buttonc.setVisible(false);
		mostCurrent._infopanel.setWidth((int) (_gamew));
		mostCurrent._infopanel.setHeight((int) (_gameh/(double)10));
		mostCurrent._infopanel.setTop((int) (0));
		mostCurrent._infopanel.setLeft((int) (0));
		// Four life icons, half the info bar high and twice as wide, side by side from the left;
		// all start hidden.
		mostCurrent._imlives1.setHeight((int) (mostCurrent._infopanel.getHeight()/(double)2));
		mostCurrent._imlives1.setWidth((int) (mostCurrent._imlives1.getHeight()*2));
		mostCurrent._imlives1.setTop((int) (mostCurrent._infopanel.getHeight()/(double)4));
		mostCurrent._imlives1.setLeft((int) (0+0));
		mostCurrent._imlives1.setVisible(false);
		mostCurrent._imlives2.setHeight((int) (mostCurrent._infopanel.getHeight()/(double)2));
		mostCurrent._imlives2.setWidth((int) (mostCurrent._imlives1.getHeight()*2));
		mostCurrent._imlives2.setTop((int) (mostCurrent._infopanel.getHeight()/(double)4));
		mostCurrent._imlives2.setLeft((int) (mostCurrent._imlives1.getWidth()*1+0));
		mostCurrent._imlives2.setVisible(false);
		mostCurrent._imlives3.setHeight((int) (mostCurrent._infopanel.getHeight()/(double)2));
		mostCurrent._imlives3.setWidth((int) (mostCurrent._imlives1.getHeight()*2));
		mostCurrent._imlives3.setTop((int) (mostCurrent._infopanel.getHeight()/(double)4));
		mostCurrent._imlives3.setLeft((int) (mostCurrent._imlives1.getWidth()*2+0));
		mostCurrent._imlives3.setVisible(false);
		mostCurrent._imlives4.setHeight((int) (mostCurrent._infopanel.getHeight()/(double)2));
		mostCurrent._imlives4.setWidth((int) (mostCurrent._imlives1.getHeight()*2));
		mostCurrent._imlives4.setTop((int) (mostCurrent._infopanel.getHeight()/(double)4));
		mostCurrent._imlives4.setLeft((int) (mostCurrent._imlives1.getWidth()*3+0));
		mostCurrent._imlives4.setVisible(false);
		mostCurrent._labeltarg.setWidth((int) (mostCurrent._infopanel.getWidth()));
		mostCurrent._labeltarg.setHeight((int) (mostCurrent._infopanel.getHeight()));
		mostCurrent._labeltarg.setTop((int) (0));
		mostCurrent._labeltarg.setLeft((int) (0));
		mostCurrent._labelscope.setWidth((int) (mostCurrent._infopanel.getWidth()-mostCurrent._infopanel.getWidth()/(double)20));
		mostCurrent._labelscope.setHeight((int) (mostCurrent._infopanel.getHeight()));
		mostCurrent._labelscope.setTop((int) (0));
		mostCurrent._labelscope.setLeft((int) (0));
		return "";
	}
	/**
	 * Fills the menu view: the full-screen image first, then 31 rising sprites with random size, x
	 * position, start height and image.
	 */
	public static String _createmenubackround() throws Exception {
		// random translucent tint for the menu background
		mostCurrent._menugv.setColor(Colors.ARGB(40, Common.Rnd(0, 11) * 25, Common.Rnd(0, 5) * 25, Common.Rnd(1, 3) * 125));
		mostCurrent._osback.DestRect.Initialize(0, 0, _gamew, _gameh);
		mostCurrent._menugv.getBitmapsData().Add(mostCurrent._osback);
		_menumaxback = 30;
		for (int i = 0; i <= _menumaxback; i++) {
			_menubacksize[i] = (int) (Common.Rnd(3, 11) * (_zoom * 0.2));
			// Smaller sprites rise faster. With _zoom 72, a roll of 3 gives 43 px and 13 px per
			// tick, while a roll of 10 gives 144 px and 3 px per tick. Start heights reach twice
			// the screen height, so sprites enter from below over time.
			_menubacksp[i] = (int) ((5.0 * (_zoom / 2.0) - _menubacksize[i]) / 10.0);
			_menubackx[i] = Common.Rnd(0, _gamew - _zoom);
			_menubacky[i] = Common.Rnd(0, _gameh * 2);
			mostCurrent._menubackbit[i].Bitmap.Initialize3(mostCurrent._backim[Common.Rnd(0, 3)].Bitmap.getObject());
			mostCurrent._menubackbit[i].DestRect.Initialize(0, 0, 0, 0);
			mostCurrent._menugv.getBitmapsData().Add(mostCurrent._menubackbit[i]);
		}
		return "";
	}
	/**
	 * Music list: entry 0 is the menu track and entries 1 to 6 are level tracks. _windowchangeout
	 * picks one of 1 to 6 at random, and 6 for level 1.
	 */
	public static String _createplaylist() throws Exception {
		_tracks[0] = "The Garden.ogg";
		_tracks[1] = "Sounds From Shattered Seashells.ogg";
		_tracks[2] = "Mood Gradients.ogg";
		_tracks[3] = "Before We Lose Our Legs SBCF1 Milieu.ogg";
		_tracks[4] = "Before We Lose Our Legs.ogg";
		_tracks[5] = "Grand Chasms Trace The Sky.ogg";
		_tracks[6] = "Inverted Island.ogg";
		_maxtracks = 6;
		return "";
	}
	/**
	 * Starts the 50-tick death countdown and counts the failure both for this level and overall.
	 */
	public static String _deadplayer() throws Exception {
		_playerdead = 50;
		_dead = true;
		_diescount++;
		_odie++;
		return "";
	}
	public static String _fxinit() throws Exception {
		// each effect sheet holds six 100x100 frames in a 3x2 grid
		GameViewWrapper.BitmapData data = new GameViewWrapper.BitmapData();
		BitmapLibrary library = new BitmapLibrary();
		library.Initialize(processBA, "tempcs");
		data.Bitmap.Initialize(File.getDirAssets(), "fx1.png");
		// _fxN[s] holds frame N of sheet s, so each sheet fills slot s of the six frame arrays.
		mostCurrent._fx1[1].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 0, 100, 100));
		mostCurrent._fx2[1].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 0, 100, 100));
		mostCurrent._fx3[1].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 0, 100, 100));
		mostCurrent._fx4[1].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 100, 100, 100));
		mostCurrent._fx5[1].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 100, 100, 100));
		mostCurrent._fx6[1].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 100, 100, 100));
		data.Bitmap.Initialize(File.getDirAssets(), "fx2.png");
		mostCurrent._fx1[2].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 0, 100, 100));
		mostCurrent._fx2[2].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 0, 100, 100));
		mostCurrent._fx3[2].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 0, 100, 100));
		mostCurrent._fx4[2].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 100, 100, 100));
		mostCurrent._fx5[2].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 100, 100, 100));
		mostCurrent._fx6[2].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 100, 100, 100));
		data.Bitmap.Initialize(File.getDirAssets(), "fx3.png");
		mostCurrent._fx1[3].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 0, 100, 100));
		mostCurrent._fx2[3].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 0, 100, 100));
		mostCurrent._fx3[3].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 0, 100, 100));
		mostCurrent._fx4[3].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 0, 100, 100, 100));
		mostCurrent._fx5[3].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 100, 100, 100, 100));
		mostCurrent._fx6[3].Bitmap.Initialize3(library.createBitmap3(data.Bitmap.getObject(), 200, 100, 100, 100));
		return "";
	}
	public static String _fxwork(int i) throws Exception {
		// _fx[i] counts down; every second tick shows the next frame of effect sheet _fxi[i]
		int sheet = _fxi[i];
		// The countdown starts at _fxc, with the first frame already set by _addfx.
		if (_fx[i] == 12) {
			// With _fxc 14: frame 1 shows at counts 14 and 13, then frames 2 to 6 start at 12, 10,
			// 8, 6 and 4. At 2 the sprite is blanked and removed, and the count ends at 0.
			mostCurrent._fxbit[i].Bitmap.Initialize3(mostCurrent._fx2[sheet].Bitmap.getObject());
		}
		if (_fx[i] == 10) {
			mostCurrent._fxbit[i].Bitmap.Initialize3(mostCurrent._fx3[sheet].Bitmap.getObject());
		}
		if (_fx[i] == 8) {
			mostCurrent._fxbit[i].Bitmap.Initialize3(mostCurrent._fx4[sheet].Bitmap.getObject());
		}
		if (_fx[i] == 6) {
			mostCurrent._fxbit[i].Bitmap.Initialize3(mostCurrent._fx5[sheet].Bitmap.getObject());
		}
		if (_fx[i] == 4) {
			mostCurrent._fxbit[i].Bitmap.Initialize3(mostCurrent._fx6[sheet].Bitmap.getObject());
		}
		if (_fx[i] == 2) {
			mostCurrent._fxbit[i].Bitmap.InitializeMutable(1, 1);
			mostCurrent._gv.getBitmapsData().RemoveAt(mostCurrent._gv.getBitmapsData().IndexOf(mostCurrent._fxbit[i]));
		}
		_fx[i] = _fx[i] - 1;
		return "";
	}
	/**
	 * Stops the game timer and shows the pause panel, with the level's failure count if there is
	 * one.
	 */
	public static String _gamepause() throws Exception {
		_gp.setEnabled(false);
		if (_diescount > 0) {
			mostCurrent._label9.setText(_lng[30] + BA.NumberToString(_diescount));
		} else {
			mostCurrent._label9.setText("");
		}
		mostCurrent._panelpause.setVisible(true);
		return "";
	}
	/**
	 * Clears a finished or abandoned level: stops the timer, empties the game view, and resets the
	 * per-cell, mob and trap tables. It uses the current width and height, so it must run before
	 * the next level changes them.
	 */
	public static String _gamerelease() throws Exception {
		_gp.setEnabled(false);
		_finishblock = 0;
		_kadr = 1;
		_persgrav = 0.0;
		// Keeps the idle frame row matching the last facing.
		if (_n.equals("r")) {
			_cadr = 0;
		}
		if (_n.equals("l")) {
			_cadr = 4;
		}
		mostCurrent._gv.getBitmapsData().Clear();
		mostCurrent._controls.setVisible(false);
		mostCurrent._ingame.setVisible(false);
		for (int i = 0; i <= _maxback; i++) {
			_backn[i] = 0;
		}
		for (int i = 0; i < _currentw * _currenth; i++) {
			_fx[i] = 0;
		}
		for (int i = 0; i < _currentw * _currenth; i++) {
			// Cells return to code 0 with slot 0, so no tile, bonus or effect carries into the
			// next level.
			_mapp[i] = "0";
			_mappslot[i] = 0;
			_bs[i] = 0;
		}
		for (int i = 0; i <= _maxmobs; i++) {
			_mobs[i] = 0;
		}
		for (int i = 0; i <= _maxspk; i++) {
			_spk[i] = 0;
		}
		return "";
	}
	public static String _gameresume() throws Exception {
		mostCurrent._panelpause.setVisible(false);
		_gp.setEnabled(true);
		return "";
	}
	public static String _getb(int i) throws Exception {
		// bonus type at cell i decides the granted ability
		if (_bs[i] == 2) {
			_special = "glide";
		}
		if (_bs[i] == 4) {
			_lives++;
		}
		if (_bs[i] == 3) {
			_special = "invincibility";
		}
		if (_bs[i] == 5) {
			_special = "second jump";
		}
		// A later ability replaces an unused one. The extra life (type 4) and plain pixels grant
		// no ability, but the A button still shows while one is stored.
		if (!_special.equals("")) {
			mostCurrent._buttona.setVisible(true);
		}
		_bs[i] = 0;
		mostCurrent._bbit[i].Bitmap.InitializeMutable(1, 1);
		// The bonus sprite is blanked and removed from the view. The map keeps its letter, so
		// _reinitb can restore the bonus after a death.
		mostCurrent._gv.getBitmapsData()
				.RemoveAt(mostCurrent._gv.getBitmapsData().IndexOf(mostCurrent._bbit[i]));
		// Each pickup adds 10 points and one to the collected count.
		_scoreadd(10);
		_bvalue++;
		_bverify();
		if (_setfx > 0) {
			_addfx(i, 1);
		}
		if (_sound) {
			mostCurrent._sp.Play(_spixel, 1.0F, 1.0F, 1, 0, 1.0F);
		}
		mostCurrent._labelscope.setText(_special);
		return "";
	}
	/**
	 * Runs _process_globals once per process; a failure there is rethrown unchecked.
	 */
	public static void initializeProcessGlobals() {
		if (!processGlobalsRun) {
			processGlobalsRun = true;
			try {
				_process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
    // Resets every global of the activity to its initial value and creates fresh view and bitmap objects.
    public static String _globals() throws Exception {
        main.mostCurrent._pwl = new Phone.PhoneWakeState();
        _gameadress = "";
        _testbuild = false;
        _debugmode = false;
        main.mostCurrent._font = new TypefaceWrapper();
        _zoom = 0;
        _gamew = 0;
        _gameh = 0;
        _controlsize = 0;
        _setcontrolsize = 0;
        main.mostCurrent._gv = new GameViewWrapper();
        main.mostCurrent._sb = new StringBuilderWrapper();
        main.mostCurrent._ingame = new PanelWrapper();
        main.mostCurrent._paint = new PanelWrapper();
        main.mostCurrent._controls = new PanelWrapper();
        main.mostCurrent._buttonleft = new PanelWrapper();
        main.mostCurrent._buttonright = new PanelWrapper();
        main.mostCurrent._buttona = new PanelWrapper();
        main.mostCurrent._buttonb = new PanelWrapper();
        main.mostCurrent._buttonc = new PanelWrapper();
        _tutorialcompleted = false;
        // Map tables hold 4096 cells, so a level's width times height must stay within that.
        _mapp = new String[4096];
        Arrays.fill(_mapp, "");
        _mappslot = new int[4096];
        main.mostCurrent._mappbit = new GameViewWrapper.BitmapData[4096];
        for (int i = 0; i < main.mostCurrent._mappbit.length; i++) {
            main.mostCurrent._mappbit[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._mappgbit = new GameViewWrapper.BitmapData[4096];
        for (int i = 0; i < main.mostCurrent._mappgbit.length; i++) {
            main.mostCurrent._mappgbit[i] = new GameViewWrapper.BitmapData();
        }
        // Level tables have 200 slots, for levels 1 to 199.
        _levelw = new int[200];
        _levelh = new int[200];
        _levelname = new String[200];
        Arrays.fill(_levelname, "");
        _ox = 0.0;
        _oy = 0.0;
        _gametime = 0;
        _arupkadr = 0;
        _blockkadr = 0;
        _finishblock = 0;
        _gameed = 0.0;
        _gamegrav = 0.0;
        _score = 0;
        _bmax = 0;
        _bvalue = 0;
        // Up to 10 packs.
        _packmin = new int[10];
        _packmax = new int[10];
        _packstars = new int[10];
        _unlocklevels = new int[200];
        main.mostCurrent._lockbit = new GameViewWrapper.BitmapData[2];
        for (int i = 0; i < main.mostCurrent._lockbit.length; i++) {
            main.mostCurrent._lockbit[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._soundon = new GameViewWrapper.BitmapData();
        main.mostCurrent._soundoff = new GameViewWrapper.BitmapData();
        main.mostCurrent._musicon = new GameViewWrapper.BitmapData();
        main.mostCurrent._musicoff = new GameViewWrapper.BitmapData();
        main.mostCurrent._gamepadicon = new GameViewWrapper.BitmapData();
        main.mostCurrent._gamepadx1 = new GameViewWrapper.BitmapData();
        main.mostCurrent._gamepadx2 = new GameViewWrapper.BitmapData();
        main.mostCurrent._gamepadx3 = new GameViewWrapper.BitmapData();
        main.mostCurrent._glowon = new GameViewWrapper.BitmapData();
        main.mostCurrent._glowoff = new GameViewWrapper.BitmapData();
        main.mostCurrent._bcgon = new GameViewWrapper.BitmapData();
        main.mostCurrent._bcgoff = new GameViewWrapper.BitmapData();
        _maxlevels = 0;
        _maxpacks = 0;
        _packname = new String[10];
        Arrays.fill(_packname, "");
        _prglevel = new int[200];
        _starsscore = 0;
        _standartspeed = 0.0;
        _diescount = 0;
        _tmr1 = false;
        _tmr2 = false;
        _fx = new int[4096];
        _fxi = new int[4096];
        main.mostCurrent._fxbit = new GameViewWrapper.BitmapData[4096];
        for (int i = 0; i < main.mostCurrent._fxbit.length; i++) {
            main.mostCurrent._fxbit[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._fx1 = new GameViewWrapper.BitmapData[20];
        for (int i = 0; i < main.mostCurrent._fx1.length; i++) {
            main.mostCurrent._fx1[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._fx2 = new GameViewWrapper.BitmapData[20];
        for (int i = 0; i < main.mostCurrent._fx2.length; i++) {
            main.mostCurrent._fx2[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._fx3 = new GameViewWrapper.BitmapData[20];
        for (int i = 0; i < main.mostCurrent._fx3.length; i++) {
            main.mostCurrent._fx3[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._fx4 = new GameViewWrapper.BitmapData[20];
        for (int i = 0; i < main.mostCurrent._fx4.length; i++) {
            main.mostCurrent._fx4[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._fx5 = new GameViewWrapper.BitmapData[20];
        for (int i = 0; i < main.mostCurrent._fx5.length; i++) {
            main.mostCurrent._fx5[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._fx6 = new GameViewWrapper.BitmapData[20];
        for (int i = 0; i < main.mostCurrent._fx6.length; i++) {
            main.mostCurrent._fx6[i] = new GameViewWrapper.BitmapData();
        }
        _setfx = 0;
        _fxc = 0;
        _bs = new int[4096];
        _bby = 0;
        _bbg = 0;
        main.mostCurrent._bbit = new GameViewWrapper.BitmapData[4096];
        for (int i = 0; i < main.mostCurrent._bbit.length; i++) {
            main.mostCurrent._bbit[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._bgr = new GameViewWrapper.BitmapData[10];
        for (int i = 0; i < main.mostCurrent._bgr.length; i++) {
            main.mostCurrent._bgr[i] = new GameViewWrapper.BitmapData();
        }
        _special = "";
        _username = "";
        // 32 player frame slots, of which 28 are filled.
        main.mostCurrent._pers = new GameViewWrapper.BitmapData[32];
        for (int i = 0; i < main.mostCurrent._pers.length; i++) {
            main.mostCurrent._pers[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._persbit = new GameViewWrapper.BitmapData();
        main.mostCurrent._glowpersbit = new GameViewWrapper.BitmapData();
        _persx = 0.0;
        _persy = 0.0;
        _stcurr = 0;
        _playerdead = 0;
        _dead = false;
        _twx = 0;
        _twy = 0;
        _rbx = 0;
        _rby = 0;
        _rzp = 0;
        _rzl = 0;
        _rzn = 0;
        _trzp = 0;
        _trzl = 0;
        _trzn = 0;
        _napr = "";
        _n = "";
        _persgrav = 0.0;
        _persspeed = 0.0;
        _kadr = 0;
        _cadr = 0;
        _persw = 0;
        _persw2 = 0;
        _persw3 = 0;
        _onjump = false;
        _lives = 0;
        _godmode = 0;
        _lf = 0;
        _glowmode = false;
        _enablebackground = false;
        _odie = 0;
        _plain = false;
        _prlives = 0;
        _gamepack = 0;
        // 40 mob slots per level; traps get the same number below.
        _mobs = new int[40];
        main.mostCurrent._mobsgr = new GameViewWrapper.BitmapData[24];
        for (int i = 0; i < main.mostCurrent._mobsgr.length; i++) {
            main.mostCurrent._mobsgr[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._mobbit = new GameViewWrapper.BitmapData[40];
        for (int i = 0; i < main.mostCurrent._mobbit.length; i++) {
            main.mostCurrent._mobbit[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._glowmobbit = new GameViewWrapper.BitmapData[40];
        for (int i = 0; i < main.mostCurrent._glowmobbit.length; i++) {
            main.mostCurrent._glowmobbit[i] = new GameViewWrapper.BitmapData();
        }
        _mobx = new double[40];
        _moby = new double[40];
        _twxm = new int[40];
        _twym = new int[40];
        _rbxm = new int[40];
        _rbym = new int[40];
        _rzpm = new int[40];
        _rzlm = new int[40];
        _trzpm = new int[40];
        _trzlm = new int[40];
        _mobnapr = new String[40];
        Arrays.fill(_mobnapr, "");
        _mobn = new String[40];
        Arrays.fill(_mobn, "");
        _mobspeed = new double[40];
        _mobkadr = new int[40];
        _mobcadr = new int[40];
        _kolmobs = 0;
        _maxmobs = 0;
        _mobmode = new int[40];
        _mobsear = new int[40];
        _spk = new int[40];
        main.mostCurrent._spkbit = new GameViewWrapper.BitmapData[40];
        for (int i = 0; i < main.mostCurrent._spkbit.length; i++) {
            main.mostCurrent._spkbit[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._glowspkbit = new GameViewWrapper.BitmapData[40];
        for (int i = 0; i < main.mostCurrent._glowspkbit.length; i++) {
            main.mostCurrent._glowspkbit[i] = new GameViewWrapper.BitmapData();
        }
        _spkx = new double[40];
        _spky = new double[40];
        _twxs = new int[40];
        _twys = new int[40];
        _rbxs = new int[40];
        _rbys = new int[40];
        _rzps = new int[40];
        _rzls = new int[40];
        _trzps = new int[40];
        _trzls = new int[40];
        _spknapr = new String[40];
        Arrays.fill(_spknapr, "");
        _spkspeed = new double[40];
        _kolspk = 0;
        _maxspk = 0;
        _tcx = 0;
        _tcy = 0;
        _currentlevel = 0;
        _currentw = 0;
        _currenth = 0;
        main.mostCurrent._mappres = new GameViewWrapper.BitmapData[100];
        for (int i = 0; i < main.mostCurrent._mappres.length; i++) {
            main.mostCurrent._mappres[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._mappgres = new GameViewWrapper.BitmapData[100];
        for (int i = 0; i < main.mostCurrent._mappgres.length; i++) {
            main.mostCurrent._mappgres[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._arupbit = new GameViewWrapper.BitmapData[4];
        for (int i = 0; i < main.mostCurrent._arupbit.length; i++) {
            main.mostCurrent._arupbit[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._block5 = new GameViewWrapper.BitmapData[4];
        for (int i = 0; i < main.mostCurrent._block5.length; i++) {
            main.mostCurrent._block5[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._gblock5 = new GameViewWrapper.BitmapData[4];
        for (int i = 0; i < main.mostCurrent._gblock5.length; i++) {
            main.mostCurrent._gblock5[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._infopanel = new PanelWrapper();
        main.mostCurrent._imlives1 = new ImageViewWrapper();
        main.mostCurrent._imlives2 = new ImageViewWrapper();
        main.mostCurrent._imlives3 = new ImageViewWrapper();
        main.mostCurrent._imlives4 = new ImageViewWrapper();
        main.mostCurrent._labeltarg = new LabelWrapper();
        main.mostCurrent._labelscope = new LabelWrapper();
        main.mostCurrent._main = new PanelWrapper();
        main.mostCurrent._button1 = new ButtonWrapper();
        main.mostCurrent._button6 = new ButtonWrapper();
        main.mostCurrent._button5 = new ButtonWrapper();
        main.mostCurrent._label1 = new LabelWrapper();
        // 400 background particle slots.
        main.mostCurrent._backbit = new GameViewWrapper.BitmapData[400];
        for (int i = 0; i < main.mostCurrent._backbit.length; i++) {
            main.mostCurrent._backbit[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._backim = new GameViewWrapper.BitmapData[3];
        for (int i = 0; i < main.mostCurrent._backim.length; i++) {
            main.mostCurrent._backim[i] = new GameViewWrapper.BitmapData();
        }
        _backn = new int[400];
        _backx = new int[400];
        _backy = new int[400];
        _backsp = new int[400];
        _backsize = new int[400];
        _maxback = 0;
        main.mostCurrent._osback = new GameViewWrapper.BitmapData();
        _enableosback = "";
        _enablemusic = false;
        _sound = false;
        _tracks = new String[20];
        Arrays.fill(_tracks, "");
        _maxtracks = 0;
        main.mostCurrent._sp = new SoundPoolWrapper();
        _spixel = 0;
        _sfinish = 0;
        _sclick = 0;
        _sclick2 = 0;
        _sdamage = 0;
        _srestart = 0;
        _sondown = 0;
        main.mostCurrent._menugv = new GameViewWrapper();
        main.mostCurrent._menuanimback = new PanelWrapper();
        // 50 menu sprite slots, of which 31 are used.
        main.mostCurrent._menubackbit = new GameViewWrapper.BitmapData[50];
        for (int i = 0; i < main.mostCurrent._menubackbit.length; i++) {
            main.mostCurrent._menubackbit[i] = new GameViewWrapper.BitmapData();
        }
        _menubackx = new int[50];
        _menubacky = new int[50];
        _menubacksp = new int[50];
        _menubacksize = new int[50];
        _menumaxback = 0;
        _backcontrol = 0;
        _keyleft = 0;
        _keyright = 0;
        _keyb = 0;
        _keya = 0;
        _dkeyleft = false;
        _dkeyright = false;
        _dkeyb = false;
        _dkeya = false;
        _keyst = "";
        _settingskeysmode = false;
        _fltime = 0;
        _flstep = 0;
        _catscene = false;
        // 100 string slots per language; entries 0 to 38 are filled.
        _lng = new String[100];
        Arrays.fill(_lng, "");
        _rus = new String[100];
        Arrays.fill(_rus, "");
        _eng = new String[100];
        Arrays.fill(_eng, "");
        _lang = "";
        main.mostCurrent._gameselect = new PanelWrapper();
        main.mostCurrent._selectlist = new ListViewWrapper();
        main.mostCurrent._label2 = new LabelWrapper();
        main.mostCurrent._levellist = new ListViewWrapper();
        main.mostCurrent._button4 = new ButtonWrapper();
        main.mostCurrent._panelper = new PanelWrapper();
        main.mostCurrent._windstext = new LabelWrapper();
        main.mostCurrent._panelfinish = new PanelWrapper();
        main.mostCurrent._label3 = new LabelWrapper();
        main.mostCurrent._label4 = new LabelWrapper();
        main.mostCurrent._button8 = new ButtonWrapper();
        main.mostCurrent._button9 = new ButtonWrapper();
        main.mostCurrent._button7 = new ButtonWrapper();
        main.mostCurrent._label6 = new LabelWrapper();
        main.mostCurrent._panelpause = new PanelWrapper();
        main.mostCurrent._label7 = new LabelWrapper();
        main.mostCurrent._button10 = new ButtonWrapper();
        main.mostCurrent._button11 = new ButtonWrapper();
        main.mostCurrent._panelsettings = new PanelWrapper();
        main.mostCurrent._listset = new ListViewWrapper();
        main.mostCurrent._button12 = new ButtonWrapper();
        main.mostCurrent._labelsets = new LabelWrapper();
        main.mostCurrent._keyconfig = new PanelWrapper();
        main.mostCurrent._presskeyinfo = new LabelWrapper();
        main.mostCurrent._keyconfigim = new ImageViewWrapper();
        main.mostCurrent._star1 = new ImageViewWrapper();
        main.mostCurrent._star2 = new ImageViewWrapper();
        main.mostCurrent._star3 = new ImageViewWrapper();
        main.mostCurrent._imageview1 = new ImageViewWrapper();
        main.mostCurrent._paneltutor = new PanelWrapper();
        main.mostCurrent._imagetut = new ImageViewWrapper();
        main.mostCurrent._button2 = new ButtonWrapper();
        main.mostCurrent._label5 = new LabelWrapper();
        main.mostCurrent._button3 = new ButtonWrapper();
        main.mostCurrent._shareimage = new ImageViewWrapper();
        main.mostCurrent._panelbilling = new PanelWrapper();
        main.mostCurrent._button13 = new ButtonWrapper();
        main.mostCurrent._label8 = new LabelWrapper();
        main.mostCurrent._listbillings = new ListViewWrapper();
        _coins = 0;
        main.mostCurrent._button14 = new ButtonWrapper();
        main.mostCurrent._label9 = new LabelWrapper();
        main.mostCurrent._panellogo = new PanelWrapper();
        main.mostCurrent._imagelogo = new ImageViewWrapper();
        main.mostCurrent._button15 = new ButtonWrapper();
        main.mostCurrent._button16 = new ButtonWrapper();
        main.mostCurrent._selectlang = new PanelWrapper();
        main.mostCurrent._button17 = new ButtonWrapper();
        main.mostCurrent._panel1 = new PanelWrapper();
        main.mostCurrent._label10 = new LabelWrapper();
        main.mostCurrent._label11 = new LabelWrapper();
        return "";
    }
/**
 * One game tick, every 30 ms while enabled. It runs either the cut-scene or the game logic, then
 * redraws.
 */
public static String  _gp_tick() throws Exception{
_gametime = (int) (_gametime+1);
// During the cut-scene the rest of the game logic is skipped, but _repaint still runs.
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
// V cells turn solid on every 200th tick and passable 100 ticks later; H cells alternate every 50
// ticks.
if (_tmr1==anywheresoftware.b4a.keywords.Common.True) { 
if (_gametime%200==0) { 
_blocktimer1(anywheresoftware.b4a.keywords.Common.True);
 };
if (_gametime%200==100) { 
_blocktimer1(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_tmr2==anywheresoftware.b4a.keywords.Common.True) { 
if (_gametime%100==0) { 
_blocktimer2(anywheresoftware.b4a.keywords.Common.True);
 };
if (_gametime%100==50) { 
_blocktimer2(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// Death countdown: the sound plays at 5 and the restart happens at 0, so about 50 ticks pass
// between death and respawn.
if (_dead==anywheresoftware.b4a.keywords.Common.True) { 
_playerdead = (int) (_playerdead-1);
if (_playerdead==5 && _sound==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Play(_srestart,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
if (_playerdead==0) { 
_restart();};
 };
// Finish countdown from 100. It decrements while above 4, and reaching 5, 95 ticks later, ends the
// level; the release that follows stops this timer.
if (_lf>4) { 
_lf = (int) (_lf-1);};
if (_lf==5) { 
_levelfinish(anywheresoftware.b4a.keywords.Common.False);};
{
final int step119 = 1;
final int limit119 = (int) (_currentw*_currenth-1);
// Advances every running cell effect by one step.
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
// Movement runs only while the player is alive and not finishing. _refblock sets the permission
// flags, the x step follows them, and _lineon clamps the result.
if (_dead==anywheresoftware.b4a.keywords.Common.False && _lf==0) { 
_refblock();
if (_rzp==1 || _trzp==1) { 
_persx = _persx+_persspeed;};
if (_rzl==1 || _trzl==1) { 
_persx = _persx-_persspeed;};
_lineon();
 };
// Mobs and traps keep moving while the player is dead or finishing.
_mobswork();
_spkwork();
 // bobbing offset: accelerate by gravity, bounce back once past the limit
if (_gametime%2==0) { 
_bbg = (int) (_bbg+(_gamegrav/(double)3));
if (_bby>_gamegrav) { 
_bbg = (int) (-_gamegrav);};
_bby = (int) (_bby+_bbg);
 };
 // keep the player centred in the view
_ox = mostCurrent._paint.getWidth()/(double)2-_persx-_zoom/(double)2;
_oy = mostCurrent._paint.getHeight()/(double)2-_persy-_zoom/(double)2;
// On the ground, walking frames advance every 5th tick: frame _kadr 0 to 3 plus row 0 (right) or 4
// (left).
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
// In the air the frame follows the vertical speed. With _zoom 72: rising at 18 or more px per tick
// shows frame 1, slower rising frame 0, slower falling frame 2, and falling at 18 or more frame 3.
// Rows are 8 facing right and 12 facing left.
if (_dead==anywheresoftware.b4a.keywords.Common.False && _lf==0 && _gametime%5==0 && _persgrav!=0) { 
if (_persgrav<0) { 
_kadr = (int) (0);};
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
// Dying or finishing plays the death frames every second tick until _kadr reaches 6; after that
// _repaint hides the sprite.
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
_repaint();
return "";
}
/**
 * Creates the game view inside _paint and gives the game timer 30 ms; the timer stays off until
 * _levelinit.
 */
public static String  _gvinit() throws Exception{
mostCurrent._gv.Initialize(mostCurrent.activityBA,"gv");
mostCurrent._paint.AddView((android.view.View)(mostCurrent._gv.getObject()),(int) (0),(int) (0),mostCurrent._paint.getWidth(),mostCurrent._paint.getHeight());
_gp.Initialize(processBA,"gp",(long) (30));
return "";
}
/**
 * Tapping the game area brings back touch controls hidden by a hardware key, except during the
 * cut-scene.
 */
public static String  _ingame_touch(int _action,float _x,float _y) throws Exception{
if (mostCurrent._controls.getVisible()==anywheresoftware.b4a.keywords.Common.False && _catscene==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._controls.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Registers a bonus sprite on every bonus cell (b, g, i, j, s), makes those cells passable and
 * counts them into _bmax. Plain b pixels get one of four random images.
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
// The collected count starts at 0, so the label shows 0 out of the total.
_bvalue = (int) (0);
_bverify();
return "";
}
/**
 * Static level data: names and sizes for levels 1 to 20, two packs (levels 1-11 free, 12-20
 * needing 25 stars), and 199 level slots for saving.
 */
public static String  _initializegamedata() throws Exception{
mostCurrent._packname[(int) (0)] = "Tutorial";
mostCurrent._packname[(int) (1)] = "First block";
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
_maxlevels = (int) (199);
_packmin[(int) (0)] = (int) (1);
_packmax[(int) (0)] = (int) (11);
_packstars[(int) (0)] = (int) (0);
_packmin[(int) (1)] = (int) (12);
_packmax[(int) (1)] = (int) (20);
_packstars[(int) (1)] = (int) (25);
// Depends on _zoom, so this runs after _createinterface; it gives 6.84 px per tick with _zoom 72.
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
// Each M cell becomes an open 0 cell holding a new mob, so the map no longer marks it. Mobs start
// idle, facing right, at half walking speed.
if ((mostCurrent._mapp[_n]).equals("M")) { 
mostCurrent._mapp[_n] = "0";
_mappslot[_n] = (int) (1);
_mobs[_kolmobs] = (int) (1);
 // map cell index to row/column, then to pixel position
_moby[_kolmobs] = anywheresoftware.b4a.keywords.Common.Floor(_n/(double)_currentw);
// Example: _currentw 32 and cell 70 give row 2, column 6, so x is 6 tiles and y is 2 tiles, in
// pixels.
_mobx[_kolmobs] = (_n-(_currentw*_moby[_kolmobs]))*_zoom;
_moby[_kolmobs] = _moby[_kolmobs]*_zoom;
mostCurrent._mobnapr[_kolmobs] = "stop";
mostCurrent._mobn[_kolmobs] = "r";
_mobspeed[_kolmobs] = _standartspeed/(double)2;
_mobmode[_kolmobs] = (int) (0);
_mobsear[_kolmobs] = (int) (0);
mostCurrent._glowmobbit[_kolmobs].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (2)].Bitmap.getObject()));
mostCurrent._glowmobbit[_kolmobs].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add(mostCurrent._glowmobbit[_kolmobs]);
mostCurrent._mobbit[_kolmobs].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mobsgr[(int) (0)].Bitmap.getObject()));
mostCurrent._mobbit[_kolmobs].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add(mostCurrent._mobbit[_kolmobs]);
_kolmobs = (int) (_kolmobs+1);
 };
 }
};
// The per-tick loops read slots 0 to _maxmobs.
_maxmobs = _kolmobs;
return "";
}
    // Fills the settings list with one entry per option, showing its current state.
    public static String _initsettings() throws Exception {
        mostCurrent._listset.Clear();
        if (_sound) {
            // Each row's tag names the setting's current state, and _listset_itemclick acts on
            // that tag, so a click moves the setting to its next state.
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[2], "", mostCurrent._soundon.Bitmap.getObject(), "soundon");
        } else {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[2], "", mostCurrent._soundoff.Bitmap.getObject(), "soundoff");
        }
        if (_enablemusic) {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[3], "", mostCurrent._musicon.Bitmap.getObject(), "musicon");
        } else {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[3], "", mostCurrent._musicoff.Bitmap.getObject(), "musicoff");
        }
        mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[4], "", mostCurrent._gamepadicon.Bitmap.getObject(), "gamepad");
        // A single size row is tagged by the current divisor: 5 shows x1, 4 shows x2 and 3 shows
        // x3.
        if (_setcontrolsize == 5) {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[5], "", mostCurrent._gamepadx1.Bitmap.getObject(), "gamepadx1");
        }
        if (_setcontrolsize == 4) {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[5], "", mostCurrent._gamepadx2.Bitmap.getObject(), "gamepadx2");
        }
        if (_setcontrolsize == 3) {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[5], "", mostCurrent._gamepadx3.Bitmap.getObject(), "gamepadx3");
        }
        if (_glowmode) {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[6], "", mostCurrent._glowon.Bitmap.getObject(), "glowon");
        } else {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[7], "", mostCurrent._glowoff.Bitmap.getObject(), "glowoff");
        }
        if (_enablebackground) {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[8], "", mostCurrent._bcgon.Bitmap.getObject(), "bcgon");
        } else {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[8], "", mostCurrent._bcgoff.Bitmap.getObject(), "bcgoff");
        }
        if (_enableosback.equals("off")) {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[31] + _lng[32], "", mostCurrent._bgr[3].Bitmap.getObject(),
                    "os back off");
        }
        if (_enableosback.equals("small")) {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[31] + _lng[33], "", mostCurrent._bgr[2].Bitmap.getObject(),
                    "os back small");
        }
        if (_enableosback.equals("medium")) {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[31] + _lng[34], "", mostCurrent._bgr[1].Bitmap.getObject(),
                    "os back medium");
        }
        if (_enableosback.equals("large")) {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[31] + _lng[35], "", mostCurrent._bgr[0].Bitmap.getObject(),
                    "os back large");
        }
        if (_lang.equals("RUS")) {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[29], "", mostCurrent._bgr[6].Bitmap.getObject(), "lngRU");
        }
        if (_lang.equals("ENG")) {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[29], "", mostCurrent._bgr[6].Bitmap.getObject(), "lngEN");
        }
        return "";
    }
    // Scans the map for sparks ("F", "N", "x", "y") and registers a sprite and glow sprite for each.
    public static String _initspk() throws Exception {
        _kolspk = 0;
        // Cells are scanned row-major, so index / _currentw gives the row and the remainder gives
        // the column.
        for (int index = 0; index < _currentw * _currenth; index++) {
            // F traps walk along code-3 floors at walking speed; N traps do the same at 1.5 times
            // that speed.
            if (_mapp[index].equals("F")) {
                _mappslot[index] = 1;
                _spk[_kolspk] = 1;
                _spky[_kolspk] = Common.Floor((double) index / _currentw);
                _spkx[_kolspk] = (index - _currentw * _spky[_kolspk]) * _zoom;
                _spky[_kolspk] = _spky[_kolspk] * _zoom;
                _spknapr[_kolspk] = "right";
                _spkspeed[_kolspk] = _standartspeed;
                mostCurrent._glowspkbit[_kolspk].Bitmap.Initialize3(mostCurrent._mappgres[12].Bitmap.getObject());
                mostCurrent._glowspkbit[_kolspk].DestRect.Initialize(0, 0, 0, 0);
                mostCurrent._gv.getBitmapsData().Add(mostCurrent._glowspkbit[_kolspk]);
                mostCurrent._spkbit[_kolspk].Bitmap.Initialize3(mostCurrent._mappres[12].Bitmap.getObject());
                mostCurrent._spkbit[_kolspk].DestRect.Initialize(0, 0, 0, 0);
                mostCurrent._gv.getBitmapsData().Add(mostCurrent._spkbit[_kolspk]);
                _kolspk++;
            }
            if (_mapp[index].equals("N")) {
                _mappslot[index] = 1;
                _spk[_kolspk] = 1;
                _spky[_kolspk] = Common.Floor((double) index / _currentw);
                _spkx[_kolspk] = (index - _currentw * _spky[_kolspk]) * _zoom;
                _spky[_kolspk] = _spky[_kolspk] * _zoom;
                _spknapr[_kolspk] = "right";
                _spkspeed[_kolspk] = _standartspeed * 1.5;
                mostCurrent._glowspkbit[_kolspk].Bitmap.Initialize3(mostCurrent._mappgres[14].Bitmap.getObject());
                mostCurrent._glowspkbit[_kolspk].DestRect.Initialize(0, 0, 0, 0);
                mostCurrent._gv.getBitmapsData().Add(mostCurrent._glowspkbit[_kolspk]);
                mostCurrent._spkbit[_kolspk].Bitmap.Initialize3(mostCurrent._mappres[14].Bitmap.getObject());
                mostCurrent._spkbit[_kolspk].DestRect.Initialize(0, 0, 0, 0);
                mostCurrent._gv.getBitmapsData().Add(mostCurrent._spkbit[_kolspk]);
                _kolspk++;
            }
            // x and y cells become X, so a trap's start cell is part of its track. x slides
            // horizontally (type 2) and y vertically (type 3).
            if (_mapp[index].equals("x")) {
                _mapp[index] = "X";
                _mappslot[index] = 1;
                _spk[_kolspk] = 2;
                _spky[_kolspk] = Common.Floor((double) index / _currentw);
                _spkx[_kolspk] = (index - _currentw * _spky[_kolspk]) * _zoom;
                _spky[_kolspk] = _spky[_kolspk] * _zoom;
                _spknapr[_kolspk] = "right";
                _spkspeed[_kolspk] = _standartspeed;
                mostCurrent._glowspkbit[_kolspk].Bitmap.Initialize3(mostCurrent._mappgres[12].Bitmap.getObject());
                mostCurrent._glowspkbit[_kolspk].DestRect.Initialize(0, 0, 0, 0);
                mostCurrent._gv.getBitmapsData().Add(mostCurrent._glowspkbit[_kolspk]);
                mostCurrent._spkbit[_kolspk].Bitmap.Initialize3(mostCurrent._mappres[12].Bitmap.getObject());
                mostCurrent._spkbit[_kolspk].DestRect.Initialize(0, 0, 0, 0);
                mostCurrent._gv.getBitmapsData().Add(mostCurrent._spkbit[_kolspk]);
                _kolspk++;
            }
            if (_mapp[index].equals("y")) {
                _mapp[index] = "X";
                _mappslot[index] = 1;
                _spk[_kolspk] = 3;
                _spky[_kolspk] = Common.Floor((double) index / _currentw);
                _spkx[_kolspk] = (index - _currentw * _spky[_kolspk]) * _zoom;
                _spky[_kolspk] = _spky[_kolspk] * _zoom;
                _spknapr[_kolspk] = "right";
                _spkspeed[_kolspk] = _standartspeed;
                mostCurrent._glowspkbit[_kolspk].Bitmap.Initialize3(mostCurrent._mappgres[12].Bitmap.getObject());
                mostCurrent._glowspkbit[_kolspk].DestRect.Initialize(0, 0, 0, 0);
                mostCurrent._gv.getBitmapsData().Add(mostCurrent._glowspkbit[_kolspk]);
                mostCurrent._spkbit[_kolspk].Bitmap.Initialize3(mostCurrent._mappres[12].Bitmap.getObject());
                mostCurrent._spkbit[_kolspk].DestRect.Initialize(0, 0, 0, 0);
                mostCurrent._gv.getBitmapsData().Add(mostCurrent._spkbit[_kolspk]);
                _kolspk++;
            }
        }
        _maxspk = _kolspk;
        return "";
    }
    // True when the map cell at the given index overlaps the drawing area.
    public static boolean _isvisible(int i) throws Exception {
        // Example: with _zoom 72 and _currentw 32, cell 70 is at column 6, row 2. With the camera
        // at (-100, 0) its box spans x 332 to 404 and y 144 to 216, which is visible on any screen
        // wider than 332 px.
        float row = (float) Common.Floor((double) i / _currentw);
        float left = (float) ((i - _currentw * row) * _zoom + _ox);
        float top = (float) (row * _zoom + _oy);
        float right = _zoom + left;
        float bottom = _zoom + top;
        float width = mostCurrent._paint.getWidth();
        float height = mostCurrent._paint.getHeight();
        return !(left > width) && !(right < 0.0F) && !(top > height) && !(bottom < 0.0F);
    }
    /**
     * Closes the about panel.
     */
    public static String _label11_click() throws Exception {
        mostCurrent._panel1.setVisible(false);
        mostCurrent._main.setVisible(true);
        if (_sound) {
            mostCurrent._sp.Play(_sclick2, 1.0F, 1.0F, 1, 0, 1.0F);
        }
        return "";
    }
// Fills the Russian and English string tables (39 entries each).
public static String _langcreate() throws Exception{
		// Store address appended to the share text.
		_gameadress = "https://play.google.com/store/apps/details?id=com.velnenix.Luminescence";
        mostCurrent._rus[0] = "ИГРА";
        mostCurrent._rus[1] = "НАСТРОЙКИ";
        mostCurrent._rus[2] = "Звук";
        mostCurrent._rus[3] = "Музыка";
        mostCurrent._rus[4] = "Настройка геймпада";
        mostCurrent._rus[5] = "Размер кнопок"; 
        mostCurrent._rus[6] = "Режим свечения";
        mostCurrent._rus[7] = "Обычный режим";
        mostCurrent._rus[8] = "Задний план";
        mostCurrent._rus[9] = "Получено звезд";
        mostCurrent._rus[10] = "ЗАВЕРШЕН";
        mostCurrent._rus[11] = "СОБРАНО ПИКСЕЛЕЙ";
        mostCurrent._rus[12] = "ВЫХОД";
        mostCurrent._rus[13] = "ЗАНОВО";
        mostCurrent._rus[14] = "СЛЕДУЮЩИЙ";
        mostCurrent._rus[15] = "ОК";
        mostCurrent._rus[16] = "ПАУЗА";
        mostCurrent._rus[17] = "ПРОДОЛЖИТЬ";
        mostCurrent._rus[18] = "ЗАЖМИТЕ В ПРЫЖКЕ КНОПКУ 'A' И ПАРИТЕ";
        mostCurrent._rus[19] = "НАЖМИ КНОПКУ 'A' И ТЫ БУДЕШЬ НЕУЯЗВИМ";
        mostCurrent._rus[20] = "ДОПОЛНИТЕЛЬНАЯ ЖИЗНЬ";
        mostCurrent._rus[21] = "НАЖМИ КНОПКУ 'A' ДЛЯ ДОПОЛНИТЕЛЬНОГО ПРЫЖКА";
        mostCurrent._rus[22] = "Необходимо звезд";
        mostCurrent._rus[23] = "из";
        mostCurrent._rus[24] = "звезд";
        mostCurrent._rus[25] = "Прежде чем пройти уровень ";
        mostCurrent._rus[26] = ", я умер ";
        mostCurrent._rus[27] = " раз.";
        mostCurrent._rus[28] = "Хочешь попробовать тоже? ";
        mostCurrent._rus[29] = "Язык";
        mostCurrent._rus[30] = "Неудач: ";
        mostCurrent._rus[31] = "Фоновый цвет: ";
        mostCurrent._rus[32] = "Выключен";
        mostCurrent._rus[33] = "Слабый";
        mostCurrent._rus[34] = "Умеренный";
        mostCurrent._rus[35] = "Яркий";
        mostCurrent._rus[36] = "Luminescence - хардкорный платформер,мой первый подобный проект.\nСпасибо что скачали с Google Play\nДизайн,код,звук: PixelMaker\nМузыка: TuneSmith\nСпасибо всем, кто тестировал и поддержал мой проект (:\nОтдельное спасибо пользователям: UserOne, UserTwo, UserThree и UserFour";
        mostCurrent._rus[37] = "Новые уровни в ближайшем обновлении";
        mostCurrent._rus[38] = "Больше уровней";
		
        // English table with the same indexes; _langinit copies entries 0 to 38.
        mostCurrent._eng[0] = "PLAY";
        mostCurrent._eng[1] = "SETTINGS";
        mostCurrent._eng[2] = "Sound";
        mostCurrent._eng[3] = "Music";
        mostCurrent._eng[4] = "Config gamepad";
        mostCurrent._eng[5] = "Onscreen button size";
        mostCurrent._eng[6] = "Glow mode";
        mostCurrent._eng[7] = "Normal mode";
        mostCurrent._eng[8] = "Background cubes";
        mostCurrent._eng[9] = "Total stars";
        mostCurrent._eng[10] = "IS COMPLETED";
        mostCurrent._eng[11] = "COLLECTED PIXELS";
        mostCurrent._eng[12] = "EXIT";
        mostCurrent._eng[13] = "RESTART";
        mostCurrent._eng[14] = "NEXT";
        mostCurrent._eng[15] = "OK";
        mostCurrent._eng[16] = "GAME PAUSED";
        mostCurrent._eng[17] = "RESUME";
        mostCurrent._eng[18] = "HOLD DOWN IN JUMP BUTTON 'A' AND GLIDE";
        mostCurrent._eng[19] = "PRESS BUTTON 'A' AND YOU WILL BE INVINCIBLE";
        mostCurrent._eng[20] = "ADDITIONAL LIFE";
        mostCurrent._eng[21] = "PRESS BUTTON 'A' FOR ADDITIONAL JUMP";
        mostCurrent._eng[22] = "Needed stars";
        mostCurrent._eng[23] = "of";
        mostCurrent._eng[24] = "stars";
        mostCurrent._eng[25] = "To pass the level ";
        mostCurrent._eng[26] = ", I died ";
        mostCurrent._eng[27] = " times.";
        mostCurrent._eng[28] = "Want to try too? ";
        mostCurrent._eng[29] = "Language";
        mostCurrent._eng[30] = "Failures: ";
        mostCurrent._eng[31] = "background color: ";
        mostCurrent._eng[32] = "Disable";
        mostCurrent._eng[33] = "low";
        mostCurrent._eng[34] = "medium";
        mostCurrent._eng[35] = "large";
        mostCurrent._eng[36] = "Luminescence - hardcore platformer, my first project of the kind.\nThank you for downloaded from Google Play\nDesign, code, sound: PixelMaker\nmusic: TuneSmith\nThanks to everyone who tested and supported my project (:\nSpecial thanks to the users: UserOne, UserTwo, UserThree and UserFour";
        mostCurrent._eng[37] = "New levels in the nearest update";
        mostCurrent._eng[38] = "More levels";
        return "";
	}
// Loads the font, copies the selected language table into _lng and applies it to the UI texts.
public static String _langinit() throws Exception{
mostCurrent._font.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font.otf")));
    // With no language chosen, neither copy runs and the texts below stay empty.
    if (mostCurrent._lang.equals("RUS")){for(int i=0;i<=38;i++){ mostCurrent._lng[i]= mostCurrent._rus[i]; }}
    if (mostCurrent._lang.equals("ENG")){for(int i=0;i<=38;i++){ mostCurrent._lng[i]= mostCurrent._eng[i]; }}
    
    mostCurrent._button1.setText(mostCurrent._lng[0]);
	mostCurrent._labelsets.setText(mostCurrent._lng[1]);
	mostCurrent._button10.setText(mostCurrent._lng[12]);
	mostCurrent._button8.setText(mostCurrent._lng[12]);
	mostCurrent._button9.setText(mostCurrent._lng[13]);
	mostCurrent._button7.setText(mostCurrent._lng[14]);
	mostCurrent._label7.setText(mostCurrent._lng[16]);
	mostCurrent._button11.setText(mostCurrent._lng[17]);
	mostCurrent._label11.setText(mostCurrent._lng[36]);
        
    return "";
}
public static String  _levelfinish(boolean _fail) throws Exception{
// Fades to white without fading the music, then shows the finish panel over the released level.
_windowchangein(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._star1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._star2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._star3.setVisible(anywheresoftware.b4a.keywords.Common.False);
int _stars = 0;
_stars = (int) (0);
double _percent = 0;
if (_bmax>0) { 
// Percent of bonuses collected: with _bmax 20, 7 collected gives 35 (one star), 13 gives 65 (two
// stars) and 20 gives three stars.
_percent = _bmax/(double)100;
_percent = _bvalue/(double)_percent;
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
// keep the best result reached on this level; a failed level records no stars
if (_fail==anywheresoftware.b4a.keywords.Common.False && _stars>_prglevel[_currentlevel]) { 
_prglevel[_currentlevel] = _stars;};
;
 };
// open the next level of the pack
if (_currentlevel<_packmax[_gamepack]) { 
// A finished level unlocks its successor only when it was completed and at least one item was
// collected; the last level of a pack never unlocks into the next pack, which is handled by
// _levelswork.
if (_fail==anywheresoftware.b4a.keywords.Common.False && _percent>0) { 
_unlocklevels[(int) (_currentlevel+1)] = (int) (1);};
 };
// Progress is saved before _gamerelease clears the level.
_saveprogress();
_gamerelease();
mostCurrent._panelfinish.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_fail==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setText("'"+_levelname[_currentlevel]+"' "+_lng[(int) (10)]);
 };
if (_currentlevel==_packmax[_gamepack]) { 
mostCurrent._button7.setText(_lng[(int) (15)]);
 }else {
mostCurrent._button7.setText(_lng[(int) (14)]);
 };
// A failed level hides Next and uses a fixed English title.
if (_fail==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setText("'"+_levelname[_currentlevel]+"' "+"IS NOT COMPLETED");
 };
// Shows, for example, "COLLECTED PIXELS: 13/20(65%)".
mostCurrent._label4.setText(_lng[(int) (11)]+": "+BA.NumberToString(_bvalue)+"/"+BA.NumberToString(_bmax)+"("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(_percent))+"%)");
_windowchangeout(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds and starts a level. Sprites enter the view in drawing order: background image and
 * particles when enabled, tile glows, tiles, mobs, traps, bonuses, then the player. The timer is
 * enabled before the closing fade.
 */
public static String  _levelinit(int _level) throws Exception{
// Clears held keys so input from the previous screen does not carry into the level.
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
// The map must be loaded first, because background sizes and every spawn scan use its width and
// height.
_loadlevel(_currentlevel);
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
// Gravity starts at its base step for every level.
_gamegrav = _gameed;
// start the game loop timer
_gp.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_currentlevel!=1) { 
mostCurrent._controls.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Levels 3, 4, 7, 8, 9 and 11 open a tutorial image over the level.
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
// Fades in and starts a new track.
_windowchangeout(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Level list click; the item value is the level number. Locked levels only play the damage sound,
 * while open ones fade out the menu and start.
 */
public static String  _levellist_itemclick(int _position,Object _value) throws Exception{
if (_unlocklevels[(int) (BA.ObjectToNumber(_value))]==0) { 
if (_sound==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Play(_sdamage,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 };
if (_unlocklevels[(int) (BA.ObjectToNumber(_value))]==1) { 
if (_sound==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
mostCurrent._windstext.setText(_levelname[(int) (BA.ObjectToNumber(_value))]);
_windowchangein(anywheresoftware.b4a.keywords.Common.True);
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
// Stops at the first locked tutorial level, so completion is recomputed on every call until all
// are open; the flag itself is not saved.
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
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
// Example: 26 stars against pack 1's requirement of 25 unlocks level 12.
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
if (_mappslot[_rby*_currentw+_rbx+1]==0 && _mappslot[_rby*_currentw+_rbx-1]==0) { 
_persx = _rbx*_zoom;};
return "";
}
/**
 * Settings list click: each tag advances its setting and rebuilds the list. Nothing is saved until
 * the back button is pressed.
 */
public static String  _listset_itemclick(int _position,Object _value) throws Exception{
if (_sound==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
// Background tint cycles off, small, medium, large, and back to off.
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
// The language row toggles between Russian and English.
if ((_value).equals((Object)("lngRU"))) { 
mostCurrent._lang = "ENG";
_langinit();
_initsettings();};
if ((_value).equals((Object)("lngEN"))) { 
mostCurrent._lang = "RUS";
_langinit();
_initsettings();};
// Starts key binding: the settings panel gives way to the key-config screen, and _activity_keyup
// records left, right, A and B in turn.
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
// Turning music off stops the current track; turning it on plays the menu track.
if ((_value).equals((Object)("musicon"))) { 
_enablemusic = anywheresoftware.b4a.keywords.Common.False;
if (_mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_mp.Stop();};
_initsettings();};
if ((_value).equals((Object)("musicoff"))) { 
_enablemusic = anywheresoftware.b4a.keywords.Common.True;
_playmusic((int) (0));
_initsettings();};
if ((_value).equals((Object)("gamepad"))) { 
 };
// Button size cycles the divisor 5, 4, 3 and back to 5: buttons grow twice, then return to the
// smallest. The buttons are then laid out again.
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
/**
 * Clamps lives to 0-4; zero lives starts the death countdown.
 */
public static String  _livesverify() throws Exception{
if (_lives>4) { 
_lives = (int) (4);};
if (_lives<0) { 
_lives = (int) (0);};
if (_lives==0) { 
_deadplayer();};
return "";
}
/**
 * Loads the effect sounds into a SoundPool of up to 20 streams and prepares the music player.
 */
public static String  _loadaudio() throws Exception{
mostCurrent._sp.Initialize((int) (20));
_spixel = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b.mp3");
_sdamage = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"damage.mp3");
_sfinish = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"finish.mp3");
_sclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"click1.mp3");
_sclick2 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"click2.mp3");
_srestart = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"restart.mp3");
_sondown = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ondown.mp3");
_mp.Initialize();
_createplaylist();
return "";
}
/**
 * Defaults used when no settings file exists; a saved file overrides them. An empty _lang makes
 * the menu ask for a language.
 */
public static String  _loaddefaultsettings() throws Exception{
_debugmode = anywheresoftware.b4a.keywords.Common.True;
_fxc = (int) (14);
_setfx = (int) (2);
_setcontrolsize = (int) (4);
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
mostCurrent._enableosback = "medium";
return "";
}
/**
 * Cuts the settings icons from one sheet: eight 100 px icons on the top row and four on the
 * second.
 */
public static String  _loadicons() throws Exception{
GameViewWrapper.BitmapData _bd = null;
BitmapLibrary _b = null;
_bd = new GameViewWrapper.BitmapData();
_b = new BitmapLibrary();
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
    /**
     * Reads asset "<level>.lvl" and fills the map tables. The text has one character per cell, row
     * by row, and must be at least width times height characters long.
     */
    public static String _loadlevel(int level) throws Exception {
        mostCurrent._sb.Initialize();
        mostCurrent._sb.Append(BA.NumberToString(level)).Append(".lvl");
        String mapData = File.ReadString(File.getDirAssets(), mostCurrent._sb.ToString());
        _currentw = _levelw[level];
        _currenth = _levelh[level];
        _tmr1 = false;
        _tmr2 = false;
        // _mapp and _mappslot must have room for width*height entries.
        for (int cell = 0; cell < _currentw * _currenth; cell++) {
            // Slot defaults to 0 (blocking). The open codes 0, 4, 5 and X get 1, and the one-way
            // codes r, d, l and u get 2 to 5. Bonus, mob and trap cells are opened later by their
            // own init methods.
            _mapp[cell] = mapData.substring(cell, cell + 1);
            // "O" marks the start cell, which is stored as an empty cell
            if (_mapp[cell].equals("O")) {
                _stcurr = cell;
                _mapp[cell] = "0";
            }
            _mappslot[cell] = 0;
            if (_mapp[cell].equals("5")) {
                _finishblock = cell;
            }
            if (_mapp[cell].equals("0")) {
                _mappslot[cell] = 1;
            }
            if (_mapp[cell].equals("4")) {
                _mappslot[cell] = 1;
            }
            if (_mapp[cell].equals("5")) {
                _mappslot[cell] = 1;
            }
            if (_mapp[cell].equals("X")) {
                _mappslot[cell] = 1;
            }
            if (_mapp[cell].equals("r")) {
                _mappslot[cell] = 2;
            }
            if (_mapp[cell].equals("d")) {
                _mappslot[cell] = 3;
            }
            if (_mapp[cell].equals("l")) {
                _mappslot[cell] = 4;
            }
            if (_mapp[cell].equals("u")) {
                _mappslot[cell] = 5;
            }
            if (_mapp[cell].equals("V")) {
                _tmr1 = true;
            }
            if (_mapp[cell].equals("H")) {
                _tmr2 = true;
            }
        }
        return "";
    }
    /**
     * Loads unlock flags and star counts, one character per level, from two internal files,
     * creating each file with defaults when it is missing.
     */
    public static String _loadprogress() throws Exception {
        // "mppl" holds one digit per level: whether the level is unlocked
        if (File.Exists(File.getDirInternal(), "mppl")) {
            String unlockData = File.ReadString(File.getDirInternal(), "mppl");
            for (int level = 1; level <= _maxlevels; level++) {
                if (unlockData.length() >= level) {
                    // Each character is parsed as a number, so both files must hold digits only. A
                    // shorter file leaves the remaining levels at 0.
                    _unlocklevels[level] = (int) Double.parseDouble(unlockData.substring(level - 1, level));
                }
            }
        }
        if (!File.Exists(File.getDirInternal(), "mppl")) {
            for (int level = 1; level <= _maxlevels; level++) {
                _unlocklevels[level] = 0;
            }
            // Without a save, only level 1 is open.
            _unlocklevels[1] = 1;
            mostCurrent._sb.Initialize();
            for (int level = 1; level <= _maxlevels; level++) {
                mostCurrent._sb.Append(BA.NumberToString(_unlocklevels[level]));
            }
            File.WriteString(File.getDirInternal(), "mppl", mostCurrent._sb.ToString());
        }
        // "prg" holds one digit per level: the progress reached in it
        if (File.Exists(File.getDirInternal(), "prg")) {
            String progressData = File.ReadString(File.getDirInternal(), "prg");
            for (int level = 1; level <= _maxlevels; level++) {
                if (progressData.length() >= level) {
                    _prglevel[level] = (int) Double.parseDouble(progressData.substring(level - 1, level));
                }
            }
        }
        if (!File.Exists(File.getDirInternal(), "prg")) {
            for (int level = 1; level <= _maxlevels; level++) {
                _prglevel[level] = 0;
            }
            mostCurrent._sb.Initialize();
            for (int level = 1; level <= _maxlevels; level++) {
                mostCurrent._sb.Append(BA.NumberToString(_prglevel[level]));
            }
            File.WriteString(File.getDirInternal(), "prg", mostCurrent._sb.ToString());
        }
        return "";
    }
    /**
     * Loads every bitmap: sliced sheets first, then single images into fixed slots. Tile images
     * sit at their tile number in _mappres and _mappgres: 11 for cells that opened or gave way, 12
     * and 14 for traps, 13 for X tracks, 15 for springs.
     */
    public static String _loadres() throws Exception {
        _loadicons();
        _charscreate();
        _mobscreate();
        _createframes();
        _fxinit();
        mostCurrent._osback.Bitmap.Initialize(File.getDirAssets(), "osback.png");
        mostCurrent._lockbit[0].Bitmap.Initialize(File.getDirAssets(), "lock.png");
        mostCurrent._lockbit[1].Bitmap.Initialize(File.getDirAssets(), "unlock.png");
        mostCurrent._bgr[0].Bitmap.Initialize(File.getDirAssets(), "b1.png");
        mostCurrent._bgr[1].Bitmap.Initialize(File.getDirAssets(), "b2.png");
        mostCurrent._bgr[2].Bitmap.Initialize(File.getDirAssets(), "b3.png");
        mostCurrent._bgr[3].Bitmap.Initialize(File.getDirAssets(), "b4.png");
        mostCurrent._bgr[4].Bitmap.Initialize(File.getDirAssets(), "bonusG.png");
        mostCurrent._bgr[5].Bitmap.Initialize(File.getDirAssets(), "bonusI.png");
        mostCurrent._bgr[6].Bitmap.Initialize(File.getDirAssets(), "bonusL.png");
        mostCurrent._bgr[7].Bitmap.Initialize(File.getDirAssets(), "bonusS.png");
        mostCurrent._backim[0].Bitmap.Initialize(File.getDirAssets(), "back1.png");
        mostCurrent._backim[1].Bitmap.Initialize(File.getDirAssets(), "back2.png");
        mostCurrent._backim[2].Bitmap.Initialize(File.getDirAssets(), "back3.png");
        mostCurrent._mappres[1].Bitmap.Initialize(File.getDirAssets(), "block1.png");
        mostCurrent._mappgres[1].Bitmap.Initialize(File.getDirAssets(), "gblock1.png");
        mostCurrent._mappres[2].Bitmap.Initialize(File.getDirAssets(), "block2.png");
        mostCurrent._mappgres[2].Bitmap.Initialize(File.getDirAssets(), "gblock2.png");
        mostCurrent._mappres[3].Bitmap.Initialize(File.getDirAssets(), "block3.png");
        mostCurrent._mappgres[3].Bitmap.Initialize(File.getDirAssets(), "gblock3.png");
        mostCurrent._mappres[6].Bitmap.Initialize(File.getDirAssets(), "block6.png");
        mostCurrent._mappgres[6].Bitmap.Initialize(File.getDirAssets(), "gblock6.png");
        mostCurrent._mappgres[7].Bitmap.Initialize(File.getDirAssets(), "gblock7.png");
        mostCurrent._mappres[11].Bitmap.Initialize(File.getDirAssets(), "block8.png");
        mostCurrent._mappres[12].Bitmap.Initialize(File.getDirAssets(), "block9.png");
        mostCurrent._mappgres[12].Bitmap.Initialize(File.getDirAssets(), "gblock9.png");
        mostCurrent._mappres[13].Bitmap.Initialize(File.getDirAssets(), "block10.png");
        mostCurrent._mappres[14].Bitmap.Initialize(File.getDirAssets(), "blocksp2.png");
        mostCurrent._mappgres[14].Bitmap.Initialize(File.getDirAssets(), "gblock10.png");
        mostCurrent._mappres[15].Bitmap.Initialize(File.getDirAssets(), "block11.png");
        mostCurrent._mappgres[15].Bitmap.Initialize(File.getDirAssets(), "gblock11.png");
        return "";
    }
    /**
     * Defaults are set first, then the saved file, if any, overrides them.
     */
    public static String _loadsettings() throws Exception {
        _loaddefaultsettings();
        if (File.Exists(File.getDirInternal(), "settings")) {
            _readsettings();
        }
        return "";
    }
    public static String _menuanimback_touch(int action, float x, float y) throws Exception {
        // action 0: touch down, pick the background sprite under the finger
        if (action == mostCurrent._activity.ACTION_DOWN) {
            for (int index = 0; index <= _menumaxback; index++) {
                // The hit test uses a 2 px box around the finger, and the first sprite hit wins.
                if (_spritehit(x - 1.0F, y - 1.0F, 1.0F + x, 1.0F + y, _menubackx[index], _menubacky[index],
                        _menubackx[index] + _menubacksize[index], _menubacky[index] + _menubacksize[index])) {
                    _backcontrol = index;
                    break;
                }
            }
        }
        // action 2: move, drag the picked sprite centred on the finger
        if (action == 2 && _backcontrol > -1) {
            _menubackx[_backcontrol] = (int) (x - _menubacksize[_backcontrol] / 2.0);
            _menubacky[_backcontrol] = (int) (y - _menubacksize[_backcontrol] / 2.0);
        }
        // action 1: touch up, release the sprite
        if (action == mostCurrent._activity.ACTION_UP) {
            _backcontrol = -1;
        }
        return "";
    }
    /**
     * Moves every menu sprite up by its speed each tick and redraws the menu view.
     */
    public static String _menugp_tick() throws Exception {
        for (int index = 0; index <= _menumaxback; index++) {
            // a sprite that left the top of the screen is respawned below the bottom
            if (_menubacky[index] + _menubacksize[index] < 0) {
                _menubacksize[index] = (int) (Common.Rnd(3, 11) * (_zoom * 0.2));
                _menubacksp[index] = (int) ((5.0 * (_zoom / 2.0) - _menubacksize[index]) / 10.0);
                _menubackx[index] = Common.Rnd(0, _gamew - _zoom);
                // The respawn height includes the sprite's own size, so it starts fully below the
                // screen.
                _menubacky[index] = _gameh + Common.Rnd(0, _zoom * 6) + _menubacksize[index];
                mostCurrent._menubackbit[index].Bitmap
                        .Initialize3(mostCurrent._backim[Common.Rnd(0, 3)].Bitmap.getObject());
            }
            _menubacky[index] = _menubacky[index] - _menubacksp[index];
            mostCurrent._menubackbit[index].DestRect
                    .Initialize(_menubackx[index], _menubacky[index], _menubackx[index] + _menubacksize[index],
                    _menubacky[index] + _menubacksize[index]);
            mostCurrent._menugv.Invalidate3(0, 0, _gamew, _gameh);
        }
        return "";
    }
    /**
     * Creates the menu view and its timer, then starts the menu.
     */
    public static String _menuinitialize() throws Exception {
        mostCurrent._menugv.Initialize(mostCurrent.activityBA, "menugv");
        mostCurrent._menuanimback.AddView(mostCurrent._menugv.getObject(), 0, 0,
                mostCurrent._menuanimback.getWidth(), mostCurrent._menuanimback.getHeight());
        _menugp.Initialize(processBA, "menugp", 30L);
        _startmenu();
        // no language chosen yet: show the language selection instead of the main panel
        if (_lang.equals("")) {
            mostCurrent._main.setVisible(false);
            mostCurrent._selectlang.setVisible(true);
        }
        return "";
    }
/**
 * Frames 0-3 walk right and 4-7 walk left; the searching mode adds 8 and chasing adds 16, as
 * _mobswork computes.
 */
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
/**
 * Per-tick mob update. Each live mob may start or stop walking and moves by the same cell rules as
 * the player, but only over code-2 floors. It hurts the player while chasing and watches up to 3
 * cells ahead.
 */
public static String _mobswork() throws Exception{
int _i = 0;
_i = 0;
{
final int step4 = 1;
final int limit4 = _maxmobs;
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
if (_mobs[_i]==1) { 
 // centre of the mob and the map cell it stands in
_twxm[_i] = (int) (_mobx[_i]+_zoom/(double)2);
_twym[_i] = (int) (_moby[_i]+_zoom/(double)2);
_rbxm[_i] = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twxm[_i]/(double)_zoom));
_rbym[_i] = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twym[_i]/(double)_zoom));
 // an idle mob now and then starts walking
if ((_mobnapr[_i]).equals("stop") && _mobmode[_i]==0) {
// Rnd(0,50) gives 0 to 49, so each direction has a 1 in 50 chance per tick.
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
// Within its own cell a mob may move until its centre reaches the middle, as the player does.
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
// A blocked mob that has passed the start of its column is snapped back onto the column.
if ((_mobnapr[_i]).equals("right") && _rzpm[_i]==0 && _trzpm[_i]==0 && _mobx[_i]>_rbxm[_i]*_zoom) { 
_mobx[_i] = _rbxm[_i]*_zoom;
 };
if ((_mobnapr[_i]).equals("left") && _rzlm[_i]==0 && _trzlm[_i]==0 && _mobx[_i]<_rbxm[_i]*_zoom) { 
_mobx[_i] = _rbxm[_i]*_zoom;
 };
// A mob stops when blocked. Otherwise it stops at random, 1 tick in 30, unless it saw the player
// within the last 10 ticks (_mobsear 190 or more).
if (((_mobnapr[_i]).equals("right") && _rzpm[_i]==0 && _trzpm[_i]==0) || ((_mobnapr[_i]).equals("left") && _rzlm[_i]==0 && _trzlm[_i]==0) || (_mobsear[_i]<190 && anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (30))==5)) { 
_mobnapr[_i] = "stop";
 };
 // look up to 3 cells ahead for the player
if (_dead==anywheresoftware.b4a.keywords.Common.False) { 
if ((_mobn[_i]).equals("r")) { 
{
final int step50 = 1;
final int limit50 = (int) (3);
// Scans 0 to 3 cells in the facing direction, stopping at a blocking cell. Finding the player's
// cell starts a chase at full speed with _mobsear 200, and on first sight the glow switches to
// tile 6's.
for (int _a = (int) (0) ; (step50 > 0 && _a <= limit50) || (step50 < 0 && _a >= limit50); _a = ((int)(0 + _a + step50))) {
if (_mappslot[(int) ((_rbym[_i]*_currentw)+_rbxm[_i]+_a)]!=0) { 
if ((_rbym[_i]*_currentw)+_rbxm[_i]+_a==_rby*_currentw+_rbx) { 
if (_mobmode[_i]<2) { 
mostCurrent._glowmobbit[_i].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (6)].Bitmap.getObject()));
_animmob(_i,(int) (_mobkadr[_i]+_mobcadr[_i]+16));
 };
_mobmode[_i] = (int) (2);
_mobnapr[_i] = "right";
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
/**
 * Places the player on the start cell with fresh state. The glow and body sprites are appended
 * after all the level's other sprites.
 */
public static String _personinit() throws Exception{
_lives = _prlives;
_livesverify();
if (_currentlevel!=1) { 
mostCurrent._glowpersbit.Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (2)].Bitmap.getObject()));};
if (_currentlevel==1) { 
mostCurrent._glowpersbit.Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (1)].Bitmap.getObject()));};
mostCurrent._glowpersbit.DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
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
/**
 * Any hit costs one life and clears the stored ability. If lives remain, it also gives 50 ticks of
 * invulnerability.
 */
public static String _playerdamage(int _damage) throws Exception{
if (_sound==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Play(_sdamage,1,1,(int) (1),(int) (0),1);};
mostCurrent._special = "";
_specialoff();
_lives = (int) (_lives-1);
_livesverify();
// Short invulnerability while lives remain
if (_lives>0) { 
_godmode = (int) (50);};
return "";
}
/**
 * Stops any current track, loads entry _id and plays it on a loop.
 */
public static String _playmusic(int _id) throws Exception{
if (_mp.IsPlaying()) { 
_mp.Stop();};
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_tracks[_id]);
_mp.Play();
_mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Process-level objects, created once per process.
 */
public static String  _process_globals() throws Exception{
_gp = new Timer();
_menugp = new Timer();
_mp = new MediaPlayerWrapper();
return "";
}
/**
 * Adds tile sprites for the map: glows first when glow mode is on, then the tiles, so glows sit
 * beneath the tiles in the view list.
 */
public static String  _readmapgraph() throws Exception{
int _m = 0;
_m = 0;
// Glow layer: one glow bitmap per map tile
if (_glowmode==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step169 = 1;
final int limit169 = (int) (_currentw*_currenth-1);
for (_m = (int) (0); (step169 > 0 && _m <= limit169) || (step169 < 0 && _m >= limit169); _m = ((int)(0 + _m + step169)) ) {
if (_mapp[_m].equals("1")) { 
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
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._gblock5[(int) (3)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
if (_mapp[_m].equals("6")) { 
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._mappgres[(int) (6)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
if (_mapp[_m].equals("P")) { 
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
// All four one-way codes share the glow of tile 7.
if (_mapp[_m].equals("r") || _mapp[_m].equals("d") || _mapp[_m].equals("l") || _mapp[_m].equals("u")) { 
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._mappgres[(int) (7)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
if (_mapp[_m].equals("K")) { 
mostCurrent._mappgbit[_m].Bitmap.Initialize3(mostCurrent._mappgres[(int) (15)].Bitmap.getObject());
mostCurrent._mappgbit[_m].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().Add((mostCurrent._mappgbit[_m]));};
 }
};};
// Normal layer: one bitmap per map tile
{
final int step206 = 1;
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
// X track cells, and any x or y cells still present, use tile 13.
if (_mapp[_m].equals("X")) { 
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
/**
 * Reads the settings list in exactly the order _savesettings writes it: index 0 is the button-size
 * divisor and 11 the tint setting.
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
/**
 * Player movement step. It finds the current cell, decides which horizontal and vertical moves are
 * allowed and applies gravity. It then handles hazards, springs, collapsing cells, bonuses and the
 * finish tile.
 */
public static String  _refblock() throws Exception{
 // block under the player's centre; map cells are indexed row * width + column
_twx = (int) (_persx+_zoom/(double)2);
_twy = (int) (_persy+_zoom/(double)2);
_rbx = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twx/(double)_zoom));
_rby = (int) (anywheresoftware.b4a.keywords.Common.Floor(_twy/(double)_zoom));
_rzp = (int) (0);
_trzp = (int) (0);
if ((_napr).equals("right")) {
// Moving right is open into slot 1 or the right-only slot 2. Within its cell the player may go on
// until the centre reaches mid-cell and is then snapped to the column. Example with _zoom 72:
// persx 145 gives a centre of 181, past 180, so a blocked player snaps to 144.
if (_mappslot[_rby*_currentw+_rbx+1]==1 || _mappslot[_rby*_currentw+_rbx+1]==2) { 
_rzp = (int) (1);};
if (_twx<_rbx*_zoom+anywheresoftware.b4a.keywords.Common.Floor(_zoom/(double)2) && _rzp==0) { 
_trzp = (int) (1);};
if (_rzp==0 && _twx>=_rbx*_zoom+anywheresoftware.b4a.keywords.Common.Floor(_zoom/(double)2)) { 
_persx = _rbx*_zoom;};
 };
_rzl = (int) (0);
_trzl = (int) (0);
if ((_napr).equals("left")) {
// Moving left mirrors this, with slot 1 or the left-only slot 4.
if (_mappslot[_rby*_currentw+_rbx-1]==1 || _mappslot[_rby*_currentw+_rbx-1]==4) { 
_rzl = (int) (1);};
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
_refblockadd(anywheresoftware.b4a.keywords.Common.False);
// Above a one-cell gap (open or down-only below, blocked on both sides), once the feet reach the
// bottom of the row, a stopped player is pulled onto the column so the fall into the gap can
// start.
if (_persgrav>=0 && _mappslot[((_rby+1)*_currentw+_rbx-1)]==0 && _mappslot[((_rby+1)*_currentw+_rbx+1)]==0 && (_mappslot[((_rby+1)*_currentw+_rbx)]==1 || _mappslot[((_rby+1)*_currentw+_rbx)]==3) && 
		   (_persy+_zoom+_persspeed)>=((_rby*_zoom)+(_zoom))) { 
if ((_napr).equals("stop") && (mostCurrent._n).equals("r") && _persx>(_rbx*_zoom)-(_persspeed/(double)2)) { 
_persx = (_rbx*_zoom);};
if ((_napr).equals("stop") && (mostCurrent._n).equals("l") && _persx<(_rbx*_zoom)+(_persspeed/(double)2)) { 
_persx = (_rbx*_zoom);};
if (_persx==_rbx*_zoom) { 
_rzn = (int) (1);};
 };
// The same alignment applies to a one-cell gap above while rising into open or up-only cells.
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
// Gravity adds a quarter step per tick: from a -28.8 jump with _gamegrav 7.2, the rise lasts 16
// ticks.
_persgrav = (double) (_persgrav+_gamegrav*0.25);
if (_plain==anywheresoftware.b4a.keywords.Common.True && _persgrav>0) { 
_persgrav = _gamegrav/(double)4;};
_persy = (double) (_persy+_persgrav);
_onjump = anywheresoftware.b4a.keywords.Common.True;
 };
// The cell and vertical flags are recomputed after the move.
_refblockadd(anywheresoftware.b4a.keywords.Common.True);
 // landed
if (_rzn==0 && _trzn==0) { 
if (_persgrav>0 && _plain==anywheresoftware.b4a.keywords.Common.True) { 
_plain = anywheresoftware.b4a.keywords.Common.False;};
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
// Arrow tile (code 4): while the player is not yet rising faster than 0.4 tile per tick, falling
// slows by 0.75 gravity step and standing or rising gains 1.6 steps upward. With _gamegrav 7.2,
// standing goes to -11.52.
if ((_mapp[_rby*_currentw+_rbx]).equals("4") && _persgrav>-_zoom*0.4) { 
if (_persgrav>0) { 
_persgrav = _persgrav-(_gamegrav-_gamegrav*0.25);};
if (_persgrav<0) { 
_persgrav = _persgrav-(_gamegrav+_gamegrav*0.6);};
if (_persgrav==0) { 
_persgrav = _persgrav-(_gamegrav+_gamegrav*0.6);};
 };
// Inside a blocking cell that is not a V cell, the player is pushed to the row above.
if (_mappslot[_rby*_currentw+_rbx]==0 && (_mapp[_rby*_currentw+_rbx]).equals("V")==anywheresoftware.b4a.keywords.Common.False) { 
_persy = (_rby-1)*_zoom;
_rby = (int) (anywheresoftware.b4a.keywords.Common.Floor(_persy/(double)_zoom));
 };
// Contact checks run only while the player is aligned to a row. A closed V cell at the player's
// own cell hurts.
if (_godmode==0 && _persy==_rby*_zoom) { 
if ((_mapp[_rby*_currentw+_rbx]).equals("V") && _mappslot[_rby*_currentw+_rbx]==0) { 
_playerdamage((int) (4));
 };
// A spike or active timed hazard below hurts and, if lives remain, bounces the player up two
// steps; one above pushes the player down one step.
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
// A spring (code K) below launches the player with five steps; one above pushes down two steps.
if ((_mapp[(_rby+1)*_currentw+_rbx]).equals("K") && _persy==_rby*_zoom) { 
_persgrav = -_gamegrav*5;
_addfx((int) (_rby*_currentw+_rbx),(int) (3));
 };
if ((_mapp[(_rby-1)*_currentw+_rbx]).equals("K") && _persy==_rby*_zoom) { 
_persgrav = _gamegrav*2;
_addfx((int) (_rby*_currentw+_rbx),(int) (3));
 };
// Spikes beside the player hurt only while walking into them and aligned to the column.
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
// A P floor gives way when stood on: its slot opens, its image changes and vertical speed resets,
// so the player falls through. A p cell gives way when walked into from the side.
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
 * Sets _rzn and _trzn. Falling is allowed into an open or down-only cell below, rising into an
 * open or up-only cell above, and the centre may still travel to mid-row. An overhanging player
 * stays supported when the diagonal cell is blocking. With true, it first recomputes the cell from
 * the current position.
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
// The bounds checks keep the index below under the table size and the index above greater than 0.
if (_persgrav>=0 && (_rby+1)*_currentw+_rbx<_mapp.length) { 
if (_mappslot[(_rby+1)*_currentw+_rbx]==1 || _mappslot[(_rby+1)*_currentw+_rbx]==3) { 
_rzn = (int) (1);};
if (_twy<_rby*_zoom+_zoom/(double)2 && _rzn==0) { 
_trzn = (int) (1);};
if (_rzn==1 && _persx>_rbx*_zoom && _mappslot[(_rby+1)*_currentw+_rbx+1]==0) { 
_rzn = (int) (0);
if (_twy<_rby*_zoom+_zoom/(double)2) { 
_trzn = (int) (1);};};
if (_rzn==1 && _persx<_rbx*_zoom && _mappslot[(_rby+1)*_currentw+_rbx-1]==0) { 
_rzn = (int) (0);
if (_twy<_rby*_zoom+_zoom/(double)2) { 
_trzn = (int) (1);};};
 };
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
	/**
	 * After a death, puts back every bonus that was taken (map letter kept, _bs at 0) and recounts
	 * _bmax over all bonuses. It then resets the collected count to 0.
	 */
	public static String _reinitb() throws Exception{
		_bmax = 0;
		for (int index2 = 0; index2 < _currentw*_currenth; index2++) {
			//Cells
			if (mostCurrent._mapp[index2].equals("b") && _bs[index2]==0) {
				_bs[index2] = (int) (1);
				mostCurrent._bbit[index2].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._bgr[(int) (Common.Rnd(0,4))].Bitmap.getObject()));
				mostCurrent._bbit[index2].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
				mostCurrent._gv.getBitmapsData().Add(mostCurrent._bbit[index2]);};
			if (mostCurrent._mapp[index2].equals("g") && _bs[index2]==0) {
				_bs[index2] = (int) (2);
				mostCurrent._bbit[index2].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._bgr[(int) (4)].Bitmap.getObject()));
				mostCurrent._bbit[index2].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
				mostCurrent._gv.getBitmapsData().Add(mostCurrent._bbit[index2]);};
			if (mostCurrent._mapp[index2].equals("i") && _bs[index2]==0) {
				_bs[index2] = (int) (3);
				mostCurrent._bbit[index2].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._bgr[(int) (5)].Bitmap.getObject()));
				mostCurrent._bbit[index2].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
				mostCurrent._gv.getBitmapsData().Add(mostCurrent._bbit[index2]);};
			if (mostCurrent._mapp[index2].equals("j") && _bs[index2]==0) {
				_bs[index2] = (int) (4);
				mostCurrent._bbit[index2].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._bgr[(int) (6)].Bitmap.getObject()));
				mostCurrent._bbit[index2].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
				mostCurrent._gv.getBitmapsData().Add(mostCurrent._bbit[index2]);};
			if (mostCurrent._mapp[index2].equals("s") && _bs[index2]==0) {
				_bs[index2] = (int) (5);
				mostCurrent._bbit[index2].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._bgr[(int) (7)].Bitmap.getObject()));
				mostCurrent._bbit[index2].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
				mostCurrent._gv.getBitmapsData().Add(mostCurrent._bbit[index2]);};
		}
		;
		//Count all cells holding a B
		for (int index12 = 0; index12 < _currentw*_currenth; index12++) {
			if (_bs[index12]!=0) {
				_bmax = (int) (_bmax+1);};
		}
		;
		_bvalue = (int) (0);
		_bverify();
		return "";
	}
	/**
	 * After a death, closes P and p cells that gave way and turns opened V cells solid again,
	 * restoring their images.
	 */
	public static String _reinitp() throws Exception{
		for (int index4 = 0; index4 < _currentw*_currenth; index4++) {
			//Cells
			if (mostCurrent._mapp[index4].equals("P") || mostCurrent._mapp[index4].equals("p")) {
				if (_mappslot[index4]==1) {
					_mappslot[index4] = (int) (0);
					mostCurrent._mappbit[index4].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappres[(int) (1)].Bitmap.getObject()));
					mostCurrent._mappgbit[index4].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (1)].Bitmap.getObject()));
				};};
			if (mostCurrent._mapp[index4].equals("V") && _mappslot[index4]==1) {
				_mappslot[index4] = (int) (0);
				mostCurrent._mappbit[index4].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappres[(int) (1)].Bitmap.getObject()));
				mostCurrent._mappgbit[index4].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (1)].Bitmap.getObject()));};
		}
		;
		return "";
	}
	/**
	 * Recomputes every sprite's screen rectangle as its world position plus the camera offset,
	 * then redraws the view.
	 */
	public static String _repaint() throws Exception{
		for (int index4 = 0; index4 < _currentw*_currenth; index4++) {
			//Cells
			int X = (int) ((index4)-_currentw*(Common.Floor(index4/(double)_currentw)));
			int Y = (int) (Common.Floor(index4/(double)_currentw));
			if (mostCurrent._mapp[index4].equals("0")==false) {
				// Glow rectangles extend half a tile on each side: with _zoom 72, a 144 px square
				// around the 72 px tile.
				mostCurrent._mappbit[index4].DestRect.Initialize((int) (X*_zoom+_ox),(int) (Y*_zoom+_oy),(int) (X*_zoom+_zoom+_ox),(int) (Y*_zoom+_zoom+_oy));
				if (_glowmode) {
					mostCurrent._mappgbit[index4].DestRect.Initialize((int) (X*_zoom+_ox-_persw2),(int) (Y*_zoom+_oy-_persw2),(int) (X*_zoom+_zoom+_ox+_persw2),(int) (Y*_zoom+_zoom+_oy+_persw2));};
			};
			if (_fx[index4]>0) {
				mostCurrent._fxbit[index4].DestRect.Initialize((int) (X*_zoom+_ox-_persw2/(double)2),(int) (Y*_zoom+_oy-_persw2/(double)2),(int) (X*_zoom+_zoom+_ox+_persw2/(double)2),(int) (Y*_zoom+_zoom+_oy+_persw2/(double)2));
			};
			if (_bs[index4]!=0) {
				// Bonuses ride the shared bob offset.
				mostCurrent._bbit[index4].DestRect.Initialize((int) (X*_zoom+_ox),(int) (Y*_zoom+_oy+_bby),(int) (X*_zoom+_zoom+_ox),(int) (Y*_zoom+_zoom+_oy+_bby));
			};
		}
		;
		if (_enablebackground) {
			for (int index16 = 0; index16 <= _maxback; index16++) {
				// Example: a camera x of -500 and divisor 5 shift a particle by -100 px, on top of
				// a quarter-screen offset.
				if (_backn[index16]==1) {
					//Background layer position with parallax
					mostCurrent._backbit[index16].DestRect.Initialize((int) (_backx[index16]+_ox/(double)_backsp[index16]+_gamew/(double)4),(int) (_backy[index16]+_oy/(double)_backsp[index16]+_gameh/(double)4),(int) (_backx[index16]+_backsize[index16]+_ox/(double)_backsp[index16]+_gamew/(double)4),(int) (_backy[index16]+_backsize[index16]+_oy/(double)_backsp[index16]+_gameh/(double)4));
				};
			}
			;
		};
		//Draw mobs
		for (int index26 = 0; index26 <= _maxmobs; index26++) {
			if (_mobs[index26]==1) {
				mostCurrent._mobbit[index26].DestRect.Initialize((int) (_mobx[index26]+_ox),(int) (_moby[index26]+_oy),(int) (_mobx[index26]+_zoom+_ox),(int) (_moby[index26]+_zoom+_oy));};
			// Glow rectangles are set for every slot up to _maxmobs, whether the mob is live or
			// not.
			mostCurrent._glowmobbit[index26].DestRect.Initialize((int) (_mobx[index26]+_ox-_persw2),(int) (_moby[index26]+_oy-_persw2),(int) (_mobx[index26]+_zoom+_ox+_persw2),(int) (_moby[index26]+_zoom+_oy+_persw2));
		}
		;
		for (int index31 = 0; index31 <= _maxspk; index31++) {
			if (_spk[index31]!=0) {
				mostCurrent._spkbit[index31].DestRect.Initialize((int) (_spkx[index31]+_ox),(int) (_spky[index31]+_oy),(int) (_spkx[index31]+_zoom+_ox),(int) (_spky[index31]+_zoom+_oy));};
			mostCurrent._glowspkbit[index31].DestRect.Initialize((int) (_spkx[index31]+_ox-_persw3),(int) (_spky[index31]+_oy-_persw3),(int) (_spkx[index31]+_zoom+_ox+_persw3),(int) (_spky[index31]+_zoom+_oy+_persw3));
		}
		;
		if (_godmode == 0) {
			//INIT PERS
			mostCurrent._persbit.DestRect.Initialize((int) (_persx+_ox),(int) (_persy+_oy),(int) (_persx+_zoom+_ox),(int) (_persy+_zoom+_oy));
			mostCurrent._glowpersbit.DestRect.Initialize((int) (_persx+_ox-_persw2),(int) (_persy+_oy-_persw2),(int) (_persx+_zoom+_ox+_persw2),(int) (_persy+_zoom+_oy+_persw2));
		};
		//Show Pers
		if (_godmode > 0) {
			//Blinking: shown for part of every 10 ticks, hidden for the rest
			if (_godmode%10<6) {
				//INIT PERS
				mostCurrent._persbit.DestRect.Initialize((int) (_persx+_ox),(int) (_persy+_oy),(int) (_persx+_zoom+_ox),(int) (_persy+_zoom+_oy));
				mostCurrent._glowpersbit.DestRect.Initialize((int) (_persx+_ox-_persw2),(int) (_persy+_oy-_persw2),(int) (_persx+_zoom+_ox+_persw2),(int) (_persy+_zoom+_oy+_persw2));
			};
			// Hidden phases use a zero-size rectangle rather than removing the sprite.
			if (_godmode%10>5) {
				//INIT PERS
				mostCurrent._persbit.DestRect.Initialize((int) (_persx+_ox),(int) (_persy+_oy),(int) (_persx+_ox),(int) (_persy+_oy));
				mostCurrent._glowpersbit.DestRect.Initialize((int) (_persx+_ox),(int) (_persy+_oy),(int) (_persx+_ox),(int) (_persy+_oy));
			};
		};
		// Dead or finishing: the glow is hidden, and the body is hidden once the death frames are
		// past (_kadr above 5).
		if (_dead || _lf>0) {
			mostCurrent._glowpersbit.DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
			if (_kadr>5) {
				mostCurrent._persbit.DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
			};
		};
		mostCurrent._gv.Invalidate3((int) (0),(int) (0),(int) (mostCurrent._paint.getWidth()),(int) (mostCurrent._paint.getHeight()));
		return "";
	}
	/**
	 * Respawns after a death: restores bonuses and collapsed cells, calms every mob, and puts the
	 * player back on the start cell with starting lives. Mob and trap positions are kept.
	 */
	public static String _restart() throws Exception{
		_reinitb();
		_reinitp();
		for (int index7 = 0; index7 <= _maxmobs; index7++) {
			_mobsear[index7] = (int) (0);
			_mobmode[index7] = (int) (0);
			// Mob speed resets to a twentieth of a tile per tick.
			_mobspeed[index7] = _zoom/(double)20;
			mostCurrent._glowmobbit[index7].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (2)].Bitmap.getObject()));
			_animmob(index7,(int) (_mobkadr[index7]+_mobcadr[index7]+_mobmode[index7]*8));
		}
		;
		_persy = Common.Floor(_stcurr/(double)_currentw);
		_persx = _stcurr-_currentw*_persy;
		//Hero - position
		_persx = _persx*_zoom;
		_persy = _persy*_zoom;
		_lives = _prlives;
		_kadr = (int) (1);
		_score = (int) (0);
		_persgrav = 0;
		// An _n of neither "r" nor "l" leaves _cadr as it was.
		if (mostCurrent._n.equals("r")) {
			_cadr = (int) (0);
		};
		if (mostCurrent._n.equals("l")) {
			_cadr = (int) (4);
		};
		_animpers((int) (_kadr+_cadr));
		mostCurrent._labelscope.setText("");
		_livesverify();
		_special = "";
		_dead = false;
		return "";
	}
	/**
	 * Writes the unlock and star tables as one digit per level. Values must stay single digits so
	 * each position matches its level.
	 */
	public static String _saveprogress() throws Exception{
		//levels state
		mostCurrent._sb.Initialize();
		for (int index2 = 1; index2 <= _maxlevels; index2++) {
			mostCurrent._sb.Append(BA.NumberToString(_unlocklevels[index2]));
		}
		;
		Common.File.WriteString(File.getDirInternal(),"mppl",mostCurrent._sb.ToString());
		mostCurrent._sb.Initialize();
		for (int index6 = 1; index6 <= _maxlevels; index6++) {
			mostCurrent._sb.Append(BA.NumberToString(_prglevel[index6]));
		}
		;
		Common.File.WriteString(File.getDirInternal(),"prg",mostCurrent._sb.ToString());
		return "";
	}
	/**
	 * The order here defines the file layout that _readsettings reads back, so both must change
	 * together.
	 */
	public static String _savesettings() throws Exception{
		List slst = new List();
		slst.Initialize();
		slst.Add(_setcontrolsize);
		slst.Add(_enablemusic);
		slst.Add(_sound);
		slst.Add(_glowmode);
		slst.Add(_enablebackground);
		slst.Add(mostCurrent._lang);
		slst.Add(_odie);
		slst.Add(_keyright);
		slst.Add(_keyleft);
		slst.Add(_keya);
		slst.Add(_keyb);
		slst.Add(mostCurrent._enableosback);
		Common.File.WriteList(File.getDirInternal(),"settings",slst);
		return "";
	}
	public static String _scoreadd(int _val) throws Exception{
		_score = (int) (_score+_val);
		return "";
	}
	/**
	 * Pack list click. List positions match pack indexes because _addselectlistitems adds packs in
	 * order. Locked packs still list their levels, each with a lock icon from _lockbit.
	 */
	public static String _selectlist_itemclick(int _position,Object _value) throws Exception{
		if (_sound) {
			mostCurrent._sp.Play(_sclick,1,1,1,0,1);
		};
		if (_value.equals("coming") == false) {
			_gamepack = _position;
			mostCurrent._levellist.Clear();
			// Each level row shows the name, stars and lock icon, tagged with its level number.
			for (int _i = _packmin[_position]; _i <= _packmax[_position]; _i++) {
				mostCurrent._levellist.AddTwoLinesAndBitmap2(mostCurrent._levelname[_i],BA.NumberToString(_prglevel[_i])+" "+mostCurrent._lng[(int) (24)],(android.graphics.Bitmap)(mostCurrent._lockbit[_unlocklevels[_i]].Bitmap.getObject()),(Object)(_i));
			}
		};
		if (_value.equals("coming")) {
			Common.ToastMessageShow(mostCurrent._lng[(int) (37)],false);
		};
		return "";
	}
	/**
	 * Shares a text with the level name and death count through an app chooser.
	 */
	public static String _shareimage_click() throws Exception {
		IntentWrapper intent = new IntentWrapper();
		if (_sound) {
			mostCurrent._sp.Play(_sclick, 1.0F, 1.0F, 1, 0, 1.0F);
		}
		// A send action with a plain-text body.
		intent.Initialize("android.intent.action.SEND", "");
		intent.SetType("text/plain");
		intent.PutExtra("android.intent.extra.TEXT",
				_lng[25] + _levelname[_currentlevel] + _lng[26] + BA.NumberToString(_diescount) + _lng[27] + "\n"
						+ _lng[28] + "Luminescence Android " + _gameadress);
		intent.WrapAsIntentChooser("SHARE RESULT");
		Common.StartActivity(mostCurrent.activityBA, intent.getObject());
		return "";
	}
	/**
	 * Logo screen: fades the overlay away, holds three seconds, fades to white, then drops the
	 * logo and hides the overlay without fading back.
	 */
	public static String _showlogo() throws Exception {
		_windowchangeout(false, false);
		mostCurrent._panellogo.BringToFront();
		_sleep(3000L);
		_windowchangein(false);
		mostCurrent._panellogo.setVisible(false);
		mostCurrent._panelper.SendToBack();
		mostCurrent._panelper.setVisible(false);
		return "";
	}
	/**
	 * Busy-waits for the given milliseconds, letting queued messages run through DoEvents; the
	 * caller does not continue until the time has passed.
	 */
	public static String _sleep(long milliseconds) throws Exception {
		long start = DateTime.getNow();
		while (true) {
			if (DateTime.getNow() > start + milliseconds) {
				return "";
			}
			Common.DoEvents();
		}
	}
	/**
	 * Ends gliding and hides A when no ability is stored.
	 */
	public static String _specialoff() throws Exception {
		_plain = false;
		if (_special.equals("")) {
			mostCurrent._buttona.setVisible(false);
		}
		return "";
	}
	/**
	 * Uses the stored ability: glide and second jump only in the air, invincibility (200 ticks)
	 * anywhere. Each use empties the store and its label.
	 */
	public static String _specialon() throws Exception {
		if (_special.equals("glide") && _onjump) {
			_plain = true;
			_special = "";
			mostCurrent._labelscope.setText("");
		}
		if (_special.equals("invincibility")) {
			_godmode = 200;
			_special = "";
			mostCurrent._labelscope.setText("");
		}
		if (_special.equals("second jump") && _onjump) {
			_persgrav = -_gamegrav * 4.0;
			_special = "";
			mostCurrent._labelscope.setText("");
		}
		return "";
	}
	// Moves each trap; a trap that cannot go on turns around.
	public static String _spkwork() throws Exception {
		for (int i = 0; i <= _maxspk; i++) {
			if (_spk[i] != 0) {
				_twxs[i] = (int) (_spkx[i] + _zoom / 2.0);
				_twys[i] = (int) (_spky[i] + _zoom / 2.0);
				_rbxs[i] = (int) Common.Floor((double) _twxs[i] / _zoom);
				_rbys[i] = (int) Common.Floor((double) _twys[i] / _zoom);
				if (_spk[i] == 1) {
					_rzps[i] = 0;
					_trzps[i] = 0;
					if (_spknapr[i].equals("right")) {
						// A type 1 trap steps into the next cell only when that cell is open and
						// has a code-3 floor below it, as mobs do on code 2.
						if (_mappslot[_rbys[i] * _currentw + _rbxs[i] + 1] == 1) {
							if (_mapp[(_rbys[i] + 1) * _currentw + _rbxs[i] + 1].equals("3")) {
								_rzps[i] = 1;
							}
						}
						if (_twxs[i] < _rbxs[i] * _zoom + Common.Floor(_zoom / 2.0) && _rzps[i] == 0) {
							_trzps[i] = 1;
						}
					}
					_rzls[i] = 0;
					_trzls[i] = 0;
					if (_spknapr[i].equals("left")) {
						if (_mappslot[_rbys[i] * _currentw + _rbxs[i] - 1] == 1) {
							if (_mapp[(_rbys[i] + 1) * _currentw + _rbxs[i] - 1].equals("3")) {
								_rzls[i] = 1;
							}
						}
						if (_twxs[i] > _rbxs[i] * _zoom + Common.Round(_zoom / 2.0) && _rzls[i] == 0) {
							_trzls[i] = 1;
						}
					}
				}
				if (_spk[i] == 2) {
					_rzps[i] = 0;
					_trzps[i] = 0;
					if (_spknapr[i].equals("right")) {
						// A type 2 trap moves only along X cells.
						if (_mapp[_rbys[i] * _currentw + _rbxs[i] + 1].equals("X")) {
							_rzps[i] = 1;
						}
						if (_twxs[i] < _rbxs[i] * _zoom + Common.Floor(_zoom / 2.0) && _rzps[i] == 0) {
							_trzps[i] = 1;
						}
					}
					_rzls[i] = 0;
					_trzls[i] = 0;
					if (_spknapr[i].equals("left")) {
						if (_mapp[_rbys[i] * _currentw + _rbxs[i] - 1].equals("X")) {
							_rzls[i] = 1;
						}
						if (_twxs[i] > _rbxs[i] * _zoom + Common.Round(_zoom / 2.0) && _rzls[i] == 0) {
							_trzls[i] = 1;
						}
					}
				}
				if (_spk[i] == 3) {
					_rzps[i] = 0;
					_trzps[i] = 0;
					if (_spknapr[i].equals("right")) {
						// A type 3 trap reads "right" as down and "left" as up along X cells.
						if (_mapp[(_rbys[i] + 1) * _currentw + _rbxs[i]].equals("X")) {
							_rzps[i] = 1;
						}
						if (_twys[i] < _rbys[i] * _zoom + Common.Floor(_zoom / 2.0) && _rzps[i] == 0) {
							_trzps[i] = 1;
						}
					}
					_rzls[i] = 0;
					_trzls[i] = 0;
					if (_spknapr[i].equals("left")) {
						if (_mapp[(_rbys[i] - 1) * _currentw + _rbxs[i]].equals("X")) {
							_rzls[i] = 1;
						}
						if (_twys[i] > _rbys[i] * _zoom + Common.Round(_zoom / 2.0) && _rzls[i] == 0) {
							_trzls[i] = 1;
						}
					}
				}
				// Traps hurt whenever they overlap the player, with no mode condition.
				if (_godmode == 0 && _lives > 0 && _lf == 0 && _spritehit((float) _spkx[i], (float) _spky[i],
						(float) (_spkx[i] + _zoom), (float) (_spky[i] + _zoom), (float) _persx, (float) _persy,
						(float) (_persx + _zoom), (float) (_persy + _zoom))) {
					_playerdamage(1);
				}
				if (_spk[i] != 3) {
					if (_rzps[i] == 1 || _trzps[i] == 1) {
						_spkx[i] = _spkx[i] + _spkspeed[i];
					}
					if (_rzls[i] == 1 || _trzls[i] == 1) {
						_spkx[i] = _spkx[i] - _spkspeed[i];
					}
					if (_trzps[i] == 1 && _spkx[i] > _rbxs[i] * _zoom) {
						_spkx[i] = _rbxs[i] * _zoom;
					}
					if (_trzls[i] == 1 && _spkx[i] < _rbxs[i] * _zoom) {
						_spkx[i] = _rbxs[i] * _zoom;
					}
				}
				if (_spk[i] == 3) {
					if (_rzps[i] == 1 || _trzps[i] == 1) {
						_spky[i] = _spky[i] + _spkspeed[i];
					}
					if (_rzls[i] == 1 || _trzls[i] == 1) {
						_spky[i] = _spky[i] - _spkspeed[i];
					}
					if (_trzps[i] == 1 && _spky[i] > _rbys[i] * _zoom) {
						_spky[i] = _rbys[i] * _zoom;
					}
					if (_trzls[i] == 1 && _spky[i] < _rbys[i] * _zoom) {
						_spky[i] = _rbys[i] * _zoom;
					}
				}
				// A trap reverses only when its current direction has neither permission.
				if (!_spknapr[i].equals("right") || _rzps[i] != 0 || _trzps[i] != 0) {
					if (!_spknapr[i].equals("left") || _rzls[i] != 0 || _trzls[i] != 0) {
						continue;
					}
				}
				if (_spknapr[i].equals("right")) {
					_spknapr[i] = "left";
				} else {
					_spknapr[i] = "right";
				}
			}
		}
		return "";
	}
	// Whether two rectangles overlap.
	public static boolean _spritehit(float ax1, float ay1, float ax2, float ay2, float bx1, float by1, float bx2, float by2)
			throws Exception {
		// Touching edges count as a hit: boxes spanning 0-72 and 72-144 overlap.
		return !(ax1 > bx2) && !(ax2 < bx1) && !(ay1 > by2) && !(ay2 < by1);
	}
	/**
	 * Shows the menu: menu music if enabled, fresh background sprites, an up-to-date pack list and
	 * the running animation timer.
	 */
	public static String _startmenu() throws Exception {
		if (_enablemusic) {
			_playmusic(0);
		}
		_createmenubackround();
		_backcontrol = -1;
		_addselectlistitems();
		_menugp.setEnabled(true);
		mostCurrent._menuanimback.setVisible(true);
		mostCurrent._main.setVisible(true);
		return "";
	}
	/**
	 * Hides all menu screens, stops the animation and blanks the sprites to 1x1 bitmaps.
	 */
	public static String _stopmenu() throws Exception {
		_menugp.setEnabled(false);
		mostCurrent._menugv.getBitmapsData().Clear();
		mostCurrent._menuanimback.setVisible(false);
		mostCurrent._main.setVisible(false);
		mostCurrent._gameselect.setVisible(false);
		_backcontrol = -1;
		for (int i = 0; i <= _menumaxback; i++) {
			mostCurrent._menubackbit[i].Bitmap.InitializeMutable(1, 1);
		}
		mostCurrent._selectlist.Clear();
		mostCurrent._levellist.Clear();
		return "";
	}
	/**
	 * Shows tut<step>.png in the tutorial panel. Steps 3 to 6 also show a hint; steps 1 and 2 show
	 * only the image.
	 */
	public static String _tutorialshow(int step) throws Exception {
		mostCurrent._label5.setText("");
		mostCurrent._imagetut.setBitmap(
				Common.LoadBitmap(File.getDirAssets(), "tut" + BA.NumberToString(step) + ".png").getObject());
		if (step == 3) {
			mostCurrent._label5.setText(_lng[18]);
		}
		if (step == 4) {
			mostCurrent._label5.setText(_lng[19]);
		}
		if (step == 5) {
			mostCurrent._label5.setText(_lng[20]);
		}
		if (step == 6) {
			mostCurrent._label5.setText(_lng[21]);
		}
		mostCurrent._paneltutor.setVisible(true);
		mostCurrent._paneltutor.BringToFront();
		return "";
	}
	/**
	 * Fades the overlay to opaque white in 51 steps of about a millisecond each, optionally fading
	 * the music from full to silent by 2% per step. It waits two more seconds when a level title
	 * is shown.
	 */
	public static String _windowchangein(boolean fadeOutMusic) throws Exception {
		mostCurrent._panelper.setColor(Colors.ARGB(0, 250, 250, 250));
		mostCurrent._panelper.setVisible(true);
		mostCurrent._panelper.BringToFront();
		for (int i = 0; i <= 50; i++) {
			if (_enablemusic && fadeOutMusic) {
				_mp.SetVolume((float) ((100 - i * 2) / 100.0), (float) ((100 - i * 2) / 100.0));
			}
			mostCurrent._panelper.setColor(Colors.ARGB(i * 5, 250, 250, 250));
			_sleep(1L);
		}
		mostCurrent._panelper.setColor(Colors.ARGB(255, 250, 250, 250));
		if (!mostCurrent._windstext.getText().equals("")) {
			_sleep(2000L);
		}
		return "";
	}
	/**
	 * Optionally starts a level track, clears the title, and fades the overlay away in 26 steps,
	 * optionally raising the music volume by 4% per step. It then hides the overlay.
	 */
	public static String _windowchangeout(boolean changeMusic, boolean fadeInMusic) throws Exception {
		if (_enablemusic && changeMusic) {
			_mp.SetVolume(1.0F, 1.0F);
			if (_currentlevel != 1) {
				_playmusic(Common.Rnd(1, _maxtracks + 1));
			}
			if (_currentlevel == 1) {
				_playmusic(6);
			}
		}
		mostCurrent._windstext.setText("");
		for (int i = 0; i <= 25; i++) {
			if (_enablemusic && fadeInMusic) {
				_mp.SetVolume((float) (i * 4 / 100.0), (float) (i * 4 / 100.0));
			}
			mostCurrent._panelper.setColor(Colors.ARGB(250 - i * 10, 250, 250, 250));
			_sleep(1L);
		}
		mostCurrent._panelper.SendToBack();
		mostCurrent._panelper.setVisible(false);
		return "";
	}
}
