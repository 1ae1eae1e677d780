package com.velnenix.luminescence;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;

// Level map loading, saved progress, resource and settings loading,
// and the menu background's touch and tick handling.
public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static BA processBA;
    public static Timer _menugp = null;
    public static int _zoom = 0;
    public static int _gamew = 0;
    public static int _gameh = 0;
    public static String[] _mapp = null;
    public static int[] _mappslot = null;
    public static int[] _levelw = null;
    public static int[] _levelh = null;
    public static int _finishblock = 0;
    public static int[] _unlocklevels = null;
    public static int _maxlevels = 0;
    public static int[] _prglevel = null;
    public static boolean _tmr1 = false;
    public static boolean _tmr2 = false;
    public static int _stcurr = 0;
    public static int _currentw = 0;
    public static int _currenth = 0;
    public static int[] _menubackx = null;
    public static int[] _menubacky = null;
    public static int[] _menubacksp = null;
    public static int[] _menubacksize = null;
    public static int _menumaxback = 0;
    public static int _backcontrol = 0;
    public static String _lang = "";
    BA activityBA;
    public StringBuilderWrapper _sb = null;
    public PanelWrapper _main = null;
    public GameViewWrapper _menugv = null;
    public PanelWrapper _menuanimback = null;
    public PanelWrapper _selectlang = null;

    /**
     * Reads "<level>.lvl" from assets as one character per cell, row by row. Width and height come
     * from _levelw/_levelh, not the file, so the file must hold at least width*height characters
     * or substring throws. Example: a 10x8 level reads cells 0..79.
     */
    public static String _loadlevel(int level) throws Exception {
        mostCurrent._sb.Initialize();
        mostCurrent._sb.Append(BA.NumberToString(level)).Append(".lvl");
        String fileName = mostCurrent._sb.ToString();
        String mapData = File.ReadString(File.getDirAssets(), fileName);
        _currentw = _levelw[level];
        _currenth = _levelh[level];
        // Both flags are cleared per load and only set again if a "V" or "H" cell is found.
        _tmr1 = false;
        _tmr2 = false;
        // Index of the last cell; _mapp and _mappslot must have room for width*height entries.
        int lastCell = _currentw * _currenth - 1;
        for (int cell = 0; cell <= lastCell; cell++) {
            _mapp[cell] = mapData.substring(cell, cell + 1);
            // "O" marks the start cell, which is stored as an empty cell
            if (_mapp[cell].equals("O")) {
                _stcurr = cell;
                _mapp[cell] = "0";
            }
            // Slot kinds: 1 for "0", "4", "5" and "X", 2..5 for "r", "d", "l", "u"; any other
            // character leaves 0.
            _mappslot[cell] = 0;
            // If several "5" cells exist, the last one in reading order becomes _finishblock.
            if (_mapp[cell].equals("5")) {
                _finishblock = cell;
            }
            // This test runs after the "O" cell was rewritten to "0", so the start cell also gets
            // slot 1.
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

    public static String _loadprogress() throws Exception {
        // "mppl" holds one digit per level: whether the level is unlocked
        if (File.Exists(File.getDirInternal(), "mppl")) {
            String unlockData = File.ReadString(File.getDirInternal(), "mppl");
            int levelCount = _maxlevels;
            // Levels are 1-based, so _unlocklevels needs length _maxlevels+1. Digit N of the file
            // is level N; a shorter file leaves later levels unchanged, and a non-digit character
            // throws NumberFormatException.
            for (int level = 1; level <= levelCount; level++) {
                if (unlockData.length() >= level) {
                    _unlocklevels[level] = (int) Double.parseDouble(unlockData.substring(level - 1, level));
                }
            }
        }
        // First run: only level 1 unlocked, and the file is written at once, so later runs take
        // the read path above.
        if (!File.Exists(File.getDirInternal(), "mppl")) {
            int levelCount = _maxlevels;
            for (int level = 1; level <= levelCount; level++) {
                _unlocklevels[level] = 0;
            }
            _unlocklevels[1] = 1;
            mostCurrent._sb.Initialize();
            int lastLevel = _maxlevels;
            for (int level = 1; level <= lastLevel; level++) {
                // Each value must stay a single digit, otherwise the one-character-per-level
                // reading above shifts every following level.
                mostCurrent._sb.Append(BA.NumberToString(_unlocklevels[level]));
            }
            String unlockData = mostCurrent._sb.ToString();
            File.WriteString(File.getDirInternal(), "mppl", unlockData);
        }
        // "prg" holds one digit per level: the progress reached in it
        if (File.Exists(File.getDirInternal(), "prg")) {
            String progressData = File.ReadString(File.getDirInternal(), "prg");
            int levelCount = _maxlevels;
            for (int level = 1; level <= levelCount; level++) {
                if (progressData.length() >= level) {
                    _prglevel[level] = (int) Double.parseDouble(progressData.substring(level - 1, level));
                }
            }
        }
        // First run: progress is 0 for every level and saved as _maxlevels zeros, e.g. "000000"
        // for six levels.
        if (!File.Exists(File.getDirInternal(), "prg")) {
            int levelCount = _maxlevels;
            for (int level = 1; level <= levelCount; level++) {
                _prglevel[level] = 0;
            }
            mostCurrent._sb.Initialize();
            int lastLevel = _maxlevels;
            for (int level = 1; level <= lastLevel; level++) {
                mostCurrent._sb.Append(BA.NumberToString(_prglevel[level]));
            }
            String progressData = mostCurrent._sb.ToString();
            File.WriteString(File.getDirInternal(), "prg", progressData);
            return "";
        }
        return "";
    }

    /**
     * Loads every bitmap from assets; a missing file fails the whole load. _mappres and _mappgres
     * are filled at sparse indices only, so other indices stay uninitialised.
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

    public static String _loadsettings() throws Exception {
        // Defaults are applied first so that a settings file lacking some values still leaves them
        // set.
        _loaddefaultsettings();
        if (File.Exists(File.getDirInternal(), "settings")) {
            _readsettings();
        }
        return "";
    }

    public static String _menuanimback_touch(int action, float x, float y) throws Exception {
        // action 0: touch down, pick the background sprite under the finger
        if (action == 0) {
            int lastSprite = _menumaxback;
            for (int index = 0; index <= lastSprite; index++) {
                // Hit test uses a 2x2 box around the touch point against each sprite's square. The
                // lowest index wins when sprites overlap.
                if (_spritehit(x - 1.0F, y - 1.0F, 1.0F + x, 1.0F + y, _menubackx[index], _menubacky[index],
                        _menubackx[index] + _menubacksize[index], _menubacky[index] + _menubacksize[index])) {
                    _backcontrol = index;
                    break;
                }
            }
        }
        // action 2: move, drag the picked sprite centred on the finger
        if (action == 2 && _backcontrol > -1) {
            // Centres the sprite on the finger, e.g. size 40 at x=100 puts its left edge at 80.
            _menubackx[_backcontrol] = (int) (x - _menubacksize[_backcontrol] / 2.0);
            _menubacky[_backcontrol] = (int) (y - _menubacksize[_backcontrol] / 2.0);
        }
        // action 1: touch up, release the sprite
        if (action == 1) {
            _backcontrol = -1;
        }
        return "";
    }

    public static String _menugp_tick() throws Exception {
        int lastSprite = _menumaxback;
        for (int index = 0; index <= lastSprite; index++) {
            // a sprite that left the top of the screen is respawned below the bottom
            if (_menubacky[index] + _menubacksize[index] < 0) {
                // Size is 3..10 times a fifth of _zoom, since Rnd's upper bound is exclusive.
                // Example: zoom 50 gives 30..100.
                _menubacksize[index] = (int) (Common.Rnd(3, 11) * (_zoom * 0.2));
                // Larger sprites rise slower. Example: zoom 50 and size 30 gives (125-30)/10 = 9
                // pixels per tick. A size above 2.5*zoom would give a negative speed.
                _menubacksp[index] = (int) ((5.0 * (_zoom / 2.0) - _menubacksize[index]) / 10.0);
                _menubackx[index] = Common.Rnd(0, _gamew - _zoom);
                // Starts below the bottom edge with a random extra gap of up to 6*zoom, so
                // respawned sprites stagger in.
                _menubacky[index] = _gameh + Common.Rnd(0, _zoom * 6) + _menubacksize[index];
                mostCurrent._menubackbit[index].Bitmap
                        .Initialize3(mostCurrent._backim[Common.Rnd(0, 3)].Bitmap.getObject());
            }
            // Sprites move up by their speed on every tick, including a tick that just respawned
            // them.
            _menubacky[index] = _menubacky[index] - _menubacksp[index];
            mostCurrent._menubackbit[index].DestRect
                    .Initialize(_menubackx[index], _menubacky[index], _menubackx[index] + _menubacksize[index],
                    _menubacky[index] + _menubacksize[index]);
            // Redraws the whole game view once per sprite within the same tick.
            mostCurrent._menugv.Invalidate3(0, 0, _gamew, _gameh);
        }
        return "";
    }

    public static String _menuinitialize() throws Exception {
        mostCurrent._menugv.Initialize(mostCurrent.activityBA, "menugv");
        mostCurrent._menuanimback.AddView(mostCurrent._menugv.getObject(), 0, 0,
                mostCurrent._menuanimback.getWidth(), mostCurrent._menuanimback.getHeight());
        // Menu timer interval is 30 ms; the tick above is its handler.
        _menugp.Initialize(processBA, "menugp", 30L);
        _startmenu();
        // no language chosen yet: show the language selection instead of the main panel
        if (_lang.equals("")) {
            mostCurrent._main.setVisible(false);
            mostCurrent._selectlang.setVisible(true);
        }
        return "";
    }
}
