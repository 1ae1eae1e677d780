/*
 * Drives the menu screens of a freshly started app. Each test starts it with start or
 * startInEnglish, then clicks buttons and list rows or sends keys and touches through GameHost. It
 * checks which panels show, their texts, main's static state and the files the app writes. Tests
 * that call start twice need the second start to run as a new launch within the same test, so it
 * reads back what the first run saved. Settings and key bindings go through the settings panel,
 * which button6 opens and button12 closes.
 */
package com.velnenix.luminescence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends GameHost {
    @Test
    public void firstRunShowsTheLogoThenTheLanguageChoiceALaterRunTheMenu() throws Exception {
        // The time is taken before start, which returns only once the first screen is built, so
        // the difference spans the whole logo phase.
        long began = System.currentTimeMillis();
        start();
        assertTrue("the logo is held three seconds", System.currentTimeMillis() - began >= 3000);
        assertFalse(activity._panellogo.getVisible());
        assertTrue(activity._selectlang.getVisible());
        assertFalse(activity._main.getVisible());
        // main._menugp stays enabled on the menus; starting a level or exiting turns it off, as
        // other tests check.
        assertTrue(main._menugp.getEnabled());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        click(activity._button15);
        assertTrue(activity._main.getVisible());
        assertEquals("PLAY", activity._button1.getText());
        // Exiting saves the chosen language, so the second start below skips the language panel
        // and shows the menu in English.
        click(activity._button5);

        // start resets isFirst and the process flag, so this runs as a second launch in the same
        // test.
        start();
        assertTrue(activity._main.getVisible());
        assertFalse(activity._selectlang.getVisible());
        assertEquals("PLAY", activity._button1.getText());
    }

    @Test
    public void russianIsChosenAndRemembered() throws Exception {
        start();
        // button16 picks Russian, and the menu, the settings title and the pause label are all
        // relabelled at once.
        click(activity._button16);
        assertEquals("ИГРА", activity._button1.getText());
        assertEquals("НАСТРОЙКИ", activity._labelsets.getText());
        assertEquals("ПАУЗА", activity._label7.getText());
        // The settings panel is opened and closed between the choice and the restart; the second
        // start must then show the Russian menu with no language panel.
        click(activity._button6);
        click(activity._button12);

        start();
        assertTrue(activity._main.getVisible());
        assertEquals("ИГРА", activity._button1.getText());
    }

    @Test
    public void aRecreatedActivityBuildsItsScreenAgainWithOneTrackPlaying() throws Exception {
        startInEnglish();
        // MediaPlayerWrapper keeps its player in the private field mp, which is read by reflection
        // so the first activity's track can be checked after the recreate.
        java.lang.reflect.Field player = anywheresoftware.b4a.objects.MediaPlayerWrapper.class.getDeclaredField("mp");
        player.setAccessible(true);
        android.media.MediaPlayer track = (android.media.MediaPlayer) player.get(main._mp);
        assertTrue(track.isPlaying());
        // recreate keeps the process and the static main._mp, but the new activity shows the
        // language panel again.
        recreate();
        assertTrue(activity._selectlang.getVisible());
        click(activity._button15);
        assertEquals("PLAY", activity._button1.getText());
        // After back, main._mp plays while the track held from the first activity does not, so
        // only one track plays and not two.
        press(android.view.KeyEvent.KEYCODE_BACK);
        assertTrue(main._mp.IsPlaying());
        assertFalse(track.isPlaying());
    }

    @Test
    public void playListsThePacksWithTheirStarsAndBackReturns() throws Exception {
        startInEnglish();
        click(activity._button1);
        assertTrue(activity._gameselect.getVisible());
        assertFalse(activity._main.getVisible());
        // Each pack row has a title and a second line: the tutorial counts stars out of 33, the
        // next pack gives the stars it needs, and the last row's second line is empty.
        assertEquals(Arrays.asList("Tutorial", "0 of 33 stars"), row(activity._selectlist, 0));
        assertEquals(Arrays.asList("First block", "Needed stars: 25"), row(activity._selectlist, 1));
        assertEquals(Arrays.asList("More levels", ""), row(activity._selectlist, 2));
        assertEquals("Total stars: 0 , Failures: 0", activity._label2.getText());
        click(activity._button4);
        assertTrue(activity._main.getVisible());
        assertFalse(activity._gameselect.getVisible());
    }

    @Test
    public void aPackListsItsLevelsLockedAndUnlocked() throws Exception {
        startInEnglish();
        click(activity._button1);
        itemClick(activity._selectlist, 0);
        ListView levels = list(activity._levellist);
        assertEquals(11, levels.getAdapter().getCount());
        assertEquals(Arrays.asList("Release", "0 stars"), row(activity._levellist, 0));
        // With no saved progress only level 1 is open: its row shows lockbit[1] and level 2's row
        // shows lockbit[0].
        assertSame(activity._lockbit[1].Bitmap.getObject(), icon(0));
        assertSame(activity._lockbit[0].Bitmap.getObject(), icon(1));

        // Row 2 opens no list and raises a toast instead; the tutorial's level rows stay in place
        // for the click below.
        itemClick(activity._selectlist, 2);
        assertEquals("New levels in the nearest update", ShadowToast.getTextOfLatestToast());

        // Level 2 is locked, so the click plays the damage sound and the level screen never opens.
        itemClick(activity._levellist, 1);
        assertTrue(played("damage.mp3"));
        assertFalse(activity._ingame.getVisible());
        assertTrue(activity._gameselect.getVisible());
    }

    /**
     * Builds the row fresh from the adapter and takes the bitmap of its first child, which must be
     * an ImageView holding a BitmapDrawable; any other row layout fails here with a
     * ClassCastException.
     */
    private Object icon(int position) {
        ListView levels = list(activity._levellist);
        android.view.ViewGroup row = (android.view.ViewGroup) levels.getAdapter().getView(position, null, levels);
        return ((BitmapDrawable) ((ImageView) row.getChildAt(0)).getDrawable()).getBitmap();
    }

    @Test
    public void theAboutPanelOpensAndCloses() throws Exception {
        startInEnglish();
        click(activity._button17);
        assertTrue(activity._panel1.getVisible());
        assertFalse(activity._main.getVisible());
        assertEquals("Luminescence v1.0", activity._label10.getText());
        assertTrue(activity._label11.getText().startsWith("Luminescence - hardcore platformer"));
        click(activity._label11);
        assertFalse(activity._panel1.getVisible());
        assertTrue(activity._main.getVisible());
    }

    @Test
    public void exitSavesTheSettingsAndEndsTheApp() throws Exception {
        startInEnglish();
        click(activity._button5);
        // Exit finishes the activity, turns off main._menugp and kills the process, and it writes
        // the settings file, whose sixth line holds the language code.
        assertTrue(activity.isFinishing());
        assertFalse(main._menugp.getEnabled());
        assertTrue(org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertEquals("ENG", read("settings").split("\n")[5]);
    }

    @Test
    public void theMenuBackgroundRisesAndFollowsADrag() throws Exception {
        startInEnglish();
        assertEquals(32, activity._menugv.getBitmapsData().size());
        int y = main._menubacky[3];
        // One tick moves sprite 3 up by its own speed, so a sprite at y = 500 with speed 2 ends up
        // at 498.
        ticks(1);
        assertEquals(y - main._menubacksp[3], main._menubacky[3]);

        // The sprite lies under the see-through menu panel, which lets the touch through.
        int index = 5;
        // Sprite 5 is put at (40, 300) with size 40, and sprites 0 to 4 are moved far off the top,
        // so the touch at (60, 320) can land only on sprite 5.
        main._menubackx[index] = 40;
        main._menubacky[index] = 300;
        main._menubacksize[index] = 40;
        for (int i = 0; i < index; i++)
            main._menubacky[i] = -1000;
        touchWindow(MotionEvent.ACTION_DOWN, 60, 320);
        assertEquals(index, main._backcontrol);
        // The drag moves the sprite by the pointer's offset: going from (60, 320) to (200, 400) is
        // (+140, +80), so the sprite moves from (40, 300) to (180, 380).
        touchWindow(MotionEvent.ACTION_MOVE, 200, 400);
        assertEquals(180, main._menubackx[index]);
        assertEquals(380, main._menubacky[index]);
        touchWindow(MotionEvent.ACTION_UP, 200, 400);
        // Lifting the finger ends the drag, and -1 means that no sprite is held.
        assertEquals(-1, main._backcontrol);
    }

    @Test
    public void settingsChangeAreSavedAndReadBackOnTheNextStart() throws Exception {
        startInEnglish();
        assertTrue(main._mp.IsPlaying());
        click(activity._button6);
        assertTrue(activity._panelsettings.getVisible());
        // The settings list starts right under its title and fills the rest of main._gameh.
        assertEquals(activity._labelsets.getHeight(), activity._listset.getTop());
        assertEquals(main._gameh - activity._labelsets.getHeight(), activity._listset.getHeight());
        // Rows are found by their current value and each click flips that value, so the second
        // loop finds every row by its opposite. position throws an AssertionError for a missing
        // row, which makes that loop the check.
        for (String setting : new String[] { "soundon", "musicon", "glowon", "bcgon", "os back medium", "gamepadx2", "lngEN" })
            itemClick(activity._listset, position(activity._listset, setting));
        assertFalse(main._mp.IsPlaying());
        for (String setting : new String[] { "soundoff", "musicoff", "glowoff", "bcgoff", "os back large", "gamepadx3", "lngRU" })
            position(activity._listset, setting);
        assertEquals("ИГРА", activity._button1.getText());
        assertEquals(Arrays.asList("Фоновый цвет: Яркий", ""), row(activity._listset, position(activity._listset, "os back large")));
        click(activity._button12);
        assertTrue(activity._main.getVisible());

        // The restart reads the settings file back, so every flipped value survives it, including
        // the Russian language and the stopped music.
        start();
        assertFalse(main._sound);
        assertFalse(main._enablemusic);
        assertFalse(main._glowmode);
        assertFalse(main._enablebackground);
        assertEquals("large", main._enableosback);
        assertEquals(3, main._setcontrolsize);
        assertEquals("RUS", main._lang);
        assertFalse(main._mp.IsPlaying());
    }

    @Test
    public void keysAreBoundInTurnAndBackCancels() throws Exception {
        startInEnglish();
        click(activity._button6);
        // The gamepad row opens key binding, which asks for left, right, A and B in turn.
        itemClick(activity._listset, position(activity._listset, "gamepad"));
        assertTrue(activity._keyconfig.getVisible());
        assertEquals("Press key left", activity._presskeyinfo.getText());
        // Bindings are taken on key up; key(..., false) sends only onKeyUp.
        key(android.view.KeyEvent.KEYCODE_DPAD_LEFT, false);
        assertEquals("Press key right", activity._presskeyinfo.getText());
        key(android.view.KeyEvent.KEYCODE_DPAD_RIGHT, false);
        // Volume up is not taken as a binding, so the prompt stays on A.
        key(android.view.KeyEvent.KEYCODE_VOLUME_UP, false);
        assertEquals("Press key A", activity._presskeyinfo.getText());
        key(android.view.KeyEvent.KEYCODE_A, false);
        key(android.view.KeyEvent.KEYCODE_B, false);
        assertFalse(activity._keyconfig.getVisible());
        assertTrue(activity._panelsettings.getVisible());
        assertEquals(android.view.KeyEvent.KEYCODE_DPAD_LEFT, main._keyleft);
        assertEquals(android.view.KeyEvent.KEYCODE_DPAD_RIGHT, main._keyright);
        assertEquals(android.view.KeyEvent.KEYCODE_A, main._keya);
        assertEquals(android.view.KeyEvent.KEYCODE_B, main._keyb);

        // A second round binds X to left and is then cancelled with back.
        itemClick(activity._listset, position(activity._listset, "gamepad"));
        key(android.view.KeyEvent.KEYCODE_X, false);
        press(android.view.KeyEvent.KEYCODE_BACK);
        assertFalse(activity._keyconfig.getVisible());
        assertTrue(activity._panelsettings.getVisible());
        // After the cancel, left, right and B are 0, while A keeps the key bound in the first
        // round.
        assertEquals(0, main._keyleft);
        assertEquals(0, main._keyright);
        assertEquals(0, main._keyb);
        assertEquals(android.view.KeyEvent.KEYCODE_A, main._keya);
    }
}
