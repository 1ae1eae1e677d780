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

public class main extends Activity implements B4AActivity
{
    public static main mostCurrent;
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    private static boolean processGlobalsRun = false;
    ActivityWrapper _activity;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    static boolean isFirst = true;
    static boolean afterFirstLayout;
    BA activityBA;
    BALayout layout;
    public static Timer _gp = null;
    public static Timer _menugp = null;
    public static MediaPlayerWrapper _mp = null;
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
    public static double _ox = 0;
    public static double _oy = 0;
    public static int _gametime = 0;
    public static int _arupkadr = 0;
    public static int _blockkadr = 0;
    public static int _finishblock = 0;
    public static double _gameed = 0;
    public static double _gamegrav = 0;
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
    public static double _standartspeed = 0;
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
    public static double _persx = 0;
    public static double _persy = 0;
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
    public static double _persgrav = 0;
    public static double _persspeed = 0;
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
    public static int[] _menubacksize = null;
    public static int _menumaxback = 0;
    public static int _backcontrol = 0;
    public static int _keyleft = 0;
    public static int _keyright = 0;
    public static int _keyb = 0;
    public static int _keya = 0;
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
    public static String[] _rus = null;
    public static String[] _eng = null;
    public static String _lang = "";
    public static int _coins = 0;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.phone.Phone.PhoneWakeState _pwl = null;
    public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
    public anywheresoftware.b4a.objects.GameViewWrapper _gv = null;
    public anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
    public anywheresoftware.b4a.objects.PanelWrapper _ingame = null;
    public anywheresoftware.b4a.objects.PanelWrapper _paint = null;
    public anywheresoftware.b4a.objects.PanelWrapper _controls = null;
    public anywheresoftware.b4a.objects.PanelWrapper _buttonleft = null;
    public anywheresoftware.b4a.objects.PanelWrapper _buttonright = null;
    public anywheresoftware.b4a.objects.PanelWrapper _buttona = null;
    public anywheresoftware.b4a.objects.PanelWrapper _buttonb = null;
    public anywheresoftware.b4a.objects.PanelWrapper _buttonc = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappgbit = null;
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
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fxbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fx1 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fx2 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fx3 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fx4 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fx5 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _fx6 = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _bbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _bgr = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _pers = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _persbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _glowpersbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mobsgr = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mobbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _glowmobbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _spkbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _glowspkbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappres = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _mappgres = null;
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
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _backbit = null;
    public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] _backim = null;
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
		// isFirst is static, so it is true only for the first activity created in this process;
		// the process BA, its event subs and the device scale are set up once and reused by later
		// instances.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.velnenix.luminescence", "com.velnenix.luminescence.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The self check keeps a recreated activity from finishing itself when the reference
			// already points at this instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Window features must be requested before setContentView below; requestFeature after
        // content is set throws, so this line has to stay ahead of the layout being attached.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Clears the process-wide activity BA until afterFirstLayout builds a new one, so nothing
        // raised in between reaches a BA tied to a finished activity.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wfl = new WaitForLayout();
	    // Layout size is unknown inside onCreate, so initialisation is deferred to WaitForLayout,
	    // which polls every 5 ms until the view has been measured.
	    BA.handler.postDelayed(wfl, 5);

	}
    /**
     * Polls the layout until it has a non-zero width, then pins its measured size and runs the
     * real setup once.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			// afterFirstLayout guards against running setup twice when a pending post fires after
			// setup already ran.
			if (afterFirstLayout)
				return;
			// mostCurrent can be null if the activity went away before the first layout; the poll
			// then stops without rescheduling.
			if (mostCurrent == null)
				return;
            // Width 0 means the view is not measured yet, so the check is retried 5 ms later
            // instead of building views against a zero size.
            if (mostCurrent.layout.getWidth() == 0) {
			    BA.handler.postDelayed(this, 5);
			    return;
            }
			// Copies the measured size into the layout params so the layout keeps this fixed size
			// from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
    }
    /**
     * Builds the per-activity BA and the activity wrapper, runs global initialisation, then raises
     * activity_create and activity_resume to the event handlers.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was pending; only the
        // current instance may initialise.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.velnenix.luminescence", "com.velnenix.luminescence.main");
        
        // Held weakly so the shared process BA does not keep this activity alive after it is
        // destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.shellMode) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.velnenix.luminescence.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, and both run before activity_create so the
        // handlers see initialised fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // The isFirst passed here is still the value from before this creation; it is cleared only
        // after the event has been raised.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have started or replaced the activity, so the current-instance
		// check is repeated before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is looked up by reflection;
        // failures are logged and ignored so the resume still completes.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	
	/**
	 * Stays null until the first item is added; onCreateOptionsMenu then reports no menu.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false shows no options menu when no items were registered.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// setShowAsAction exists only from API 11 and is called by reflection; the value 1 is
			// passed as-is, and a failure only leaves the item out of the action bar.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the framework culture so they match the registered
			// sub names; the handler called is the event name plus "_click".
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
		// Always reports the click as handled.
		return true;
	}
}
	
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists, so a missing handler costs nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
    /**
     * Gives the framework the activity class used for this module.
     */
    public static Class<?> getObject() {
		return main.class;
	}

}
