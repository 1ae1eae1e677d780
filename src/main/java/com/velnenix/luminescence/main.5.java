package com.velnenix.luminescence;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;

/**
 * Activity whose layout state lives in static fields. The views are reached through mostCurrent,
 * so createinterface only works once mostCurrent points at a live instance.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static boolean _testbuild = false;
	public static int _zoom = 0;
	public static int _gamew = 0;
	public static int _gameh = 0;
	public static int _controlsize = 0;
	public static int _setcontrolsize = 0;
	public static double _gameed = 0;
	public static boolean _settingskeysmode = false;
/**
 * Lays out every screen panel and its children from the current activity size. Most panels fill
 * the whole screen and start hidden. Many sizes are read back with getHeight or getWidth from
 * views set just above them, so the order of these assignments matters. Always returns an empty
 * string.
 */
public static String _createinterface() throws Exception{
		// All later geometry is relative to these two values, so they must be read before anything
		// is positioned.
		_gamew = mostCurrent._activity.getWidth();
		_gameh = mostCurrent._activity.getHeight();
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
		mostCurrent._panel1.setTop((int) (0));
		mostCurrent._panel1.setLeft((int) (0));
		mostCurrent._panel1.setWidth((int) (_gamew));
		mostCurrent._panel1.setHeight((int) (_gameh));
		mostCurrent._panel1.setVisible(false);
		mostCurrent._label10.setTop((int) (0));
		mostCurrent._label10.setLeft((int) (0));
		mostCurrent._label10.setWidth((int) (_gamew));
		// Header bars are a twelfth of the screen height. For example, 720 / 12 = 60.
		mostCurrent._label10.setHeight((int) (_gameh/(double)12));
		mostCurrent._label11.setTop((int) (mostCurrent._label10.getHeight()));
		mostCurrent._label11.setLeft((int) (0));
		mostCurrent._label11.setWidth((int) (_gamew));
		// This label fills the space under the header. It reads label10's height back, so label10
		// must be sized first.
		mostCurrent._label11.setHeight((int) (_gameh-mostCurrent._label10.getHeight()));
		mostCurrent._selectlang.setWidth((int) (_gamew));
		mostCurrent._selectlang.setHeight((int) (_gameh/(double)8));
		// The bar is centred vertically. With a height of 720 it is 90 tall, with its top at 360 -
		// 45 = 315.
		mostCurrent._selectlang.setTop((int) (_gameh/(double)2-mostCurrent._selectlang.getHeight()/(double)2));
		mostCurrent._selectlang.setLeft((int) (0));
		mostCurrent._selectlang.setVisible(false);
		mostCurrent._button15.setHeight((int) (mostCurrent._selectlang.getHeight()));
		mostCurrent._button15.setWidth((int) (mostCurrent._button15.getHeight()*3));
		mostCurrent._button15.setTop((int) (0));
		// The two language buttons are each three heights wide. They are centred on the one-third
		// and two-thirds points of the bar.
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
		// The logo keeps a 2:1 aspect ratio, because its height is half the screen width. It is
		// centred vertically.
		mostCurrent._imagelogo.setHeight((int) (_gamew/(double)2));
		mostCurrent._imagelogo.setLeft((int) (0));
		mostCurrent._imagelogo.setTop((int) (_gameh/(double)2-mostCurrent._imagelogo.getHeight()/(double)2));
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
		// The square button is right-aligned within the header row.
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
		mostCurrent._imagetut.setHeight((int) (_gameh-_gameh/(double)3));
		mostCurrent._imagetut.setWidth((int) (mostCurrent._imagetut.getHeight()*2));
		mostCurrent._imagetut.setLeft((int) (_gamew/(double)2-mostCurrent._imagetut.getWidth()/(double)2));
		// The image is centred within the height left after subtracting label5's height. Its width
		// is twice its height.
		mostCurrent._imagetut.setTop((int) ((_gameh-mostCurrent._label5.getHeight())/(double)2-mostCurrent._imagetut.getHeight()/(double)2));
		mostCurrent._button2.setHeight((int) (mostCurrent._label5.getHeight()+mostCurrent._label5.getHeight()/(double)2));
		mostCurrent._button2.setWidth((int) (mostCurrent._button2.getHeight()*2));
		// The button is one and a half header heights tall. It is inset from the bottom-right
		// corner by a third of its height.
		mostCurrent._button2.setTop((int) (_gameh-mostCurrent._button2.getHeight()-mostCurrent._button2.getHeight()/(double)3));
		mostCurrent._button2.setLeft((int) (_gamew-mostCurrent._button2.getWidth()-mostCurrent._button2.getHeight()/(double)3));
		// Key-binding mode is cleared every time the interface is rebuilt.
		_settingskeysmode = false;
		mostCurrent._keyconfig.setTop((int) (0));
		mostCurrent._keyconfig.setLeft((int) (0));
		mostCurrent._keyconfig.setWidth((int) (_gamew));
		mostCurrent._keyconfig.setHeight((int) (_gameh));
		mostCurrent._keyconfigim.setWidth((int) (_gamew/(double)2));
		// The image is half the screen wide and keeps a 2:1 ratio, centred on screen.
		mostCurrent._keyconfigim.setHeight((int) (mostCurrent._keyconfigim.getWidth()/(double)2));
		mostCurrent._keyconfigim.setTop((int) (_gameh/(double)2-mostCurrent._keyconfigim.getHeight()/(double)2));
		mostCurrent._keyconfigim.setLeft((int) (_gamew/(double)2-mostCurrent._keyconfigim.getWidth()/(double)2));
		mostCurrent._presskeyinfo.setWidth((int) (_gamew));
		mostCurrent._presskeyinfo.setLeft((int) (0));
		// This is centred using the label's existing height, because its height is not set here.
		mostCurrent._presskeyinfo.setTop((int) (_gameh/(double)2-mostCurrent._presskeyinfo.getHeight()/(double)2));
		mostCurrent._keyconfig.setVisible(false);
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
		mostCurrent._listset.setTop((int) (mostCurrent._button1.getHeight()));
		mostCurrent._listset.setWidth((int) (_gamew));
		mostCurrent._listset.setHeight((int) (_gameh-mostCurrent._button1.getHeight()));
		mostCurrent._listset.getTwoLinesAndBitmap().Label.setTypeface((mostCurrent._font.getObject()));
		mostCurrent._listset.getTwoLinesAndBitmap().SecondLabel.setTypeface((mostCurrent._font.getObject()));
		mostCurrent._listset.getTwoLinesAndBitmap().Label.setTextSize((float) (14));
		mostCurrent._listset.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (14));
		mostCurrent._listset.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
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
		// Stacked directly under label7, so label7's top and height must already be set.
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
		// The second label starts a fifth of the screen height below the first, leaving a gap
		// under it.
		mostCurrent._label4.setTop((int) (mostCurrent._label3.getTop()+_gameh/(double)5));
		mostCurrent._label4.setLeft((int) (0));
		mostCurrent._shareimage.setTop((int) (0));
		mostCurrent._shareimage.setHeight((int) (mostCurrent._label3.getHeight()*1.5));
		mostCurrent._shareimage.setWidth((int) (mostCurrent._shareimage.getHeight()));
		// Square share icon, 1.5 label heights, pinned to the top-right corner.
		mostCurrent._shareimage.setLeft((int) (_gamew-mostCurrent._shareimage.getWidth()));
		mostCurrent._star1.setWidth((int) (_gameh/(double)4));
		mostCurrent._star1.setHeight((int) (mostCurrent._star1.getWidth()));
		mostCurrent._star1.setTop((int) (mostCurrent._label4.getHeight()+mostCurrent._label4.getTop()));
		// Three stars, each a quarter of the screen height square, sit side by side and centred as
		// a group. With 1280x720 each star is 180, and the lefts are 370, 550 and 730.
		mostCurrent._star1.setLeft((int) (_gamew/(double)2-mostCurrent._star1.getWidth()/(double)2-mostCurrent._star1.getWidth()));
		mostCurrent._star2.setWidth((int) (_gameh/(double)4));
		// All three stars take their height from star1's width, so star1 must be sized first.
		mostCurrent._star2.setHeight((int) (mostCurrent._star1.getWidth()));
		mostCurrent._star2.setTop((int) (mostCurrent._label4.getHeight()+mostCurrent._label4.getTop()));
		mostCurrent._star2.setLeft((int) (_gamew/(double)2-mostCurrent._star1.getWidth()/(double)2));
		mostCurrent._star3.setWidth((int) (_gameh/(double)4));
		mostCurrent._star3.setHeight((int) (mostCurrent._star1.getWidth()));
		mostCurrent._star3.setTop((int) (mostCurrent._label4.getHeight()+mostCurrent._label4.getTop()));
		mostCurrent._star3.setLeft((int) (_gamew/(double)2-mostCurrent._star1.getWidth()/(double)2+mostCurrent._star1.getWidth()));
		mostCurrent._button8.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button8.setWidth((int) (_gamew/(double)4));
		// Three buttons are centred at 1/6, 3/6 and 5/6 of the width. The offsets use button8's
		// width, so button8 must be sized before button9 and button7.
		mostCurrent._button8.setLeft((int) (_gamew/(double)6*1-mostCurrent._button8.getWidth()/(double)2));
		mostCurrent._button8.setTop((int) (_gameh-mostCurrent._button8.getHeight()-mostCurrent._button8.getHeight()/(double)2));
		mostCurrent._button9.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button9.setWidth((int) (_gamew/(double)4));
		mostCurrent._button9.setLeft((int) (_gamew/(double)6*3-mostCurrent._button8.getWidth()/(double)2));
		// All three buttons share button8's top, keeping one bottom row whose gap equals half a
		// button height.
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
		// The full-screen overlay text is shown only in test builds. Otherwise it is blank.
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
		mostCurrent._button1.setWidth((int) (_gamew/(double)3));
		mostCurrent._button1.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button1.setLeft((int) (_gamew/(double)2-mostCurrent._button1.getWidth()/(double)2));
		// The main button sits just below the vertical centre, offset by half its own height.
		mostCurrent._button1.setTop((int) (_gameh/(double)2+mostCurrent._button1.getHeight()/(double)2));
		mostCurrent._imageview1.setWidth((int) (_gamew-_gamew/(double)4));
		mostCurrent._imageview1.setHeight((int) (mostCurrent._imageview1.getWidth()/(double)3));
		mostCurrent._imageview1.setLeft((int) (_gamew/(double)2-mostCurrent._imageview1.getWidth()/(double)2));
		// The title image is centred in the space between the top of the screen and button1. It
		// keeps a 3:1 ratio.
		mostCurrent._imageview1.setTop((int) (mostCurrent._button1.getTop()/(double)2-mostCurrent._imageview1.getHeight()/(double)2));
		mostCurrent._button6.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button6.setWidth((int) (mostCurrent._button6.getHeight()));
		mostCurrent._button6.setTop((int) (_gameh-mostCurrent._button6.getHeight()-mostCurrent._button6.getHeight()/(double)3));
		// Square button in the bottom-right corner with a margin of a third of its size.
		mostCurrent._button6.setLeft((int) (_gamew-mostCurrent._button6.getWidth()-mostCurrent._button6.getWidth()/(double)3));
		mostCurrent._button17.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button17.setWidth((int) (mostCurrent._button6.getHeight()));
		mostCurrent._button17.setTop((int) (mostCurrent._button6.getHeight()/(double)3));
		// Same column as button6, but placed near the top with the same margin.
		mostCurrent._button17.setLeft((int) (_gamew-mostCurrent._button6.getWidth()-mostCurrent._button6.getWidth()/(double)3));
		mostCurrent._button5.setHeight((int) (mostCurrent._button1.getWidth()/(double)3));
		mostCurrent._button5.setWidth((int) (mostCurrent._button5.getHeight()));
		mostCurrent._button5.setTop((int) (_gameh-mostCurrent._button5.getHeight()-mostCurrent._button5.getHeight()/(double)3));
		// Mirrors button6 in the bottom-left corner.
		mostCurrent._button5.setLeft((int) (mostCurrent._button5.getHeight()/(double)3));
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
		// This top-right button starts hidden.
		mostCurrent._button3.setLeft((int) (_gamew-mostCurrent._button4.getWidth()));
		mostCurrent._button3.setVisible(false);
		mostCurrent._selectlist.setTop((int) (mostCurrent._label2.getHeight()));
		mostCurrent._selectlist.setLeft((int) (_gamew/(double)20));
		// The selection list spans 5% to 40% of the width and the level list spans 45% to 95%,
		// leaving 5% margins. For example, at a width of 1280 the selection list is at 64, width
		// 448, and the level list is at 576, width 640.
		mostCurrent._selectlist.setWidth((int) (_gamew*.4-_gamew/(double)20));
		mostCurrent._selectlist.setHeight((int) (_gameh-mostCurrent._label2.getHeight()));
		mostCurrent._selectlist.getTwoLinesAndBitmap().Label.setTypeface((mostCurrent._font.getObject()));
		mostCurrent._selectlist.getTwoLinesAndBitmap().SecondLabel.setTypeface((mostCurrent._font.getObject()));
		mostCurrent._selectlist.getTwoLinesAndBitmap().Label.setTextSize((float) (14));
		mostCurrent._selectlist.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (14));
		mostCurrent._levellist.setTop((int) (mostCurrent._label2.getHeight()));
		mostCurrent._levellist.setLeft((int) (_gamew*.4+_gamew/(double)20));
		mostCurrent._levellist.setHeight((int) (_gameh-mostCurrent._label2.getHeight()));
		// This width depends on the left edge just set, so the setLeft call must stay before it.
		mostCurrent._levellist.setWidth((int) (_gamew-mostCurrent._levellist.getLeft()-_gamew/(double)20));
		mostCurrent._levellist.getTwoLinesAndBitmap().Label.setTypeface((mostCurrent._font.getObject()));
		mostCurrent._levellist.getTwoLinesAndBitmap().SecondLabel.setTypeface((mostCurrent._font.getObject()));
		mostCurrent._levellist.getTwoLinesAndBitmap().Label.setTextSize((float) (14));
		mostCurrent._levellist.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (14));
		// The zoom is a tenth of the screen height, truncated to int, and gameed is a tenth of
		// that. For example, a height of 720 gives zoom 72 and gameed 7.2.
		_zoom = (int) (_gameh/(double)10);
		_gameed = _zoom/(double)10;
		mostCurrent._ingame.setTop((int) (0));
		mostCurrent._ingame.setLeft((int) (0));
		mostCurrent._ingame.setWidth((int) (_gamew));
		mostCurrent._ingame.setHeight((int) (_gameh));
		mostCurrent._ingame.setVisible(false);
		mostCurrent._paint.setTop((int) (0));
		mostCurrent._paint.setWidth((int) (_gamew));
		// Because the width equals gamew, this expression always gives 0.
		mostCurrent._paint.setLeft((int) (_gamew/(double)2-mostCurrent._paint.getWidth()/(double)2));
		mostCurrent._paint.setHeight((int) (_gameh));
		// The control button size divides the screen height by a setting. For example, 720 / 6
		// gives 120 px for each square on-screen button.
		_controlsize = (int) (_gameh/(double)_setcontrolsize);
		mostCurrent._controls.setWidth((int) (_gamew));
		mostCurrent._controls.setHeight((int) (_gameh));
		mostCurrent._controls.setTop((int) (0));
		mostCurrent._controls.setLeft((int) (0));
		mostCurrent._buttonleft.setWidth((int) (_controlsize));
		mostCurrent._buttonleft.setHeight((int) (_controlsize));
		mostCurrent._buttonleft.setLeft((int) (_controlsize/(double)3));
		// The button sits one third of its size above the bottom edge. With controlsize 120 and a
		// height of 720: 720 - 40 - 120 = 560.
		mostCurrent._buttonleft.setTop((int) (mostCurrent._controls.getHeight()-_controlsize/(double)3-_controlsize));
		mostCurrent._buttonright.setWidth((int) (_controlsize));
		mostCurrent._buttonright.setHeight((int) (_controlsize));
		// The right button follows the left one with the same one-third gap. With 120: left at 40,
		// right at 40 + 120 + 40 = 200.
		mostCurrent._buttonright.setLeft((int) (mostCurrent._buttonleft.getLeft()+mostCurrent._buttonleft.getWidth()+_controlsize/(double)3));
		mostCurrent._buttonright.setTop((int) (mostCurrent._controls.getHeight()-_controlsize/(double)3-_controlsize));
		mostCurrent._buttonb.setWidth((int) (_controlsize));
		mostCurrent._buttonb.setHeight((int) (_controlsize));
		// B is pinned to the bottom-right corner with the same one-third margin used on the left
		// side.
		mostCurrent._buttonb.setLeft((int) (mostCurrent._controls.getWidth()-_controlsize/(double)3-_controlsize));
		mostCurrent._buttonb.setTop((int) (mostCurrent._controls.getHeight()-_controlsize/(double)3-_controlsize));
		mostCurrent._buttona.setWidth((int) (_controlsize));
		mostCurrent._buttona.setHeight((int) (_controlsize));
		// A sits left of B with one gap between them, mirroring the left/right pair. B must be
		// placed first because its left is read here.
		mostCurrent._buttona.setLeft((int) (mostCurrent._buttonb.getLeft()-_controlsize-_controlsize/(double)3));
		mostCurrent._buttona.setTop((int) (mostCurrent._controls.getHeight()-_controlsize/(double)3-_controlsize));
		mostCurrent._buttonc.setWidth((int) (_controlsize));
		mostCurrent._buttonc.setHeight((int) (_controlsize));
		mostCurrent._buttonc.setLeft((int) (mostCurrent._controls.getWidth()-_controlsize/(double)3-_controlsize));
		// C shares B's column, one full button height higher. It touches B with no gap between
		// them.
		mostCurrent._buttonc.setTop((int) (mostCurrent._controls.getHeight()-_controlsize/(double)3-_controlsize*2));
		mostCurrent._buttonc.setVisible(false);
		mostCurrent._infopanel.setWidth((int) (_gamew));
		mostCurrent._infopanel.setHeight((int) (_gameh/(double)10));
		mostCurrent._infopanel.setTop((int) (0));
		mostCurrent._infopanel.setLeft((int) (0));
		// The life icons are half the info bar height and centred vertically by a quarter-height
		// top. Each icon is twice as wide as it is high.
		mostCurrent._imlives1.setHeight((int) (mostCurrent._infopanel.getHeight()/(double)2));
		mostCurrent._imlives1.setWidth((int) (mostCurrent._imlives1.getHeight()*2));
		mostCurrent._imlives1.setTop((int) (mostCurrent._infopanel.getHeight()/(double)4));
		mostCurrent._imlives1.setLeft((int) (0+0));
		mostCurrent._imlives1.setVisible(false);
		mostCurrent._imlives2.setHeight((int) (mostCurrent._infopanel.getHeight()/(double)2));
		mostCurrent._imlives2.setWidth((int) (mostCurrent._imlives1.getHeight()*2));
		mostCurrent._imlives2.setTop((int) (mostCurrent._infopanel.getHeight()/(double)4));
		// The icons are laid out left to right in slots of imlives1's width. The first starts at
		// 0, and the fourth starts at three widths.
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
		// The score label stops 5% short of the right edge, so right-aligned text keeps a margin.
		mostCurrent._labelscope.setWidth((int) (mostCurrent._infopanel.getWidth()-mostCurrent._infopanel.getWidth()/(double)20));
		mostCurrent._labelscope.setHeight((int) (mostCurrent._infopanel.getHeight()));
		mostCurrent._labelscope.setTop((int) (0));
		mostCurrent._labelscope.setLeft((int) (0));
		return "";
	}

}
