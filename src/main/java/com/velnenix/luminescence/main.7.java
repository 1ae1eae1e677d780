package com.velnenix.luminescence;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.phone.Phone;
import java.util.Arrays;

/**
 * Activity for the app built on the B4A runtime. Game, menu and settings state live in static
 * fields, so they outlive any single activity instance and are shared by all code that reads them.
 */
public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static String _gameadress = "";
    public static boolean _testbuild = false;
    public static boolean _debugmode = false;
    public static int _zoom = 0;
    public static int _gamew = 0;
    public static int _gameh = 0;
    public static int _controlsize = 0;
    public static int _setcontrolsize = 0;
    public static boolean _tutorialcompleted = false;
    public static String[] _mapp = null;
    public static int[] _mappslot = null;
    public static int[] _levelw = null;
    public static int[] _levelh = null;
    public static String[] _levelname = null;
    public static double _ox = 0.0;
    public static double _oy = 0.0;
    public static int _gametime = 0;
    public static int _arupkadr = 0;
    public static int _blockkadr = 0;
    public static int _finishblock = 0;
    public static double _gameed = 0.0;
    public static double _gamegrav = 0.0;
    public static int _score = 0;
    public static int _bmax = 0;
    public static int _bvalue = 0;
    public static int[] _packmin = null;
    public static int[] _packmax = null;
    public static int[] _packstars = null;
    public static int[] _unlocklevels = null;
    public static int _maxlevels = 0;
    public static int _maxpacks = 0;
    public static String[] _packname = null;
    public static int[] _prglevel = null;
    public static int _starsscore = 0;
    public static double _standartspeed = 0.0;
    public static int _diescount = 0;
    public static boolean _tmr1 = false;
    public static boolean _tmr2 = false;
    public static int[] _fx = null;
    public static int[] _fxi = null;
    public static int _setfx = 0;
    public static int _fxc = 0;
    public static int[] _bs = null;
    public static int _bby = 0;
    public static int _bbg = 0;
    public static String _special = "";
    public static String _username = "";
    public static double _persx = 0.0;
    public static double _persy = 0.0;
    public static int _stcurr = 0;
    public static int _playerdead = 0;
    public static boolean _dead = false;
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
    public static double _persgrav = 0.0;
    public static double _persspeed = 0.0;
    public static int _kadr = 0;
    public static int _cadr = 0;
    public static int _persw = 0;
    public static int _persw2 = 0;
    public static int _persw3 = 0;
    public static boolean _onjump = false;
    public static int _lives = 0;
    public static int _godmode = 0;
    public static int _lf = 0;
    public static boolean _glowmode = false;
    public static boolean _enablebackground = false;
    public static int _odie = 0;
    public static boolean _plain = false;
    public static int _prlives = 0;
    public static int _gamepack = 0;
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
    public static int _kolmobs = 0;
    public static int _maxmobs = 0;
    public static int[] _mobmode = null;
    public static int[] _mobsear = null;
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
    public static int _tcx = 0;
    public static int _tcy = 0;
    public static int _currentlevel = 0;
    public static int _currentw = 0;
    public static int _currenth = 0;
    public static int[] _backn = null;
    public static int[] _backx = null;
    public static int[] _backy = null;
    public static int[] _backsp = null;
    public static int[] _backsize = null;
    public static int _maxback = 0;
    public static String _enableosback = "";
    public static boolean _enablemusic = false;
    public static boolean _sound = false;
    public static String[] _tracks = null;
    public static int _maxtracks = 0;
    public static int _spixel = 0;
    public static int _sfinish = 0;
    public static int _sclick = 0;
    public static int _sclick2 = 0;
    public static int _sdamage = 0;
    public static int _srestart = 0;
    public static int _sondown = 0;
    public static int[] _menubackx = null;
    public static int[] _menubacky = null;
    public static int[] _menubacksp = null;

    // Resets every global of the activity to its initial value and creates fresh view and bitmap objects.
    public static String _globals() throws Exception {
        // Every instance field below is reached through mostCurrent, so this method must run only
        // after mostCurrent points at a live activity; while it is still null the first assignment
        // throws a NullPointerException.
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
        // The map grid holds 4096 cells. The arrays for map bitmaps, glow bitmaps, effects and
        // blocks are all sized to match, so a cell index valid in one is valid in all of them.
        // Growing the map means resizing each of them together.
        _mapp = new String[4096];
        // A new String array holds nulls, so each cell is filled with an empty string to give the
        // map a non-null value in every slot.
        Arrays.fill(_mapp, "");
        _mappslot = new int[4096];
        // A new object array holds only nulls, so each slot gets its own BitmapData object. The
        // same pattern repeats for every bitmap array below, and no two slots share an object.
        main.mostCurrent._mappbit = new GameViewWrapper.BitmapData[4096];
        int length = main.mostCurrent._mappbit.length;
        for (int i = 0; i < length; i++) {
            main.mostCurrent._mappbit[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._mappgbit = new GameViewWrapper.BitmapData[4096];
        int length1 = main.mostCurrent._mappgbit.length;
        for (int i = 0; i < length1; i++) {
            main.mostCurrent._mappgbit[i] = new GameViewWrapper.BitmapData();
        }
        // Per-level width, height and name arrays hold 200 entries, the same bound as
        // _unlocklevels and _prglevel, so the level count must stay at or below 200.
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
        // Per-pack arrays hold 10 entries, matching _packname and _bgr, so the pack count must
        // stay at or below 10.
        _packmin = new int[10];
        _packmax = new int[10];
        _packstars = new int[10];
        _unlocklevels = new int[200];
        // The lock bitmap array has exactly two slots.
        main.mostCurrent._lockbit = new GameViewWrapper.BitmapData[2];
        int length2 = main.mostCurrent._lockbit.length;
        for (int i = 0; i < length2; i++) {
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
        // Effect state is kept per map cell, so _fx, _fxi and _fxbit share the 4096 bound of the
        // map arrays.
        _fx = new int[4096];
        _fxi = new int[4096];
        main.mostCurrent._fxbit = new GameViewWrapper.BitmapData[4096];
        int length3 = main.mostCurrent._fxbit.length;
        for (int i = 0; i < length3; i++) {
            main.mostCurrent._fxbit[i] = new GameViewWrapper.BitmapData();
        }
        // The six effect frame sets each have 20 frames.
        main.mostCurrent._fx1 = new GameViewWrapper.BitmapData[20];
        int length4 = main.mostCurrent._fx1.length;
        for (int i = 0; i < length4; i++) {
            main.mostCurrent._fx1[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._fx2 = new GameViewWrapper.BitmapData[20];
        int length5 = main.mostCurrent._fx2.length;
        for (int i = 0; i < length5; i++) {
            main.mostCurrent._fx2[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._fx3 = new GameViewWrapper.BitmapData[20];
        int length6 = main.mostCurrent._fx3.length;
        for (int i = 0; i < length6; i++) {
            main.mostCurrent._fx3[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._fx4 = new GameViewWrapper.BitmapData[20];
        int length7 = main.mostCurrent._fx4.length;
        for (int i = 0; i < length7; i++) {
            main.mostCurrent._fx4[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._fx5 = new GameViewWrapper.BitmapData[20];
        int length8 = main.mostCurrent._fx5.length;
        for (int i = 0; i < length8; i++) {
            main.mostCurrent._fx5[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._fx6 = new GameViewWrapper.BitmapData[20];
        int length9 = main.mostCurrent._fx6.length;
        for (int i = 0; i < length9; i++) {
            main.mostCurrent._fx6[i] = new GameViewWrapper.BitmapData();
        }
        _setfx = 0;
        _fxc = 0;
        // Block state is also indexed per map cell with the same 4096 bound, and _bbit is sized to
        // match _bs.
        _bs = new int[4096];
        _bby = 0;
        _bbg = 0;
        main.mostCurrent._bbit = new GameViewWrapper.BitmapData[4096];
        int length10 = main.mostCurrent._bbit.length;
        for (int i = 0; i < length10; i++) {
            main.mostCurrent._bbit[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._bgr = new GameViewWrapper.BitmapData[10];
        int length11 = main.mostCurrent._bgr.length;
        for (int i = 0; i < length11; i++) {
            main.mostCurrent._bgr[i] = new GameViewWrapper.BitmapData();
        }
        _special = "";
        _username = "";
        // The player sprite set holds 32 frames.
        main.mostCurrent._pers = new GameViewWrapper.BitmapData[32];
        int length12 = main.mostCurrent._pers.length;
        for (int i = 0; i < length12; i++) {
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
        // Mob tables are parallel arrays of 40 entries each: type, bitmaps, position, movement and
        // animation state. A mob index must be below 40 in all of them, so they must all be
        // resized together.
        _mobs = new int[40];
        // The shared mob graphics set has 24 bitmaps, separate from the 40 per-mob bitmap slots
        // below.
        main.mostCurrent._mobsgr = new GameViewWrapper.BitmapData[24];
        int length13 = main.mostCurrent._mobsgr.length;
        for (int i = 0; i < length13; i++) {
            main.mostCurrent._mobsgr[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._mobbit = new GameViewWrapper.BitmapData[40];
        int length14 = main.mostCurrent._mobbit.length;
        for (int i = 0; i < length14; i++) {
            main.mostCurrent._mobbit[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._glowmobbit = new GameViewWrapper.BitmapData[40];
        int length15 = main.mostCurrent._glowmobbit.length;
        for (int i = 0; i < length15; i++) {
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
        // Direction and state strings start as empty strings, not null, for every mob slot.
        _mobnapr = new String[40];
        Arrays.fill(_mobnapr, "");
        _mobn = new String[40];
        Arrays.fill(_mobn, "");
        _mobspeed = new double[40];
        _mobkadr = new int[40];
        _mobcadr = new int[40];
        // Mob counters are reset together with the tables, so no leftover count can point past
        // newly cleared entries.
        _kolmobs = 0;
        _maxmobs = 0;
        _mobmode = new int[40];
        _mobsear = new int[40];
        // Spike tables follow the same 40-entry parallel layout as the mob tables.
        _spk = new int[40];
        main.mostCurrent._spkbit = new GameViewWrapper.BitmapData[40];
        int length16 = main.mostCurrent._spkbit.length;
        for (int i = 0; i < length16; i++) {
            main.mostCurrent._spkbit[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._glowspkbit = new GameViewWrapper.BitmapData[40];
        int length17 = main.mostCurrent._glowspkbit.length;
        for (int i = 0; i < length17; i++) {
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
        // The spike direction strings also start as empty strings.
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
        // Map resource bitmaps and their glow variants have 100 slots each.
        main.mostCurrent._mappres = new GameViewWrapper.BitmapData[100];
        int length18 = main.mostCurrent._mappres.length;
        for (int i = 0; i < length18; i++) {
            main.mostCurrent._mappres[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._mappgres = new GameViewWrapper.BitmapData[100];
        int length19 = main.mostCurrent._mappgres.length;
        for (int i = 0; i < length19; i++) {
            main.mostCurrent._mappgres[i] = new GameViewWrapper.BitmapData();
        }
        // The up-arrow and block5 animation sets, including the glow set, each have 4 frames.
        main.mostCurrent._arupbit = new GameViewWrapper.BitmapData[4];
        int length20 = main.mostCurrent._arupbit.length;
        for (int i = 0; i < length20; i++) {
            main.mostCurrent._arupbit[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._block5 = new GameViewWrapper.BitmapData[4];
        int length21 = main.mostCurrent._block5.length;
        for (int i = 0; i < length21; i++) {
            main.mostCurrent._block5[i] = new GameViewWrapper.BitmapData();
        }
        main.mostCurrent._gblock5 = new GameViewWrapper.BitmapData[4];
        int length22 = main.mostCurrent._gblock5.length;
        for (int i = 0; i < length22; i++) {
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
        // Background decoration uses 400 parallel slots for bitmap, position, speed and size, so a
        // background index must stay below 400.
        main.mostCurrent._backbit = new GameViewWrapper.BitmapData[400];
        int length23 = main.mostCurrent._backbit.length;
        for (int i = 0; i < length23; i++) {
            main.mostCurrent._backbit[i] = new GameViewWrapper.BitmapData();
        }
        // Three background images are kept.
        main.mostCurrent._backim = new GameViewWrapper.BitmapData[3];
        int length24 = main.mostCurrent._backim.length;
        for (int i = 0; i < length24; i++) {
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
        // Up to 20 track names can be stored; unused slots stay empty strings.
        _tracks = new String[20];
        Arrays.fill(_tracks, "");
        _maxtracks = 0;
        // A fresh SoundPoolWrapper replaces the old one here. The sound ids below are reset to 0
        // and must be loaded again before any sound plays.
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
        // The animated menu background uses 50 parallel slots, separate from the 400 in-game
        // background slots.
        main.mostCurrent._menubackbit = new GameViewWrapper.BitmapData[50];
        int length25 = main.mostCurrent._menubackbit.length;
        for (int i = 0; i < length25; i++) {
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
        // Every held-key flag is cleared, so no direction or action carries over as pressed after
        // a reset.
        _dkeyleft = false;
        _dkeyright = false;
        _dkeyb = false;
        _dkeya = false;
        _keyst = "";
        _settingskeysmode = false;
        _fltime = 0;
        _flstep = 0;
        _catscene = false;
        // The active, Russian and English string tables each hold 100 entries, so a text key index
        // must stay below 100 in all three.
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
        // Returns an empty string in keeping with the B4A convention that generated subs return a
        // String.
        return "";
    }
}
