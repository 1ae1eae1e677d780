package com.velnenix.luminescence;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;

import com.rootsoft.bitmaplibrary.BitmapLibrary;

public class main extends Activity implements B4AActivity {
	public static main mostCurrent;
	public static BA processBA;
	private static boolean processGlobalsRun = false;
	public static Timer _gp = null;
	public static int _zoom = 0;
	public static int _gamew = 0;
	public static int _gameh = 0;
	public static String[] _mapp = null;
	public static int[] _mappslot = null;
	public static int _finishblock = 0;
	public static int _bvalue = 0;
	public static int _diescount = 0;
	public static int[] _fx = null;
	public static int[] _fxi = null;
	public static int _setfx = 0;
	public static int[] _bs = null;
	public static String _special = "";
	public static int _playerdead = 0;
	public static boolean _dead = false;
	public static String _napr = "";
	public static double _persgrav = 0.0;
	public static int _kadr = 0;
	public static int _cadr = 0;
	public static int _lives = 0;
	public static int _odie = 0;
	public static int[] _mobs = null;
	public static int _maxmobs = 0;
	public static int[] _spk = null;
	public static int _maxspk = 0;
	public static int _currentw = 0;
	public static int _currenth = 0;
	public static int[] _backn = null;
	public static int _maxback = 0;
	public static boolean _sound = false;
	public static String[] _tracks = null;
	public static int _maxtracks = 0;
	public static int _spixel = 0;
	public static int[] _menubackx = null;
	public static int[] _menubacky = null;
	public static int[] _menubacksp = null;
	public static int[] _menubacksize = null;
	public static int _menumaxback = 0;
	public static String[] _lng = null;
	public GameViewWrapper _gv = null;
	public PanelWrapper _ingame = null;
	public PanelWrapper _controls = null;
	public PanelWrapper _buttona = null;
	public GameViewWrapper.BitmapData[] _bbit = null;
	public LabelWrapper _labelscope = null;
	public SoundPoolWrapper _sp = null;
	public PanelWrapper _panelpause = null;
	public LabelWrapper _label9 = null;

	public static String _createmenubackround() throws Exception {
		// random translucent tint for the menu background
		mostCurrent._menugv.setColor(Colors.ARGB(40, Common.Rnd(0, 11) * 25, Common.Rnd(0, 5) * 25, Common.Rnd(1, 3) * 125));
		// The backdrop is added before the flakes, so it is drawn underneath them.
		mostCurrent._osback.DestRect.Initialize(0, 0, _gamew, _gameh);
		mostCurrent._menugv.getBitmapsData().Add(mostCurrent._osback);
		_menumaxback = 30;
		// The loop runs through index _menumaxback inclusive, so each menu array needs at least 31
		// slots.
		int last = _menumaxback;
		for (int i = 0; i <= last; i++) {
			// Size scales with _zoom; with _zoom 40 the factor is 8, so sizes run from 24 to 80
			// because Rnd excludes its upper bound.
			_menubacksize[i] = (int) (Common.Rnd(3, 11) * (_zoom * 0.2));
			// Speed is derived from size so larger flakes move slower; with _zoom 40 and size 24,
			// (5*20-24)/10 gives 7.
			_menubacksp[i] = (int) ((5.0 * (_zoom / 2.0) - _menubacksize[i]) / 10.0);
			// Subtracting _zoom keeps the left edge far enough in that a flake stays inside the
			// game width.
			_menubackx[i] = Common.Rnd(0, _gamew - _zoom);
			// Start heights span twice the screen height, so some flakes begin below the visible
			// area and enter later.
			_menubacky[i] = Common.Rnd(0, _gameh * 2);
			// Rnd(0, 3) picks one of three background images, indexes 0 to 2.
			mostCurrent._menubackbit[i].Bitmap.Initialize3(mostCurrent._backim[Common.Rnd(0, 3)].Bitmap.getObject());
			// An empty destination rectangle keeps each flake hidden until its position is
			// applied.
			mostCurrent._menubackbit[i].DestRect.Initialize(0, 0, 0, 0);
			mostCurrent._menugv.getBitmapsData().Add(mostCurrent._menubackbit[i]);
		}
		return "";
	}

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

	public static String _deadplayer() throws Exception {
		// _playerdead starts a 50-step counter; _diescount and _odie both grow by one on every
		// death.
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
		// Sheets are loaded into index 1 to 3, so the frame arrays need at least four slots and
		// slot 0 is never filled by this method.
		data.Bitmap.Initialize(File.getDirAssets(), "fx1.png");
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
		// The countdown starts at 14; the first frame is presumably set elsewhere, so nothing
		// changes here.
		if (_fx[i] == 14) {}
		if (_fx[i] == 12) {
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
			// The bitmap is shrunk to 1x1 before removal, and the removal uses IndexOf, so this
			// entry must still be in the game view list when the count reaches 2.
			mostCurrent._fxbit[i].Bitmap.InitializeMutable(1, 1);
			mostCurrent._gv.getBitmapsData().RemoveAt(mostCurrent._gv.getBitmapsData().IndexOf(mostCurrent._fxbit[i]));
		}
		if (_fx[i] == 0) {}
		// After the count passes 0 it keeps falling, and none of the branches above fire again.
		_fx[i] = _fx[i] - 1;
		return "";
	}

	public static String _gamepause() throws Exception {
		_gp.setEnabled(false);
		if (_diescount > 0) {
			// The death count line is shown only after at least one death.
			mostCurrent._label9.setText(_lng[30] + BA.NumberToString(_diescount));
		} else {
			mostCurrent._label9.setText("");
		}
		mostCurrent._panelpause.setVisible(true);
		return "";
	}

	public static String _gamerelease() throws Exception {
		_gp.setEnabled(false);
		_finishblock = 0;
		// Facing direction chooses the starting frame: right uses 0, left uses 4. Any other value
		// leaves _cadr unchanged.
		_kadr = 1;
		_persgrav = 0.0;
		if (_napr.equals("r")) {
			_cadr = 0;
		}
		if (_napr.equals("l")) {
			_cadr = 4;
		}
		// The game view list is cleared before the map arrays are reset, so no drawn entry refers
		// to a cell that has been wiped.
		mostCurrent._gv.getBitmapsData().Clear();
		mostCurrent._controls.setVisible(false);
		mostCurrent._ingame.setVisible(false);
		int lastBack = _maxback;
		for (int i = 0; i <= lastBack; i++) {
			_backn[i] = 0;
		}
		// Cells are indexed 0 to width*height-1 for the current map; a larger earlier map would
		// leave its extra cells untouched.
		int lastCell = _currentw * _currenth - 1;
		for (int i = 0; i <= lastCell; i++) {
			_fx[i] = 0;
		}
		int lastMapCell = _currentw * _currenth - 1;
		for (int i = 0; i <= lastMapCell; i++) {
			_mapp[i] = "0";
			_mappslot[i] = 0;
			_bs[i] = 0;
		}
		// Mob and spike loops run through the max index inclusive.
		int lastMob = _maxmobs;
		for (int i = 0; i <= lastMob; i++) {
			_mobs[i] = 0;
		}
		int lastSpike = _maxspk;
		for (int i = 0; i <= lastSpike; i++) {
			_spk[i] = 0;
		}
		return "";
	}

	public static String _gameresume() throws Exception {
		mostCurrent._panelpause.setVisible(false);
		// Resuming re-enables the game timer that _gamepause stopped.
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
		// The button appears only when an ability string is set, so a life bonus alone shows it
		// only if an ability was already held.
		if (!_special.equals("")) {
			mostCurrent._buttona.setVisible(true);
		}
		// The slot is cleared before scoring and verification so the same bonus cannot be
		// collected twice.
		_bs[i] = 0;
		mostCurrent._bbit[i].Bitmap.InitializeMutable(1, 1);
		mostCurrent._gv.getBitmapsData()
				.RemoveAt(mostCurrent._gv.getBitmapsData().IndexOf(mostCurrent._bbit[i]));
		_scoreadd(10);
		_bvalue++;
		_bverify();
		// The effect is played only when _setfx is positive.
		if (_setfx > 0) {
			_addfx(i, 1);
		}
		if (_sound) {
			mostCurrent._sp.Play(_spixel, 1.0F, 1.0F, 1, 0, 1.0F);
		}
		mostCurrent._labelscope.setText(_special);
		return "";
	}

	public static void initializeProcessGlobals() {
		// The flag ensures process globals run only once per process, even if this is called
		// again.
		if (!processGlobalsRun) {
			processGlobalsRun = true;
			try {
				_process_globals();
			} catch (Exception e) {
				// Checked exceptions are wrapped because this method declares none.
				throw new RuntimeException(e);
			}
		}
	}
}
