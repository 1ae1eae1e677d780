package com.velnenix.luminescence;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
public static Timer _gp = null;
public static String[]  _mapp = null;
public static int[]  _mappslot = null;
public static int  _arupkadr = 0;
public static int  _blockkadr = 0;
public static int  _finishblock = 0;
public static double  _gamegrav = 0;
public static int[]  _packmin = null;
public static int[]  _packmax = null;
public static int[]  _packstars = null;
public static int  _maxlevels = 0;
public static int  _maxpacks = 0;
public static String[]  _packname = null;
public static int[]  _prglevel = null;
public static int  _starsscore = 0;
public static int[]  _fx = null;
public static int[]  _fxi = null;
public static int  _fxc = 0;
public static String  _special = "";
public static String  _napr = "";
public static String  _n = "";
public static double  _persgrav = 0;
public static boolean  _onjump = false;
public static int  _odie = 0;
public static int  _currentw = 0;
public static int  _currenth = 0;
public static int  _maxback = 0;
public static boolean  _sound = false;
public static int  _sclick = 0;
public static int  _keyleft = 0;
public static int  _keyright = 0;
public static int  _keyb = 0;
public static int  _keya = 0;
public static boolean  _dkeyleft = false;
public static boolean  _dkeyright = false;
public static boolean  _dkeyb = false;
public static boolean  _dkeya = false;
public static String  _keyst = "";
public static boolean  _settingskeysmode = false;
public static String[]  _lng = null;
public anywheresoftware.b4a.objects.PanelWrapper _ingame = null;
public anywheresoftware.b4a.objects.PanelWrapper _controls = null;
public GameViewWrapper.BitmapData[] _mappbit = null;
public GameViewWrapper.BitmapData[] _mappgbit = null;
public GameViewWrapper.BitmapData[] _bgr = null;
public GameViewWrapper.BitmapData[] _mappres = null;
public GameViewWrapper.BitmapData[] _mappgres = null;
public GameViewWrapper.BitmapData[] _arupbit = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public anywheresoftware.b4a.objects.ListViewWrapper _selectlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _levellist = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelsettings = null;
public anywheresoftware.b4a.objects.PanelWrapper _keyconfig = null;
public anywheresoftware.b4a.objects.LabelWrapper _presskeyinfo = null;
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}

    @Override
    public void onPause() {
        super.onPause();
        // A null _activity means the activity never finished its setup, so no pause event is
        // raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent here makes isAnyActivityVisible false and makes any pending
        // ResumeMessage for this instance return without raising the event.
        mostCurrent = null;
        // The paused instance is kept only weakly, and only when it is not finishing, so it can
        // still be found without holding it alive.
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
        if (activityBA != null) {
       		// Resume is posted to the handler instead of raised inline, so it runs after onResume
       		// returns; it is skipped when activityBA is still null.
       		ResumeMessage rm = new ResumeMessage(mostCurrent);
       		BA.handler.post(rm);
        }
    }
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The resume event is dropped if this activity has since been paused (mostCurrent
			// null) or replaced by a newer instance, so only the live activity raises
			// activity_resume.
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
        processBA.onActivityResult(requestCode, resultCode, data);
	}

private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Setup runs only on the first creation; the order matters, as settings and data are loaded before
// resources, and the menu comes after progress.
if (_firsttime) { 
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._label10.setText("Luminescence v1.0");
_loadsettings();
_createinterface();
_gvinit();
_initializegamedata();
_loadres();
_loadaudio();
_loadprogress();
_menuinitialize();
_showlogo();
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// volume keys are left to the system
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
return false;
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back toggles pause: a visible game with the timer running is paused, a visible game with the
// timer stopped is resumed; both consume the key.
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
// Movement keys are read only outside key binding mode and only while the game timer runs; any key
// in play hides the on-screen controls.
if (_settingskeysmode==anywheresoftware.b4a.keywords.Common.False) { 
if (_gp.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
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
// The jump starts only on the first press, as _dkeyb stays true until key up, so key repeat cannot
// jump again; it also needs _onjump false. With _gamegrav 0.5 the start speed is -2.0.
if (_keycode==_keyb && _dkeyb==anywheresoftware.b4a.keywords.Common.False) { 
if (_onjump==anywheresoftware.b4a.keywords.Common.False) { 
_persgrav = -_gamegrav*4;
 };
_dkeyb = anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==_keya) { 
// The special action needs a non-empty _special; _dkeya is set either way.
if ((mostCurrent._special).equals("") == false) { 
_specialon();};
_dkeya = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
// Every key that reaches here is reported consumed, including keys that match no binding.
return anywheresoftware.b4a.keywords.Common.True;
}
public static boolean  _activity_keyup(int _keycode) throws Exception{
// In binding mode the state _keyst steps from left to right to Button A to Button B, each released
// key taking the current slot; back and volume keys are never bound.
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
// Back cancels binding: left, right and B are reset to 0, and A keeps its value.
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
// All key-up events in binding mode are consumed.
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
_specialoff();
_dkeya = anywheresoftware.b4a.keywords.Common.False;};
// The direction becomes stop only when neither left nor right is still held.
if (_settingskeysmode==anywheresoftware.b4a.keywords.Common.False && _dkeyleft==anywheresoftware.b4a.keywords.Common.False && _dkeyright==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._napr = "stop";
 };
 };
// In play, key up is reported as not consumed so the system default handling still runs.
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._pwl.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._pwl.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _addfx(int _slot,int _tfx) throws Exception{
// A visible slot whose effect counter is 1 is reset to 0 so it can take a new effect at once.
if (_isvisible(_slot)) { 
if (_fx[_slot]==1) { 
_fx[_slot] = (int) (0);};};
// A new effect is added only to a free slot (counter 0 or less), inserted at index _maxback of the
// bitmap list, starting with an empty DestRect and a counter of _fxc.
if (_fx[_slot]<=0) { 
mostCurrent._fxbit[_slot].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._fx1[_tfx].Bitmap.getObject()));
mostCurrent._fxbit[_slot].DestRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._gv.getBitmapsData().InsertAt(_maxback,mostCurrent._fxbit[_slot]);
_fx[_slot] = _fxc;
_fxi[_slot] = _tfx;
 };
return "";
}
public static String  _addselectlistitems() throws Exception{
int _i = 0;
int _qs = 0;
int _p = 0;
mostCurrent._selectlist.Clear();
mostCurrent._levellist.Clear();
_starsscore = (int) (0);
{
// Levels are counted from 1, so _prglevel[0] is never added to the total.
final int step4 = 1;
final int limit4 = _maxlevels;
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_starsscore = (int) (_starsscore+_prglevel[_i]);
 }
};
{
final int step8 = 1;
final int limit8 = _maxpacks;
_i = (int) (0) ;
// The pack loop runs from 0 to _maxpacks inclusive, so _packmin, _packmax, _packstars and
// _packname need _maxpacks + 1 entries.
for (;_i <= limit8 ;_i = _i + step8 ) {
// stars collected in this pack
{
final int step10 = 1;
final int limit10 = _packmax[_i];
_qs = _packmin[_i] ;
for (;_qs <= limit10 ;_qs = _qs + step10 ) {
// _p collects this pack's stars and is set back to 0 after each pack.
_p = (int) (_p+_prglevel[_qs]);
 }
};
// A pack opens once the total star count reaches its _packstars threshold; otherwise it shows the
// threshold.
if (_starsscore>=_packstars[_i]) { 
// Each level holds at most 3 stars: a pack with levels 11 to 20 shows 10 * 3 = 30 as its maximum.
mostCurrent._selectlist.AddTwoLinesAndBitmap(_packname[_i],BA.NumberToString(_p)+" "+_lng[(int) (23)]+" "+BA.NumberToString(((_packmax[_i]-(_packmin[_i]-1))*3))+" "+_lng[(int) (24)],(android.graphics.Bitmap)(mostCurrent._bgr[(int) (0)].Bitmap.getObject()));
 }else {
mostCurrent._selectlist.AddTwoLinesAndBitmap(_packname[_i],_lng[(int) (22)]+": "+BA.NumberToString(_packstars[_i]),(android.graphics.Bitmap)(mostCurrent._bgr[(int) (0)].Bitmap.getObject()));
 };
_p = (int) (0);
 }
};
mostCurrent._label2.setText(_lng[(int) (9)]+": "+BA.NumberToString(_starsscore)+" , "+_lng[(int) (30)]+BA.NumberToString(_odie));
_levelswork();
// The last list entry carries the tag "coming" instead of a pack index.
mostCurrent._selectlist.AddTwoLinesAndBitmap2(_lng[(int) (38)],"",(android.graphics.Bitmap)(mostCurrent._bgr[(int) (0)].Bitmap.getObject()),(Object)("coming"));
return "";
}
public static String  _animmap() throws Exception{
int _i = 0;
_i = 0;
{
final int step3 = 1;
// The map is a flat array of _currentw * _currenth cells; a 20 by 15 map goes over cells 0 to 299.
final int limit3 = (int) (_currentw*_currenth-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (mostCurrent._mapp[_i].equals("4") && _isvisible(_i)) { 
mostCurrent._mappbit[_i].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._arupbit[_arupkadr].Bitmap.getObject()));
 };
 }
};
// _arupkadr steps through frames 0 to 3, so _arupbit needs at least 4 entries.
_arupkadr = (int) (_arupkadr+1);
if (_arupkadr>3) { 
_arupkadr = (int) (0);};
return "";
}
public static String  _animmap2() throws Exception{
// A _finishblock of 0 means no finish block, so cell 0 can never be animated this way.
if (_finishblock>0) { 
mostCurrent._mappbit[_finishblock].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._block5[_blockkadr].Bitmap.getObject()));
 };
// _blockkadr steps through frames 0 to 3 and advances even when no finish block is drawn.
_blockkadr = (int) (_blockkadr+1);
if (_blockkadr>3) { 
_blockkadr = (int) (0);};
return "";
}
public static String  _animmob(int _slot,int _kadr) throws Exception{
mostCurrent._mobbit[_slot].Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._mobsgr[_kadr].Bitmap.getObject()));
return "";
}
public static String  _animpers(int _kadr) throws Exception{
mostCurrent._persbit.Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._pers[_kadr].Bitmap.getObject()));
return "";
}
public static String  _blocktimer1(boolean _open) throws Exception{
int _i = 0;
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_currentw*_currenth-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// Open sets "V" cells to slot 0 with resource 1; closed sets them to slot 1 with resource 11 and a
// 1 by 1 overlay bitmap.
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
public static String  _blocktimer2(boolean _open) throws Exception{
int _i = 0;
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_currentw*_currenth-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// Open turns "h" cells into "H" and closed turns them back, so running the same state twice
// changes nothing.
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
public static String  _button1_click() throws Exception{
if (_sound) { 
mostCurrent._sp.Play(_sclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
mostCurrent._main.setVisible(anywheresoftware.b4a.keywords.Common.False);
_addselectlistitems();
mostCurrent._gameselect.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}

private class HandleKeyDelayed implements Runnable {
	int keyCode;
	@Override
	public void run() {
		runDirectly(keyCode);
	}
	public boolean runDirectly(int keyCode) {
        // A null result, as when the event is not raised, counts as consumed, so the key is kept
        // from the default Activity handling.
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
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
}
