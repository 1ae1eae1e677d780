package com.velnenix.luminescence;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;

	//Zoom of gameview
	public static int _zoom = 0;
	public static int _gamew = 0;
	public static int _gameh = 0;
	public static int _setcontrolsize = 0;
	//Map LIST
	public static String[] _mapp = null;
	public static int[] _mappslot = null;
	public static String[] _levelname = null;
	//OX=ScrollX OY=ScrollY
	public static double _ox = 0;
	public static double _oy = 0;
	public static int _score = 0;
	//BMAX=Count of all available B
	public static int _bmax = 0;
	public static int _bvalue = 0;
	public static int[] _packmin = null;
	public static int[] _packmax = null;
	//If level[id] was unlocked then its value set to 1
	public static int[] _unlocklevels = null;
	public static int _maxlevels = 0;
	public static int[] _prglevel = null;
	//BS=0:NO B
	//BS=1-5: B type by cell letter (b, g, i, j, s)
	public static int[] _fx = null;
	public static int[] _bs = null;
	//BBY=Floating B vertical offset
	public static int _bby = 0;
	//SPECIAL - Variable for map logic
	public static String _special = "";
	public static double _persx = 0;
	public static double _persy = 0;
	//Start position of hero
	public static int _stcurr = 0;
	//DEAD=hero state (dead or alive)
	public static boolean _dead = false;
	//NAPR=Look left or right
	public static String _napr = "";
	//PERSGRAV=gravity
	public static double _persgrav = 0;
	//Kadr=animation frame
	public static int _kadr = 0;
	//CADR=frame offset for look direction (0 - right, 4 - left)
	public static int _cadr = 0;
	public static int _persw2 = 0;
	public static int _persw3 = 0;
	public static int _lives = 0;
	//GODMODE>0: hero blinks
	public static int _godmode = 0;
	//LF=Live event
	public static int _lf = 0;
	//enable glowing mode
	public static boolean _glowmode = false;
	//enable background objects
	public static boolean _enablebackground = false;
	public static int _odie = 0;
	//Prlives=hero lives
	public static int _prlives = 0;
	//Gamepack=Game pack
	public static int _gamepack = 0;
	//Mobs list (0 - off, 1- on)
	public static int[] _mobs = null;
	//Mob positions
	public static double[] _mobx = null;
	public static double[] _moby = null;
	//Mob speed
	public static double[] _mobspeed = null;
	//Current frame
	public static int[] _mobkadr = null;
	public static int[] _mobcadr = null;
	public static int _maxmobs = 0;
	//Mob mode (look direction)
	public static int[] _mobmode = null;
	public static int[] _mobsear = null;
	public static int[] _spk = null;
	public static double[] _spkx = null;
	public static double[] _spky = null;
	public static int _maxspk = 0;
	//Current Level Width
	public static int _currentw = 0;
	//Current Level Height
	public static int _currenth = 0;
	//Currently loaded Level Background state 1-0
	public static int[] _backn = null;
	//Background target X
	public static int[] _backx = null;
	//Background target Y
	public static int[] _backy = null;
	//Speed of background parallax for layer X
	public static int[] _backsp = null;
	//Background size layer X
	public static int[] _backsize = null;
	public static int _maxback = 0;
	//OS Back button
	public static String _enableosback = "";
	//Enable/disable music
	public static boolean _enablemusic = false;
	//Sound effects enabled
	public static boolean _sound = false;
	public static int _sclick = 0;
	//Hero control keys
	public static int _keyleft = 0;
	//Hero control keys
	public static int _keyright = 0;
	//Hero control keys
	public static int _keyb = 0;
	//Hero control keys
	public static int _keya = 0;
	//Language messages
	public static String[] _lng = null;
	//game language
	public static String _lang = "";
	public anywheresoftware.b4a.objects.GameViewWrapper _gv = null;
	public anywheresoftware.b4a.objects.PanelWrapper _paint = null;
	//BITMAPS
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappbit = null;
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappgbit = null;
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _lockbit = null;
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fxbit = null;
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _bbit = null;
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _bgr = null;
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _persbit = null;
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _glowpersbit = null;
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mobbit = null;
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _glowmobbit = null;
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _spkbit = null;
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _glowspkbit = null;
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappres = null;
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappgres = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labelscope = null;
	public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _backbit = null;
	public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
	public anywheresoftware.b4a.objects.ListViewWrapper _levellist = null;

	public static String _reinitb() throws Exception{
		_bmax = 0;
		// Cells are row-major: index = Y*_currentw + X, so a 10x8 level spans indices 0..79;
		// _mapp, _bs and _bbit must all hold at least _currentw*_currenth entries.
		final int limit2 = _currentw*_currenth-1;
		for (int index2 = 0; index2 <= limit2; index2++) {
		 //Cells
		if (mostCurrent._mapp[index2].equals("b") && _bs[index2]==0) {
			_bs[index2] = (int) (1);
			// A "b" cell picks one of the first four _bgr images at random (Rnd upper bound is
			// exclusive, giving 0..3); the other letters use fixed images 4..7.
			mostCurrent._bbit[index2].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._bgr[(int) (Common.Rnd(0,4))].Bitmap.getObject()));
			// The draw rect starts empty; _repaint places it at the cell on the next frame.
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
		final int limit12 = _currentw*_currenth-1;
		for (int index12 = 0; index12 <= limit12; index12++) {
		if (_bs[index12]!=0) {
			_bmax = (int) (_bmax+1);};
		}
;
		// Collected count restarts at zero before _bverify runs against the fresh total.
		_bvalue = (int) (0);
		_bverify();
		return "";
	}
	public static String _reinitp() throws Exception{
		final int limit4 = _currentw*_currenth-1;
		for (int index4 = 0; index4 <= limit4; index4++) {
		 //Cells
		if (mostCurrent._mapp[index4].equals("P") || mostCurrent._mapp[index4].equals("p")) {
			// Only cells marked 1 in _mappslot are reset to slot 0 and get image 1 back in both
			// the plain and glow sets; cells already at 0 are left as they are.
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
	public static String _repaint() throws Exception{
		final int limit4 = _currentw*_currenth-1;
		for (int index4 = 0; index4 <= limit4; index4++) {
		//Cells
		int X = (int) ((index4)-_currentw*(Common.Floor(index4/(double)_currentw)));
		int Y = (int) (Common.Floor(index4/(double)_currentw));
		// "0" cells have no tile bitmap to place.
		if (mostCurrent._mapp[index4].equals("0")==false) {
			mostCurrent._mappbit[index4].DestRect.Initialize((int) (X*_zoom+_ox),(int) (Y*_zoom+_oy),(int) (X*_zoom+_zoom+_ox),(int) (Y*_zoom+_zoom+_oy));;
			if (_glowmode) {
				// The glow image overhangs the tile by _persw2 on every side.
				mostCurrent._mappgbit[index4].DestRect.Initialize((int) (X*_zoom+_ox-_persw2),(int) (Y*_zoom+_oy-_persw2),(int) (X*_zoom+_zoom+_ox+_persw2),(int) (Y*_zoom+_zoom+_oy+_persw2));};
			};
			if (_fx[index4]>0) {
				// Effects overhang by half of _persw2 on each side, so with _zoom 32 and _persw2 8
				// a cell at X 1 spans 28..68 before scrolling.
				mostCurrent._fxbit[index4].DestRect.Initialize((int) (X*_zoom+_ox-_persw2/(double)2),(int) (Y*_zoom+_oy-_persw2/(double)2),(int) (X*_zoom+_zoom+_ox+_persw2/(double)2),(int) (Y*_zoom+_zoom+_oy+_persw2/(double)2));
			};
			if (_bs[index4]!=0) {
				// _bby shifts only the B vertically, giving the floating motion without moving the
				// tile.
				mostCurrent._bbit[index4].DestRect.Initialize((int) (X*_zoom+_ox),(int) (Y*_zoom+_oy+_bby),(int) (X*_zoom+_zoom+_ox),(int) (Y*_zoom+_zoom+_oy+_bby));
			};
		}
;
		if (_enablebackground) {
			// The loop runs to _maxback inclusive, so every background array needs _maxback+1
			// entries; the same holds for _maxmobs and _maxspk below.
			final int limit16 = _maxback;
			for (int index16 = 0; index16 <= limit16; index16++) {
			if (_backn[index16]==1) {
				//Background layer position with parallax
				mostCurrent._backbit[index16].DestRect.Initialize((int) (_backx[index16]+_ox/(double)_backsp[index16]+_gamew/(double)4),(int) (_backy[index16]+_oy/(double)_backsp[index16]+_gameh/(double)4),(int) (_backx[index16]+_backsize[index16]+_ox/(double)_backsp[index16]+_gamew/(double)4),(int) (_backy[index16]+_backsize[index16]+_oy/(double)_backsp[index16]+_gameh/(double)4));
			};
		}
;
		};
		 //Draw mobs
		final int limit26 = _maxmobs;
		for (int index26 = 0; index26 <= limit26; index26++) {
		if (_mobs[index26]==1) {
			// Mobs are one cell (_zoom) square, placed in level pixels plus scroll.
			mostCurrent._mobbit[index26].DestRect.Initialize((int) (_mobx[index26]+_ox),(int) (_moby[index26]+_oy),(int) (_mobx[index26]+_zoom+_ox),(int) (_moby[index26]+_zoom+_oy));};
			mostCurrent._glowmobbit[index26].DestRect.Initialize((int) (_mobx[index26]+_ox-_persw2),(int) (_moby[index26]+_oy-_persw2),(int) (_mobx[index26]+_zoom+_ox+_persw2),(int) (_moby[index26]+_zoom+_oy+_persw2));
		}
;
		final int limit31 = _maxspk;
		for (int index31 = 0; index31 <= limit31; index31++) {
		if (_spk[index31]!=0) {
			mostCurrent._spkbit[index31].DestRect.Initialize((int) (_spkx[index31]+_ox),(int) (_spky[index31]+_oy),(int) (_spkx[index31]+_zoom+_ox),(int) (_spky[index31]+_zoom+_oy));};
			mostCurrent._glowspkbit[index31].DestRect.Initialize((int) (_spkx[index31]+_ox-_persw3),(int) (_spky[index31]+_oy-_persw3),(int) (_spkx[index31]+_zoom+_ox+_persw3),(int) (_spky[index31]+_zoom+_oy+_persw3));
		}
;
		// With no blinking the hero is drawn at its full cell every frame.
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
			if (_godmode%10>5) {
				//INIT PERS
				mostCurrent._persbit.DestRect.Initialize((int) (_persx+_ox),(int) (_persy+_oy),(int) (_persx+_ox),(int) (_persy+_oy));
				mostCurrent._glowpersbit.DestRect.Initialize((int) (_persx+_ox),(int) (_persy+_oy),(int) (_persx+_ox),(int) (_persy+_oy));
			};
		};
		// While dead or during a lives event the glow is always hidden; the hero sprite disappears
		// only once _kadr passes 5.
		if (_dead || _lf>0) {
			mostCurrent._glowpersbit.DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
			if (_kadr>5) {
				mostCurrent._persbit.DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
			};
		};
		// Invalidates the whole panel area so all moved rects are redrawn.
		mostCurrent._gv.Invalidate3((int) (0),(int) (0),(int) (mostCurrent._paint.getWidth()),(int) (mostCurrent._paint.getHeight()));
		return "";
	}
	public static String _restart() throws Exception{
		// Bs and P/V slots are reset before the hero and mobs so the level matches a fresh start.
		_reinitb();
		_reinitp();
		final int limit7 = _maxmobs;
		for (int index7 = 0; index7 <= limit7; index7++) {
		_mobsear[index7] = (int) (0);
		_mobmode[index7] = (int) (0);
		// Mob speed scales with cell size: _zoom 40 gives 2 pixels per tick.
		_mobspeed[index7] = _zoom/(double)20;
		mostCurrent._glowmobbit[index7].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mappgres[(int) (2)].Bitmap.getObject()));;
		// Frame index is frame + direction offset + mode*8; _mobmode was just set to 0, so the
		// mode term adds nothing here.
		_animmob(index7,(int) (_mobkadr[index7]+_mobcadr[index7]+_mobmode[index7]*8));
		}
;
		// _stcurr is a cell index turned into X/Y, then into pixels by _zoom; with width 10 and
		// _zoom 32, cell 23 gives 96, 64.
		_persy = Common.Floor(_stcurr/(double)_currentw);
		_persx = _stcurr-_currentw*_persy;
		 //Hero - position
		_persx = _persx*_zoom;
		_persy = _persy*_zoom;
		_lives = _prlives;
		_kadr = (int) (1);
		_score = (int) (0);
		_persgrav = 0;
		// A _napr of neither "r" nor "l" leaves _cadr as it was.
		if (mostCurrent._napr.equals("r")) {
			_cadr = (int) (0);
		};
		if (mostCurrent._napr.equals("l")) {
			_cadr = (int) (4);
		};
		_animpers((int) (_kadr+_cadr));
		mostCurrent._labelscope.setText("");
		// Lives are restored from _prlives before the display is refreshed.
		_livesverify();
		_special = "";
		// _dead is cleared last, after every reset above has run.
		_dead = false;
		return "";
	}
	public static String _saveprogress() throws Exception{
		 //levels state
		mostCurrent._sb.Initialize();
		final int limit2 = _maxlevels;
		for (int index2 = 1; index2 <= limit2; index2++) {
		mostCurrent._sb.Append(BA.NumberToString(_unlocklevels[index2]));
		}
;
		// Unlock states go to "mppl" and progress counts to "prg", both in internal storage,
		// overwriting earlier contents.
		Common.File.WriteString(File.getDirInternal(),"mppl",mostCurrent._sb.ToString());
		mostCurrent._sb.Initialize();
		final int limit6 = _maxlevels;
		for (int index6 = 1; index6 <= limit6; index6++) {
		mostCurrent._sb.Append(BA.NumberToString(_prglevel[index6]));
		}
;
		Common.File.WriteString(File.getDirInternal(),"prg",mostCurrent._sb.ToString());
		return "";
	}
	public static String _savesettings() throws Exception{
		// List order is the file layout; whatever reads "settings" must use the same positions, so
		// new entries belong at the end.
		List slst = new List();
		slst.Initialize();
		slst.Add((_setcontrolsize));
		slst.Add((_enablemusic));
		slst.Add((_sound));
		slst.Add((_glowmode));
		slst.Add((_enablebackground));
		slst.Add((mostCurrent._lang));
		slst.Add((_odie));
		slst.Add((_keyright));
		slst.Add((_keyleft));
		slst.Add((_keya));
		slst.Add((_keyb));
		slst.Add((mostCurrent._enableosback));
		Common.File.WriteList(File.getDirInternal(),"settings",slst);
		return "";
	}
	public static String _scoreadd(int _val) throws Exception{
		_score = (int) (_score+_val);
		return "";
	}
	public static String _selectlist_itemclick(int _position,Object _value) throws Exception{
		if (_sound) {
			mostCurrent._sp.Play(_sclick,1,1,1,0,1);
		};
		// The "coming" entry is a placeholder: it only shows a message and leaves the pack and
		// level list untouched.
		if (_value.equals((Object)("coming")) == false) {
			_gamepack = _position;
			mostCurrent._levellist.Clear();
			final int limit5 = _packmax[_position];
			// Levels from _packmin to _packmax of the chosen pack, both ends included, are listed;
			// each row carries the level index as its value.
			for (int _i = _packmin[_position]; _i <= limit5; _i++) {
				// The lock icon is picked by the unlock value, so _lockbit needs an entry for each
				// value _unlocklevels can hold (0 and 1).
				mostCurrent._levellist.AddTwoLinesAndBitmap2(mostCurrent._levelname[_i],BA.NumberToString(_prglevel[_i])+" "+mostCurrent._lng[(int) (24)],(android.graphics.Bitmap)(mostCurrent._lockbit[_unlocklevels[_i]].Bitmap.getObject()),(Object)(_i));
			}
		};
		if (_value.equals((Object)("coming"))) {
			Common.ToastMessageShow(mostCurrent._lng[(int) (37)],false);
		};
		return "";
	}
}
