package com.velnenix.luminescence;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * The host's part for the tests: each test is a new process of the app that starts `main` as
 * Android does, and drives it through its views, keys and timers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
    protected main activity;
    protected org.robolectric.android.controller.ActivityController<main> controller;

    @Before
    public void knowTheTracks() {
        // The host plays no media: every track is known to the media player shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Starts the app in a new process, as after a launch, and waits until its first screen shows. */
    protected main start() throws Exception {
        // Statics outlive the activity in the test JVM, so both flags are reset here. Without
        // that, a second start() in one test would run like a recreate and skip the process's
        // first setup.
        main.isFirst = true;
        Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
        globalsRun.setAccessible(true);
        globalsRun.setBoolean(null, false);
        controller = Robolectric.buildActivity(main.class).setup();
        return waitForScreen();
    }

    /** Recreates the activity in the same process, as after a rotation, and waits for its first screen. */
    protected main recreate() {
        controller.recreate();
        return waitForScreen();
    }

    private main waitForScreen() {
        activity = controller.get();
        // Waits up to 100 × 10 ms = 1 s of looper time for _activity to be set. It returns the
        // activity even if that never happens, and the test fails later.
        for (int i = 0; i < 100 && activity._activity == null; i++)
            idle(10);
        return activity;
    }

    /** Starts the app with the language chosen, on the main menu. */
    protected main startInEnglish() throws Exception {
        start();
        click(activity._button15);
        return activity;
    }

    protected static void idle(long ms) {
        // Advances the Robolectric clock and runs the tasks that fall due in that span. idle(0)
        // runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the game timer tick the given number of times. */
    protected static void ticks(int count) {
        // Each tick is 30 ms of looper time, the timer's period. If that period changes, every
        // tick count in the tests shifts.
        for (int i = 0; i < count; i++)
            idle(30);
    }

    protected static void click(ViewWrapper<?> view) {
        // performClick also fires on hidden views, so this keeps a test from pressing what a
        // player could not.
        assertTrue("clicked view is shown", view.getObject().isShown());
        view.getObject().performClick();
        idle(0);
    }

    protected static void touch(ViewWrapper<?> view, int action) {
        View v = view.getObject();
        long now = SystemClock.uptimeMillis();
        // The event goes straight to the view at its centre, in the view's own coordinates, and
        // nothing is idled. Its effect shows on the next ticks.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    }

    /** Touches the window at a point, so the touch goes to whatever view lies there. */
    protected void touchWindow(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are in window space, so the decor view's hit testing picks the receiver,
        // including views under see-through panels.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    protected void key(int keyCode, boolean down) {
        // The key goes straight to onKeyDown or onKeyUp with repeat count 0, not through the
        // window's key dispatch.
        KeyEvent event = new KeyEvent(down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, keyCode);
        if (down)
            activity.onKeyDown(keyCode, event);
        else
            activity.onKeyUp(keyCode, event);
        idle(0);
    }

    protected void press(int keyCode) {
        key(keyCode, true);
        key(keyCode, false);
    }

    protected static ListView list(ViewWrapper<?> view) {
        return (ListView) view.getObject();
    }

    /** The two lines of a list row, as the row shows them. */
    protected static List<String> row(ViewWrapper<?> view, int position) {
        ListView list = list(view);
        // The row is built fresh with no convertView, so it shows what the adapter would show now,
        // even for rows off screen.
        ViewGroup row = (ViewGroup) list.getAdapter().getView(position, null, list);
        List<String> texts = new ArrayList<String>();
        collectTexts(row, texts);
        return texts;
    }

    private static void collectTexts(ViewGroup group, List<String> texts) {
        // Depth first, in child order, so the list follows the order the row lays its texts out.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView)
                texts.add(((TextView) child).getText().toString());
            else if (child instanceof ViewGroup)
                collectTexts((ViewGroup) child, texts);
        }
    }

    protected static void itemClick(ViewWrapper<?> view, int position) {
        ListView list = list(view);
        // The row id passed is the position itself.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle(0);
    }

    /** The position of the row whose value is the given one. */
    protected static int position(ViewWrapper<?> view, Object value) {
        ListView list = list(view);
        // Items are matched with equals, so the value must have the item's type, an Integer for
        // level rows and a String for settings. A missing value fails the test.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (value.equals(list.getAdapter().getItem(i)))
                return i;
        throw new AssertionError("no row " + value);
    }

    protected static File internal(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    protected static String read(String name) throws Exception {
        return new String(Files.readAllBytes(internal(name).toPath()), StandardCharsets.UTF_8);
    }

    protected static void write(String name, String text) throws Exception {
        Files.write(internal(name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Saved progress that unlocks the given levels, as the game writes it. */
    protected static void unlock(int... levels) throws Exception {
        // One char per level: level n sits at index n - 1, '1' open and '0' locked, so unlock(1,
        // 8) gives "1000000100" followed by zeros. Level 0 or above 199 throws. The file is
        // overwritten, not merged.
        char[] unlocked = new char[199];
        java.util.Arrays.fill(unlocked, '0');
        for (int level : levels)
            unlocked[level - 1] = '1';
        write("mppl", new String(unlocked));
    }

    /** Opens the pack and starts the level from the level list, as a player does. */
    protected void play(int pack, int level) throws Exception {
        // Works both from the main menu and from the pack list, which is already open after
        // leaving a level.
        if (activity._main.getVisible())
            click(activity._button1);
        itemClick(activity._selectlist, pack);
        itemClick(activity._levellist, position(activity._levellist, level));
    }

    /** Whether the sound of the given asset was played. */
    protected boolean played(String asset) throws Exception {
        Field pool = SoundPoolWrapper.class.getDeclaredField("pool");
        pool.setAccessible(true);
        // The played path is expected to be the asset's copy in the cache dir, under the asset's
        // own name.
        File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), asset);
        return shadowOf((android.media.SoundPool) pool.get(activity._sp)).wasPathPlayed(copy.getPath());
    }

    /** The map cell under the player's centre, as row * width + column. */
    protected static int playerCell() {
        // The centre is the position plus half a cell. Example: zoom 40, _persx 70 gives (70 + 20)
        // / 40 = 2.25, so column 2.
        int x = (int) Math.floor((main._persx + main._zoom / 2.0) / main._zoom);
        int y = (int) Math.floor((main._persy + main._zoom / 2.0) / main._zoom);
        return y * main._currentw + x;
    }

    /** Puts the player standing on the given cell of the loaded level. */
    protected static void placePlayer(int row, int column) {
        // This sets the top-left corner, so playerCell() then gives exactly (row, column). Zeroing
        // _persgrav drops any speed left from the previous move.
        main._persx = column * main._zoom;
        main._persy = row * main._zoom;
        main._persgrav = 0;
    }
}
