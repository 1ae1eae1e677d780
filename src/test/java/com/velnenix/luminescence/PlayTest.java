/*
 * Plays shipped levels with the on-screen pads and bound keys, advancing the game timer with
 * ticks. The checks cover main's static player, score and level fields, the panels shown, the
 * sounds played and the saved progress. Each test makes its level open by writing progress with
 * unlock before the process starts, then picks the level through play. button2 closes a level's
 * hint panel before play begins. Positions follow screen coordinates, so a jump shows up as
 * main._persy getting smaller.
 */
package com.velnenix.luminescence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;

public class PlayTest extends GameHost {
    private static final int DOWN = MotionEvent.ACTION_DOWN, UP = MotionEvent.ACTION_UP;

    /** Holds the right pad until the level is finished and its finish panel shows. */
    private void runToFinish() {
        touch(activity._buttonright, DOWN);
        // The 1000-tick cap turns a level that never ends into a failed assertion rather than a
        // hang; the pad is left held.
        for (int i = 0; i < 1000 && !activity._panelfinish.getVisible(); i++)
            ticks(1);
        assertTrue(activity._panelfinish.getVisible());
    }

    @Test
    public void aLevelStartsFromTheListAndIsPlayedByPadsAndBoundKeys() throws Exception {
        // The settings file is written before start, so the app launches in English with keys
        // already bound. 21, 22, 29 and 30 are Android's key codes for DPAD_LEFT, DPAD_RIGHT, A
        // and B, which the test presses later.
        write("settings", "4\ntrue\ntrue\ntrue\ntrue\nENG\n0\n22\n21\n29\n30\nmedium\n");
        unlock(1, 8);
        start();
        // start comes up on the main menu, so play first clicks button1 to reach the pack list.
        play(0, 8);
        assertTrue(activity._ingame.getVisible());
        assertTrue(activity._controls.getVisible());
        assertTrue(main._gp.getEnabled());
        assertEquals(8, main._currentlevel);
        assertFalse(main._menugp.getEnabled());
        click(activity._button2);

        double x = main._persx;
        touch(activity._buttonright, DOWN);
        ticks(40);
        // Releasing the pad sets main._napr to stop; 40 ticks of running on level 8 reach the
        // invincibility bonus.
        touch(activity._buttonright, UP);
        assertEquals("stop", main._napr);
        assertTrue(main._persx > x);
        assertEquals("invincibility", main._special);
        assertTrue(activity._buttona.getVisible());
        // Pressing A spends the stored bonus: 200 goes into main._godmode, main._special is
        // cleared, and the A pad hides on release.
        touch(activity._buttona, DOWN);
        assertEquals(200, main._godmode);
        assertEquals("", main._special);
        touch(activity._buttona, UP);
        assertFalse(activity._buttona.getVisible());
        double y = main._persy;
        // A tap on B starts a jump, and five ticks later the player is higher, which means a
        // smaller y.
        touch(activity._buttonb, DOWN);
        touch(activity._buttonb, UP);
        ticks(5);
        assertTrue(main._persy < y);
        ticks(40);

        x = main._persx;
        // The first hardware key hides the on-screen controls, and the bound left key then moves
        // the player just as the pad did.
        key(KeyEvent.KEYCODE_DPAD_LEFT, true);
        assertFalse(activity._controls.getVisible());
        ticks(10);
        key(KeyEvent.KEYCODE_DPAD_LEFT, false);
        assertTrue(main._persx < x);
        assertEquals("stop", main._napr);
        y = main._persy;
        key(KeyEvent.KEYCODE_B, true);
        ticks(5);
        key(KeyEvent.KEYCODE_B, false);
        assertTrue(main._persy < y);
    }

    @Test
    public void pixelsAndTheGlideBonusAreCollectedAndShown() throws Exception {
        unlock(1, 7);
        startInEnglish();
        play(0, 7);
        click(activity._button2);
        assertEquals("0/7", activity._labeltarg.getText());
        touch(activity._buttonright, DOWN);
        ticks(35);
        assertEquals("glide", main._special);
        assertEquals("glide", activity._labelscope.getText());
        // Picking up glide puts its name in main._special and the label, and plays b.mp3.
        assertTrue(played("b.mp3"));
        ticks(35);
        touch(activity._buttonright, UP);
        assertEquals("2/7", activity._labeltarg.getText());
        // After 70 ticks of running, two of the seven pixels are counted and the score stands at
        // 20.
        assertEquals(20, main._score);

        touch(activity._buttonb, DOWN);
        ticks(10);
        // Holding A ten ticks into a jump starts a glide: the player falls at a quarter of
        // main._gamegrav, and releasing A ends the glide.
        touch(activity._buttona, DOWN);
        ticks(20);
        assertTrue(main._plain);
        assertEquals(main._gamegrav / 4, main._persgrav, 1e-9);
        touch(activity._buttona, UP);
        assertFalse(main._plain);
    }

    @Test
    public void aHazardKillsAndTheLevelRestarts() throws Exception {
        unlock(1, 3);
        startInEnglish();
        play(0, 3);
        click(activity._button2);
        touch(activity._buttonright, DOWN);
        // Running right on level 3 reaches a hazard within 200 ticks.
        for (int i = 0; i < 200 && !main._dead; i++)
            ticks(1);
        touch(activity._buttonright, UP);
        assertTrue(main._dead);
        assertEquals(0, main._lives);
        assertTrue(played("damage.mp3"));
        // Fifty ticks after the death the level restarts with one life and one failure counted.
        // The player is back at x = main._zoom, the count is reset to 0/6, and the sprite is
        // pers[1].
        ticks(50);
        assertFalse(main._dead);
        assertEquals(1, main._lives);
        assertEquals(1, main._diescount);
        assertEquals(main._zoom, main._persx, 0);
        assertEquals("0/6", activity._labeltarg.getText());
        assertSame(activity._pers[1].Bitmap.getObject(), activity._persbit.Bitmap.getObject());
    }

    @Test
    public void aFinishedLevelShowsItsStarsSavesProgressAndOffersNextRestartAndExit() throws Exception {
        unlock(1, 10);
        startInEnglish();
        play(0, 10);
        runToFinish();
        assertEquals("'Warning' IS COMPLETED", activity._label3.getText());
        // 5 of 6 pixels is 83.3%, shown as 83%, which earns two of the three stars.
        assertEquals("COLLECTED PIXELS: 5/6(83%)", activity._label4.getText());
        assertTrue(activity._star1.getVisible());
        assertTrue(activity._star2.getVisible());
        assertFalse(activity._star3.getVisible());
        assertEquals("NEXT", activity._button7.getText());
        assertTrue(played("finish.mp3"));
        assertFalse(activity._ingame.getVisible());
        // The progress strings are indexed by level - 1: char 10 of mppl opens level 11, and char
        // 9 of prg keeps level 10's two stars.
        assertEquals('1', read("mppl").charAt(10));
        assertEquals('2', read("prg").charAt(9));

        // button9 restarts the same level, button8 goes to the main menu, and button7 starts the
        // next level.
        click(activity._button9);
        assertTrue(activity._ingame.getVisible());
        assertEquals(10, main._currentlevel);
        runToFinish();
        click(activity._button8);
        assertTrue(activity._main.getVisible());
        assertTrue(main._menugp.getEnabled());

        play(0, 10);
        runToFinish();
        click(activity._button7);
        assertTrue(activity._ingame.getVisible());
        assertEquals(11, main._currentlevel);
    }

    @Test
    public void backPausesShowsFailuresResumesAndExitsToThePacks() throws Exception {
        unlock(1, 3);
        startInEnglish();
        play(0, 3);
        click(activity._button2);
        // Back pauses the game with the gamepad off. The empty label9 means there are no failures
        // yet, and a second back resumes.
        press(KeyEvent.KEYCODE_BACK);
        assertFalse(main._gp.getEnabled());
        assertTrue(activity._panelpause.getVisible());
        assertEquals("", activity._label9.getText());
        press(KeyEvent.KEYCODE_BACK);
        assertTrue(main._gp.getEnabled());
        assertFalse(activity._panelpause.getVisible());

        // 150 ticks of running right on level 3 end in a death, so the pause panel counts one
        // failure. button11 resumes and button10 leaves for the pack list.
        touch(activity._buttonright, DOWN);
        ticks(150);
        press(KeyEvent.KEYCODE_BACK);
        assertEquals("Failures: 1", activity._label9.getText());
        click(activity._button11);
        assertTrue(main._gp.getEnabled());
        press(KeyEvent.KEYCODE_BACK);
        click(activity._button10);
        assertTrue(activity._gameselect.getVisible());
        assertFalse(activity._ingame.getVisible());
        assertTrue(main._menugp.getEnabled());
    }

    @Test
    public void theFinishPictureSharesTheResult() throws Exception {
        unlock(1, 10);
        startInEnglish();
        play(0, 10);
        runToFinish();
        click(activity._shareimage);
        // The share picture starts a chooser that wraps a plain-text share naming the level and
        // the death count.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("To pass the level Warning, I died 0 times.\nWant to try too? Luminescence Android "));
    }

    @Test
    public void tutorialHintsShowOnTheirLevelsAndClose() throws Exception {
        // levels and captions are paired by index. Levels 3 and 4 show a hint picture with an
        // empty caption, and level 2 shows no hint.
        int[] levels = { 3, 4, 7, 8, 9, 11 };
        String[] captions = { "", "", "HOLD DOWN IN JUMP BUTTON 'A' AND GLIDE", "PRESS BUTTON 'A' AND YOU WILL BE INVINCIBLE",
                "ADDITIONAL LIFE", "PRESS BUTTON 'A' FOR ADDITIONAL JUMP" };
        unlock(1, 2, 3, 4, 7, 8, 9, 11);
        startInEnglish();
        play(0, 2);
        assertFalse(activity._paneltutor.getVisible());
        for (int i = 0; i < levels.length; i++) {
            // Each level is left through pause and button10, so play finds the pack list already
            // showing and skips button1.
            press(KeyEvent.KEYCODE_BACK);
            click(activity._button10);
            play(0, levels[i]);
            assertTrue(activity._paneltutor.getVisible());
            assertEquals(captions[i], activity._label5.getText());
            assertNotNull(activity._imagetut.getObject().getDrawable());
            click(activity._button2);
            assertFalse(activity._paneltutor.getVisible());
        }
    }

    @Test
    public void theFirstLevelOpensWithItsSceneThenHandsOver() throws Exception {
        startInEnglish();
        play(0, 1);
        // Level 1 begins with a scene in which the pads stay hidden and the player is drawn with
        // mappres[1].
        assertTrue(main._catscene);
        assertFalse(activity._controls.getVisible());
        ticks(1);
        assertSame(activity._mappres[1].Bitmap.getObject(), activity._persbit.Bitmap.getObject());
        // The scene ends within 1500 ticks and leaves the player standing at row 6 with the normal
        // sprite pers[0].
        for (int i = 0; i < 1500 && main._catscene; i++)
            ticks(1);
        assertFalse(main._catscene);
        assertTrue(activity._controls.getVisible());
        assertEquals(6 * main._zoom, main._persy, 0);
        assertSame(activity._pers[0].Bitmap.getObject(), activity._persbit.Bitmap.getObject());
    }
}
