/*
 * Each test loads a level through its pack, then puts the player straight onto a chosen cell with
 * placePlayer or sets main's static fields. It then lets the timer tick and checks the resulting
 * position, gravity, cell contents or death. Several levels can run in one test, because after its
 * first call level keeps using the running process rather than starting a new one. Cell indexes
 * use the level's width, and one cell is main._zoom wide.
 */
package com.velnenix.luminescence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.Test;

/** The rules of the map cells, bonuses, stars and packs, on the shipped levels. */
public class RulesTest extends GameHost {
    private static final int DOWN = MotionEvent.ACTION_DOWN, UP = MotionEvent.ACTION_UP;

    /** Starts the level from its pack's list, the hint closed, and lets the first tick pass. */
    private void level(int level) throws Exception {
        // The first call starts a process with only level 1 and the requested level saved as open.
        if (activity == null) {
            unlock(1, level);
            startInEnglish();
        } else {
            // Later calls stay in the same process, so the level is opened directly in
            // main._unlocklevels. Back pauses the current level and button10 returns to the pack
            // lists.
            main._unlocklevels[level] = 1;
            press(KeyEvent.KEYCODE_BACK);
            click(activity._button10);
        }
        // Levels 1 to 11 sit in the tutorial pack, and later levels sit in the next pack.
        play(level < 12 ? 0 : 1, level);
        if (activity._paneltutor.getVisible())
            click(activity._button2);
        ticks(1);
    }

    /**
     * Same layout as playerCell: on a level 30 cells wide, cell(6, 12) is 6 * 30 + 12 = 192.
     */
    private static int cell(int row, int column) {
        return row * main._currentw + column;
    }

    @Test
    public void mobsWalkAndAChasingMobHurts() throws Exception {
        level(10);
        double x = main._mobx[0];
        for (int i = 0; i < 300 && main._mobx[0] == x; i++)
            ticks(1);
        assertTrue("the mob walks off", main._mobx[0] != x);
        // The player goes onto the mob's cell, taking the row from moby and the column from the
        // mob's centre, rounded as in playerCell. Within two ticks the mob switches to mode 2 and
        // the player dies.
        placePlayer((int) (main._moby[0] / main._zoom), (int) Math.floor((main._mobx[0] + main._zoom / 2.0) / main._zoom));
        ticks(2);
        assertEquals(2, main._mobmode[0]);
        assertTrue(main._dead);
    }

    @Test
    public void sparksRunTheirFloorsAndTracksTurnAtTheEndsAndHurt() throws Exception {
        level(9);
        double start = main._spkx[0];
        ticks(10);
        // The spark moves main._standartspeed per tick, so ten ticks add ten speeds to x.
        assertEquals(start + 10 * main._standartspeed, main._spkx[0], 1e-6);
        for (int i = 0; i < 200 && main._spknapr[0].equals("right"); i++)
            ticks(1);
        // The spark turns exactly at x = 20 * main._zoom and then runs back.
        assertEquals(20 * main._zoom, main._spkx[0], 0);
        ticks(10);
        assertTrue(main._spkx[0] < 20 * main._zoom);
        // With one life, standing on the spark ends in death on the next tick.
        main._lives = 1;
        main._persx = main._spkx[0];
        main._persy = main._spky[0];
        ticks(1);
        assertTrue(main._dead);

        level(13);
        // Level 13's spark runs at 1.5 times the standard speed.
        assertEquals(main._standartspeed * 1.5, main._spkspeed[0], 1e-9);
        level(16);
        double y = main._spky[0];
        start = main._spkx[0];
        ticks(10);
        assertEquals(y, main._spky[0], 0);
        assertTrue(main._spkx[0] > start);
        // On level 16 the spark keeps its row and moves right, while cell (3, 10) holds X.
        assertEquals("X", main._mapp[cell(3, 10)]);
        level(17);
        double x = main._spkx[0];
        start = main._spky[0];
        ticks(10);
        // On level 17 the spark keeps its column and moves down.
        assertEquals(x, main._spkx[0], 0);
        assertTrue(main._spky[0] > start);
    }

    @Test
    public void springsThrowUpFromBelowAndDownFromAbove() throws Exception {
        level(12);
        placePlayer(6, 7);
        ticks(1);
        // Standing at (6, 7) throws the player up at five times main._gamegrav.
        assertEquals(-main._gamegrav * 5, main._persgrav, 1e-9);
        placePlayer(1, 14);
        // Moving up at (1, 14) turns the speed downward within two ticks.
        main._persgrav = -main._gamegrav;
        ticks(2);
        assertTrue(main._persgrav > 0);
    }

    @Test
    public void arrowsLiftThePlayer() throws Exception {
        level(3);
        placePlayer(10, 16);
        ticks(30);
        // From (10, 16) the player is carried above row 4 within 30 ticks, and above row 3 within
        // 100 more.
        assertTrue(main._persy < 4 * main._zoom);
        ticks(100);
        assertTrue(main._persy < 3 * main._zoom);
    }

    @Test
    public void redBlocksOpenAndCloseOnTheirTimersAndHurtWhenClosingOnThePlayer() throws Exception {
        level(4);
        int v = cell(6, 12);
        assertEquals(0, main._mappslot[v]);
        // The block at (6, 12) opens when the game time reaches 100 and closes 100 ticks later,
        // killing the player inside it.
        ticks(100 - main._gametime);
        assertEquals(1, main._mappslot[v]);
        placePlayer(6, 12);
        ticks(100);
        assertEquals(0, main._mappslot[v]);
        assertTrue(main._dead);

        level(5);
        int h = cell(4, 9), lone = cell(4, 26);
        assertEquals("H", main._mapp[h]);
        // The cell at (4, 9) turns from H to h when the time reaches 50 past a hundred, and back
        // to H after 50 more, while the H at (4, 26) stays as it is.
        ticks(50 - main._gametime % 100);
        assertEquals("h", main._mapp[h]);
        ticks(50);
        assertEquals("H", main._mapp[h]);
        assertEquals("H", main._mapp[lone]);
        ticks(50);
        // Another 50 ticks later, the player placed just above that cell dies within two ticks.
        placePlayer(3, 9);
        ticks(2);
        assertTrue(main._dead);
    }

    @Test
    public void pressableCellsGiveWayUnderfootAndOpenWhenPushed() throws Exception {
        level(6);
        // Standing at (2, 16) makes the cell below give way within three ticks with ondown.mp3,
        // and the player drops into row 3.
        placePlayer(2, 16);
        ticks(3);
        assertEquals(1, main._mappslot[cell(3, 16)]);
        assertTrue(played("ondown.mp3"));
        ticks(20);
        assertEquals(3 * main._zoom, main._persy, 0);

        placePlayer(3, 8);
        assertEquals(0, main._mappslot[cell(3, 10)]);
        // Running right from (3, 8) pushes cell (3, 10) open and carries the player past it.
        touch(activity._buttonright, DOWN);
        ticks(30);
        touch(activity._buttonright, UP);
        assertEquals(1, main._mappslot[cell(3, 10)]);
        assertTrue(main._persx > 10 * main._zoom);
    }

    @Test
    public void oneWayCellsLetThePlayerThroughInTheirDirectionOnly() throws Exception {
        level(14);
        placePlayer(10, 5);
        touch(activity._buttonleft, DOWN);
        ticks(20);
        // Moving left from (10, 5) keeps the player at column 5, while moving right from (10, 3)
        // ends in cell (10, 5).
        assertEquals(5 * main._zoom, main._persx, 0);
        touch(activity._buttonleft, UP);
        placePlayer(10, 3);
        touch(activity._buttonright, DOWN);
        ticks(20);
        touch(activity._buttonright, UP);
        assertEquals(cell(10, 5), playerCell());

        placePlayer(7, 6);
        ticks(5);
        // The player placed at row 7 above column 6 stays on row 7, and a jump from row 10 at x =
        // 6.5 cells passes upward and lands on row 7.
        assertEquals(7 * main._zoom, main._persy, 0);
        main._persx = 6.5 * main._zoom;
        main._persy = 10 * main._zoom;
        touch(activity._buttonb, DOWN);
        touch(activity._buttonb, UP);
        ticks(40);
        assertEquals(7 * main._zoom, main._persy, 0);

        placePlayer(7, 12);
        ticks(20);
        // From (7, 12) the player drops to row 10. From there, moving left passes column 9, but
        // moving right stops at x = 8 cells.
        assertEquals(10 * main._zoom, main._persy, 0);
        touch(activity._buttonleft, DOWN);
        ticks(40);
        touch(activity._buttonleft, UP);
        assertTrue(main._persx < 9 * main._zoom);
        touch(activity._buttonright, DOWN);
        ticks(20);
        touch(activity._buttonright, UP);
        assertEquals(8 * main._zoom, main._persx, 0);
    }

    @Test
    public void hazardsHurtFromBelowAndUnderfootAndTheRestartFacesTheWayThePlayerLooked() throws Exception {
        level(3);
        placePlayer(1, 6);
        // Moving up from (1, 6) kills within two ticks, and 60 ticks later the level has
        // restarted.
        main._persgrav = -main._gamegrav;
        ticks(2);
        assertTrue(main._dead);
        ticks(60);
        assertFalse(main._dead);

        placePlayer(10, 11);
        touch(activity._buttonleft, DOWN);
        ticks(20);
        touch(activity._buttonleft, UP);
        assertTrue(main._dead);
        ticks(60);
        // After a death while walking left, the restart shows pers[5], whereas PlayTest's death
        // while running right shows pers[1].
        assertSame(activity._pers[5].Bitmap.getObject(), activity._persbit.Bitmap.getObject());
    }

    @Test
    public void bonusesGrantTheirAbilities() throws Exception {
        level(9);
        placePlayer(4, 4);
        ticks(1);
        // The bonus at (4, 4) on level 9 adds a second life.
        assertEquals(2, main._lives);
        level(11);
        placePlayer(7, 3);
        ticks(1);
        assertEquals("second jump", main._special);
        touch(activity._buttonb, DOWN);
        touch(activity._buttonb, UP);
        ticks(10);
        // With the second jump stored, pressing A in the air gives an upward speed of four times
        // main._gamegrav and spends the bonus.
        touch(activity._buttona, DOWN);
        assertEquals(-main._gamegrav * 4, main._persgrav, 1e-9);
        assertEquals("", main._special);
    }

    @Test
    public void starsFollowThePercentCollectedAndOnlyACollectedLevelOpensTheNext() throws Exception {
        level(2);
        main._bmax = 7;
        main._bvalue = 5;
        // A failed finish shows NOT COMPLETED and leaves the best stars and level 3's lock as they
        // were.
        main._levelfinish(true);
        assertEquals("'Getting Started' IS NOT COMPLETED", activity._label3.getText());
        assertEquals(0, main._prglevel[2]);
        assertEquals(0, main._unlocklevels[3]);
        // Out of 7 pixels, collecting 0 or 2 gives no star, 3 gives one, 5 gives two and 7 gives
        // three, and main._prglevel keeps the best. A finish with 0 pixels leaves level 3 locked,
        // while one with 2 pixels opens it even without a star.
        int[] collected = { 0, 2, 3, 5, 7 };
        boolean[][] stars = { { false, false, false }, { false, false, false }, { true, false, false },
                { true, true, false }, { true, true, true } };
        int[] best = { 0, 0, 1, 2, 3 };
        for (int i = 0; i < collected.length; i++) {
            main._bmax = 7;
            main._bvalue = collected[i];
            main._levelfinish(false);
            assertEquals(stars[i][0], activity._star1.getVisible());
            assertEquals(stars[i][1], activity._star2.getVisible());
            assertEquals(stars[i][2], activity._star3.getVisible());
            assertEquals(best[i], main._prglevel[2]);
            assertEquals(i == 0 ? 0 : 1, main._unlocklevels[3]);
        }
        // A worse later finish does not lower the three stars already stored.
        main._bvalue = 2;
        main._levelfinish(false);
        assertEquals(3, main._prglevel[2]);
    }

    @Test
    public void aPackOpensOnceTheTutorialIsOpenAndItsStarsAreReached() throws Exception {
        unlock(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
        // prg holds the stars per level: 3 * 8 + 1 = 25 meets the 25 needed, so with all 11
        // tutorial levels open, level 12 opens and the pack then counts out of 27.
        write("prg", "33333333100");
        startInEnglish();
        click(activity._button1);
        assertEquals(Arrays.asList("First block", "0 of 27 stars"), row(activity._selectlist, 1));
        assertEquals(1, main._unlocklevels[12]);

        // 24 stars fall one short, so the pack stays locked.
        write("prg", "33333333000");
        startInEnglish();
        click(activity._button1);
        assertEquals(Arrays.asList("First block", "Needed stars: 25"), row(activity._selectlist, 1));
        assertEquals(0, main._unlocklevels[12]);

        // With level 11 still locked, the pack stays shut even with 33 stars.
        unlock(1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        write("prg", "33333333333");
        startInEnglish();
        click(activity._button1);
        assertEquals(0, main._unlocklevels[12]);
    }
}
