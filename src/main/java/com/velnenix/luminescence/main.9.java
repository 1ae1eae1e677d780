package com.velnenix.luminescence;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;

public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static int _zoom = 0;
    public static int _setcontrolsize = 0;
    public static String[] _mapp = null;
    public static int[] _mappslot = null;
    public static double _ox = 0.0;
    public static double _oy = 0.0;
    public static double _standartspeed = 0.0;
    public static boolean _glowmode = false;
    public static boolean _enablebackground = false;
    public static int[] _spk = null;
    public static double[] _spkx = null;
    public static double[] _spky = null;
    public static String[] _spknapr = null;
    public static double[] _spkspeed = null;
    public static int _kolspk = 0;
    public static int _maxspk = 0;
    public static int _currentw = 0;
    public static int _currenth = 0;
    public static String _enableosback = "";
    public static boolean _enablemusic = false;
    public static boolean _sound = false;
    public static int _sclick2 = 0;
    public static String[] _lng = null;
    public static String _lang = "";
    public GameViewWrapper _gv = null;
    public GameViewWrapper.BitmapData _soundon = null;
    public GameViewWrapper.BitmapData _soundoff = null;
    public GameViewWrapper.BitmapData _musicon = null;
    public GameViewWrapper.BitmapData _musicoff = null;
    public GameViewWrapper.BitmapData _gamepadicon = null;
    public GameViewWrapper.BitmapData _gamepadx1 = null;
    public GameViewWrapper.BitmapData _gamepadx2 = null;
    public GameViewWrapper.BitmapData _gamepadx3 = null;
    public GameViewWrapper.BitmapData _glowon = null;
    public GameViewWrapper.BitmapData _glowoff = null;
    public GameViewWrapper.BitmapData _bcgon = null;
    public GameViewWrapper.BitmapData _bcgoff = null;
    public GameViewWrapper.BitmapData[] _bgr = null;
    public GameViewWrapper.BitmapData[] _spkbit = null;
    public GameViewWrapper.BitmapData[] _glowspkbit = null;
    public GameViewWrapper.BitmapData[] _mappres = null;
    public GameViewWrapper.BitmapData[] _mappgres = null;
    public ListViewWrapper _listset = null;

    // Fills the settings list with one entry per option, showing its current state.
    public static String _initsettings() throws Exception {
        // The list is rebuilt from scratch each call. Each entry's return value names the option
        // and its current state, so that string is what distinguishes the rows.
        mostCurrent._listset.Clear();
        if (_sound) {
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
        // Only the values 5, 4 and 3 produce a control-size row. Any other _setcontrolsize leaves
        // that row out.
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
            // Glow uses different label texts for on and off (index 6 or 7), while the other
            // toggles keep one label and change only the icon.
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[7], "", mostCurrent._glowoff.Bitmap.getObject(), "glowoff");
        }
        if (_enablebackground) {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[8], "", mostCurrent._bcgon.Bitmap.getObject(), "bcgon");
        } else {
            mostCurrent._listset.AddTwoLinesAndBitmap2(_lng[8], "", mostCurrent._bcgoff.Bitmap.getObject(), "bcgoff");
        }
        // The OS-back size uses _bgr images 3 to 0 for "off" up to "large". Any other value of
        // _enableosback adds no row.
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
        // Only "RUS" and "ENG" add a language row. Both use the same label and image and differ
        // only in their return value.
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
        // _kolspk restarts at 0, and each spark cell found takes the next slot in all the _spk
        // arrays, so those arrays need at least as many slots as the map has spark cells; nothing
        // here checks the bounds.
        _kolspk = 0;
        // Cells are scanned row-major, so index / _currentw gives the row and the remainder gives
        // the column; lastIndex is one less than the cell count.
        int lastIndex = _currentw * _currenth - 1;
        for (int index = 0; index <= lastIndex; index++) {
            if (_mapp[index].equals("F")) {
                _mappslot[index] = 1;
                _spk[_kolspk] = 1;
                // Worked example: with _currentw 10, index 23 and _zoom 32, the row is 2 and the
                // column 3, so x becomes 96 and y becomes 64. The row is stored first because the
                // column is derived from it before it is scaled.
                _spky[_kolspk] = Common.Floor((double) index / _currentw);
                _spkx[_kolspk] = (index - _currentw * _spky[_kolspk]) * _zoom;
                _spky[_kolspk] = _spky[_kolspk] * _zoom;
                _spknapr[_kolspk] = "right";
                _spkspeed[_kolspk] = _standartspeed;
                mostCurrent._glowspkbit[_kolspk].Bitmap.Initialize3(mostCurrent._mappgres[12].Bitmap.getObject());
                mostCurrent._glowspkbit[_kolspk].DestRect.Initialize(0, 0, 0, 0);
                // The glow sprite is added before the spark sprite, so the spark comes later in
                // the draw list. Both start with an empty 0,0,0,0 destination rectangle until
                // something else positions them.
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
                // "N" sparks differ from "F" only in moving 1.5 times the standard speed and using
                // image 14 instead of 12.
                _spkspeed[_kolspk] = _standartspeed * 1.5;
                mostCurrent._glowspkbit[_kolspk].Bitmap.Initialize3(mostCurrent._mappgres[14].Bitmap.getObject());
                mostCurrent._glowspkbit[_kolspk].DestRect.Initialize(0, 0, 0, 0);
                mostCurrent._gv.getBitmapsData().Add(mostCurrent._glowspkbit[_kolspk]);
                mostCurrent._spkbit[_kolspk].Bitmap.Initialize3(mostCurrent._mappres[14].Bitmap.getObject());
                mostCurrent._spkbit[_kolspk].DestRect.Initialize(0, 0, 0, 0);
                mostCurrent._gv.getBitmapsData().Add(mostCurrent._spkbit[_kolspk]);
                _kolspk++;
            }
            if (_mapp[index].equals("x")) {
                // "x" and "y" cells are rewritten to "X", so a second scan will not register them
                // again. "F" and "N" cells are left unchanged and would be counted again.
                _mapp[index] = "X";
                _mappslot[index] = 1;
                // The type stored in _spk is 1 for "F" and "N", 2 for "x" and 3 for "y". Every
                // spark starts heading "right".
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
        // _maxspk records how many slots this scan filled.
        _maxspk = _kolspk;
        return "";
    }

    // True when the map cell at the given index overlaps the drawing area.
    public static boolean _isvisible(int i) throws Exception {
        // The cell is converted to screen pixels with the scroll offsets _ox and _oy, then tested
        // for overlap with the drawing area.
        float row = (float) Common.Floor((double) i / _currentw);
        float left = (float) ((i - _currentw * row) * _zoom + _ox);
        float top = (float) (row * _zoom + _oy);
        float right = _zoom + left;
        float bottom = _zoom + top;
        float width = mostCurrent._paint.getWidth();
        float height = mostCurrent._paint.getHeight();
        // A cell whose edge only touches the area border counts as visible. Example: with _zoom
        // 32, a right edge of exactly 0 is not below 0, so the cell is visible.
        return !(left > width) && !(right < 0.0F) && !(top > height) && !(bottom < 0.0F);
    }

    public static String _label11_click() throws Exception {
        // This switches back from panel1 to the main view, playing the click sound only when sound
        // is enabled.
        mostCurrent._panel1.setVisible(false);
        mostCurrent._main.setVisible(true);
        if (_sound) {
            mostCurrent._sp.Play(_sclick2, 1.0F, 1.0F, 1, 0, 1.0F);
        }
        return "";
    }
}
