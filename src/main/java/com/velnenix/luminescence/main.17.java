package com.velnenix.luminescence;

import android.app.Activity;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

public class main extends android.app.Activity implements B4AActivity{
	//變數
	static boolean afterFirstLayout;
	public static main mostCurrent;
	public static BA processBA;
	//2.開場旋轉燈及音效宣告
	public static Timer _menugp = null;
	public static MediaPlayerWrapper _mp = null;
	//3.自定義變數
	public static String _gameadress = "";//遊戲地址
	//3.2.關卡及教學宣告
	public static int _zoom = 0;//畫面及方塊縮放
	public static String[] _mapp = null;//地圖
	public static int[] _mappslot = null;//地圖碰撞
	public static String[] _levelname = null;//關名
	public static double _gamegrav = 0.0;//遊戲重力
	public static int _diescount = 0;//計算死亡次數
	public static String _special = "";//主角能力
	//3.3.主角變數與物件
	public static double _persx = 0.0;//主角位置
	public static double _persy = 0.0;
	public static double _persgrav = 0.0;//主角重力
	public static boolean _onjump = false;//是否在空中
	public static int _lives = 0;//遊戲血條
	public static int _godmode = 0;//無敵計時
	public static int _lf = 0;//暫時無敵
	public static boolean _plain = false;//是否開滑翔傘
	//3.4.彈板陷阱物件及移動變數
	public static int[] _spk = null;//彈板陷阱種類
	public static double[] _spkx = null;//陷阱座標
	public static double[] _spky = null;
	public static int[] _twxs = null;//陷阱中心座標
	public static int[] _twys = null;
	public static int[] _rbxs = null;//陷阱所在的地圖格子
	public static int[] _rbys = null;
	public static int[] _rzps = null;//是否可繼續前進
	public static int[] _rzls = null;
	public static int[] _trzps = null;//是否需移回格子中央
	public static int[] _trzls = null;
	public static String[] _spknapr = null;//陷阱走動方向
	public static double[] _spkspeed = null;//陷阱走動速度
	public static int _maxspk = 0;
	//4.遊戲變數宣告
	//4.1.關卡數值
	public static int _currentlevel = 0;
	public static int _currentw = 0;
	//4.2.聲音與音樂
	public static boolean _enablemusic = false;
	public static boolean _sound = false;
	public static int _maxtracks = 0;
	public static int _sclick = 0;
	//4.3.menu
	public static int _menumaxback = 0;
	public static int _backcontrol = 0;
	public static String[] _lng = null;//多國語言
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	public PanelWrapper _buttona = null;
	public LabelWrapper _labelscope = null;
	public SoundPoolWrapper _sp = null;
	public PanelWrapper _paneltutor = null;
	public ImageViewWrapper _imagetut = null;
	public LabelWrapper _label5 = null;

	public static String _shareimage_click() throws Exception {
		IntentWrapper intent = new IntentWrapper();
		if (_sound) {
			mostCurrent._sp.Play(_sclick, 1.0F, 1.0F, 1, 0, 1.0F);
		}
		intent.Initialize("android.intent.action.SEND", "");
		intent.SetType("text/plain");
		// The share text needs _lng to hold at least 29 entries and _currentlevel to be a valid
		// index into _levelname.
		intent.PutExtra("android.intent.extra.TEXT",
				_lng[25] + _levelname[_currentlevel] + _lng[26] + BA.NumberToString(_diescount) + _lng[27] + "\n"
						+ _lng[28] + "Luminescence Android " + _gameadress);
		intent.WrapAsIntentChooser("SHARE RESULT");
		Common.StartActivity(mostCurrent.activityBA, intent.getObject());
		return "";
	}

	public static String _showlogo() throws Exception {
		// The logo is revealed by fading the cover out, held for 3 seconds, and then covered again
		// before the panels are hidden.
		_windowchangeout(false, false);
		mostCurrent._panellogo.BringToFront();
		_sleep(3000L);
		_windowchangein(false);
		mostCurrent._panellogo.setVisible(false);
		mostCurrent._panelper.SendToBack();
		mostCurrent._panelper.setVisible(false);
		return "";
	}

	//忙等待，同時繼續處理介面事件
	public static String _sleep(long milliseconds) throws Exception {
		// Busy-waits while calling DoEvents so the screen keeps redrawing and events still fire.
		// Any handler, including this one again, can run during the wait.
		long start = DateTime.getNow();
		while (true) {
			// A strict comparison means at least milliseconds + 1 ms passes, even for _sleep(1).
			if (DateTime.getNow() > start + milliseconds) {
				return "";
			}
			Common.DoEvents();
		}
	}

	public static String _specialoff() throws Exception {
		_plain = false;
		// The button stays visible while an unused ability remains.
		if (_special.equals("")) {
			mostCurrent._buttona.setVisible(false);
		}
		return "";
	}

	public static String _specialon() throws Exception {
		// Each ability is used once: a successful use clears _special and its label. Glide and
		// second jump only work in the air.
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
			// Second jump sets a fixed upward speed of four times the gravity, rather than adding
			// to the current speed.
			_persgrav = -_gamegrav * 4.0;
			_special = "";
			mostCurrent._labelscope.setText("");
		}
		return "";
	}

	//移動每個陷阱，無法前進時讓它掉頭
	public static String _spkwork() throws Exception {
		// Traps are indexed 0.._maxspk inclusive, so every per-trap array must hold at least
		// _maxspk + 1 entries; a slot whose kind is 0 is skipped.
		int last = _maxspk;
		for (int i = 0; i <= last; i++) {
			if (_spk[i] != 0) {
				// The trap's centre decides its grid cell: with _zoom 40 and x 85, the centre is
				// 105 and the column is floor(105 / 40) = 2.
				_twxs[i] = (int) (_spkx[i] + _zoom / 2.0);
				_twys[i] = (int) (_spky[i] + _zoom / 2.0);
				_rbxs[i] = (int) Common.Floor((double) _twxs[i] / _zoom);
				_rbys[i] = (int) Common.Floor((double) _twys[i] / _zoom);
				if (_spk[i] == 1) {
					_rzps[i] = 0;
					_trzps[i] = 0;
					if (_spknapr[i].equals("right")) {
						// Kind 1 walks right only while the next cell is passable and the cell
						// below it is "3", so it stops at a gap in the floor.
						if (_mappslot[_rbys[i] * _currentw + _rbxs[i] + 1] == 1) {
							if (_mapp[(_rbys[i] + 1) * _currentw + _rbxs[i] + 1].equals("3")) {
								_rzps[i] = 1;
							}
						}
						// Even when blocked, it keeps moving until its left edge reaches the
						// cell's origin, so it turns around aligned to the grid.
						if (_twxs[i] < _rbxs[i] * _zoom + Common.Floor(_zoom / 2.0) && _rzps[i] == 0) {
							_trzps[i] = 1;
						}
					}
					_rzls[i] = 0;
					_trzls[i] = 0;
					if (_spknapr[i].equals("left")) {
						// Reading the cell at column - 1 (or + 1) assumes the trap never sits in
						// the map's first or last column; otherwise the index wraps into the
						// neighbouring row or goes out of range.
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
						// Kind 2 moves sideways through "X" cells and ignores the floor below.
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
				// Kind 3 moves vertically: "right" means down and "left" means up, and the row
				// above or below must be "X".
				if (_spk[i] == 3) {
					_rzps[i] = 0;
					_trzps[i] = 0;
					if (_spknapr[i].equals("right")) {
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
				// Damage only applies while the player is alive and is not covered by _godmode or
				// _lf.
				if (_godmode == 0 && _lives > 0 && _lf == 0 && _spritehit((float) _spkx[i], (float) _spky[i],
						(float) (_spkx[i] + _zoom), (float) (_spky[i] + _zoom), (float) _persx, (float) _persy,
						(float) (_persx + _zoom), (float) (_persy + _zoom))) {
					_playerdamage(1);
				}
				// The snap after each step keeps a centring trap from overshooting the cell origin
				// when the speed is larger than the remaining distance.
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
				// Direction flips only when the trap can neither move on nor keep centring in its
				// current direction, which is why the flags are computed before this point.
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

	//兩個矩形是否重疊
	public static boolean _spritehit(float ax1, float ay1, float ax2, float ay2, float bx1, float by1, float bx2, float by2)
			throws Exception {
		// Edges that touch count as a hit, because the comparisons are strict only where they
		// fail.
		return !(ax1 > bx2) && !(ax2 < bx1) ? !(ay1 > by2) && !(ay2 < by1) : false;
	}

	public static String _startmenu() throws Exception {
		if (_enablemusic) {
			_playmusic(0);
		}
		_createmenubackround();
		// -1 resets the menu back-navigation state, both when opening and when closing the menu.
		_backcontrol = -1;
		_addselectlistitems();
		_menugp.setEnabled(true);
		mostCurrent._menuanimback.setVisible(true);
		mostCurrent._main.setVisible(true);
		return "";
	}

	public static String _stopmenu() throws Exception {
		_menugp.setEnabled(false);
		mostCurrent._menugv.getBitmapsData().Clear();
		mostCurrent._menuanimback.setVisible(false);
		mostCurrent._main.setVisible(false);
		mostCurrent._gameselect.setVisible(false);
		_backcontrol = -1;
		int last = _menumaxback;
		for (int i = 0; i <= last; i++) {
			// Shrinking each background bitmap to 1x1 lets the menu's large images be freed while
			// the objects stay initialized.
			mostCurrent._menubackbit[i].Bitmap.InitializeMutable(1, 1);
		}
		mostCurrent._selectlist.Clear();
		mostCurrent._levellist.Clear();
		return "";
	}

	public static String _tutorialshow(int step) throws Exception {
		mostCurrent._label5.setText("");
		mostCurrent._imagetut.setBitmap(
				Common.LoadBitmap(File.getDirAssets(), "tut" + BA.NumberToString(step) + ".png").getObject());
		// Only steps 3 to 6 have a caption; a tut<step>.png asset must exist for every step passed
		// in.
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

	public static String _windowchangein(boolean fadeOutMusic) throws Exception {
		mostCurrent._panelper.setColor(Colors.ARGB(0, 250, 250, 250));
		mostCurrent._panelper.setVisible(true);
		mostCurrent._panelper.BringToFront();
		// Fifty-one steps raise alpha from 0 to 250 in fives, and the final line forces 255. Music
		// volume falls from 1.0 to 0.0 in 0.02 steps at the same time.
		for (int i = 0; i <= 50; i++) {
			if (_enablemusic && fadeOutMusic) {
				_mp.SetVolume((float) ((100 - i * 2) / 100.0), (float) ((100 - i * 2) / 100.0));
			}
			mostCurrent._panelper.setColor(Colors.ARGB(i * 5, 250, 250, 250));
			_sleep(1L);
		}
		mostCurrent._panelper.setColor(Colors.ARGB(255, 250, 250, 250));
		// A non-empty _windstext keeps the fully white cover on screen for 2 more seconds so the
		// text can be read.
		if (!mostCurrent._windstext.getText().equals("")) {
			_sleep(2000L);
		}
		return "";
	}

	public static String _windowchangeout(boolean changeMusic, boolean fadeInMusic) throws Exception {
		if (_enablemusic && changeMusic) {
			_mp.SetVolume(1.0F, 1.0F);
			if (_currentlevel != 1) {
				// Rnd's upper bound is exclusive, so tracks 1.._maxtracks are picked; level 1
				// always uses track 6.
				_playmusic(Common.Rnd(1, _maxtracks + 1));
			}
			if (_currentlevel == 1) {
				_playmusic(6);
			}
		}
		mostCurrent._windstext.setText("");
		// Twenty-six steps lower alpha from 250 to 0 in tens; a fade-in raises the volume
		// 0.00..1.00 in 0.04 steps.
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

	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            
			// Width 0 means the first layout has not happened yet, so this checks again every 5
			// ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the layout params to the measured size keeps the layout from resizing after
			// it first appears.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	 private class HandleKeyDelayed implements Runnable {
		 int kc;
		 public void run() {
			 runDirectly(kc);
		 }
		public boolean runDirectly(final int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result means no handler exists, so the key counts as consumed.
			if (res == null)
				return true;
			// Back that is not handled closes the activity.
			if (res == false && keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return res;
		}
			 
	 }
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The weak reference lets a resume posted for an activity that has since been replaced
			// do nothing, and it does not keep that activity alive.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
}
