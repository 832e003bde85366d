/*
 * Drives level changes and the end of the game on one running game, which is started once for the
 * class. Each test sets fields through Phone.between, so the change lands between frames, and then
 * lets the game's own frames react. Before each test the game is brought back to play at level 1
 * with no score and every target down. The tests share the game and the stored top score, so the
 * top score test reads the stored value first instead of assuming it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LevelTest
{
    private static Lakshya game;

    @BeforeClass
    public static void startAtMenu()
    {
        game = Phone.startAtMenu();
    }

    /** Each test starts a game from the menu and plays it from level 1 with no score. */
    @Before
    public void playing()
    {
        // A previous test may have left the game screen (state 10) or THE END (state 15) showing;
        // the left soft key and FIRE each lead back toward the menu.
        if (game.state == 10)
            Phone.tap(Phone.LEFT_SOFT);
        if (game.state == 15)
            Phone.tap(Phone.action(Canvas.FIRE));
        Phone.at(2);
        Phone.open(1);
        Phone.play();
        // These are the same target fields PlayTest's quiet() resets, so no target comes up and
        // fires before a test sets one on purpose.
        Phone.between(() -> {
            game.level = 1;
            game.score = 0;
            game.t1d = 0;
            game.t2d = 0;
            game.t3d = 0;
            game.t1o = 0;
            game.t2o = 0;
            game.t3o = 0;
            game.oc = 6;
        });
    }

    /** A destroyed target in view and the score given: the game's own frames do the rest. */
    private static void destroyedInView(int score)
    {
        // t1d 9 is the value PlayTest waits for once a target is shown destroyed, and t1x 50 puts
        // it in view, unlike 150 in the next test.
        Phone.between(() -> {
            game.score = score;
            game.t1d = 9;
            game.t1x = 50;
        });
    }

    private static void levelMessage(int level)
    {
        // The message first shows with play paused, then play resumes with levelch back to 0 and
        // no panel (act 0); waiting for both keeps the next change from landing during the
        // message.
        Phone.await("level " + level + " message", () -> game.level == level && game.levelch >= 1 && game.checkPause);
        Phone.await("level " + level + " play", () -> game.levelch == 0 && !game.checkPause && game.act == 0);
    }

    @Test
    public void at100And300And500PointsTheGameGoesToTheNextLevel()
    {
        // A score of 90 plus the 10 for a kill makes exactly 100: DOWN hangs him, two frames let
        // the hang finish, and FIRE drops a grenade on the target at t1x 80, which t1o 2 has out.
        Phone.between(() -> {
            game.score = 90;
            game.t1x = 80;
            game.t1o = 2;
        });
        Phone.tap(Phone.action(Canvas.DOWN));
        Phone.handled();
        Phone.frames(2);
        Phone.tap(Phone.action(Canvas.FIRE));
        levelMessage(2);
        assertEquals(100, game.score);
        assertEquals(3, game.life);

        Phone.between(() -> game.t1x = 50);
        Phone.frames(3);
        assertEquals("level 2 targets stand still", 50, game.t1x);

        // 300 and then 500 are the next thresholds; a destroyed target in view at that exact score
        // is enough, with no grenade needed.
        destroyedInView(300);
        levelMessage(3);
        Phone.between(() -> game.t1x = 50);
        Phone.frames(3);
        assertTrue("level 3 targets move", game.t1x < 50);

        destroyedInView(500);
        levelMessage(4);
    }

    @Test
    public void theLevelChangesOnlyAtItsExactScoreWithADestroyedTargetInView()
    {
        // 100 is the right score, but at t1x 150 the destroyed target is out of view, so the level
        // stays 1.
        destroyedInView(100);
        Phone.between(() -> game.t1x = 150);
        Phone.frames(3);
        assertEquals("target out of view", 1, game.level);

        // 110 is past the threshold, so even in view nothing happens: the change needs the score
        // to be exactly equal.
        destroyedInView(110);
        Phone.frames(3);
        assertEquals("score past 100", 1, game.level);
    }

    /** Sets the point that ends the game and waits for THE END screen to be painted. */
    private static void end(Runnable point)
    {
        Phone.between(point);
        Phone.await("THE END", () -> game.display.getCurrent() == game.gameover && game.state == 15 && game.k > 0);
    }

    @Test
    public void noLivesLeftOr800OnLevel4EndsItAndPlayAgainStartsAFreshGame()
    {
        Phone.between(() -> {
            game.score = 30;
            game.life = 0;
        });
        // With no lives left, Romilla's report (sm) comes up first, before THE END.
        Phone.await("Romilla: captured", () -> game.sm >= 1 && game.life <= 0);
        end(() -> { });
        // The stored figure is the score divided by ten: 30 points saves 3, and 800 later saves
        // 80.
        assertEquals("Mission Failed! saves 3 kills", 3, game.HighScoreDisplayDB());

        Phone.tap(Phone.action(Canvas.FIRE));
        // After THE END, FIRE leads to the menu with gend at 1, and item 1 then starts a fresh
        // game instead of continuing the old one.
        Phone.at(2);
        assertEquals("Play Again", 1, game.gend);
        Phone.open(1);
        Phone.await("fresh game", () -> game.display.getCurrent() == game.gameCanvas && game.gend == 0);
        assertEquals(0, game.score);
        assertEquals(3, game.life);
        assertEquals(1, game.level);

        Phone.play();
        // Level 4 at 800 with a destroyed target in view is the winning end; lives stay at 3
        // because this game was never shot.
        end(() -> {
            game.level = 4;
            game.score = 800;
            game.t1d = 9;
            game.t1x = 50;
        });
        assertEquals("not captured", 3, game.life);
        assertEquals("Lakshya Prapt Hua! saves 80 kills", 80, game.HighScoreDisplayDB());
    }

    @Test
    public void aScoreReplacesTheStoredTopScoreOnlyWhenHigher()
    {
        int before = game.HighScoreDisplayDB();
        end(() -> {
            // before*10+10 stores before+1; the second game's before*10 would store only before,
            // which is not higher, so the stored value does not change.
            game.score = before * 10 + 10;
            game.life = 0;
        });
        assertEquals(before + 1, game.HighScoreDisplayDB());

        Phone.tap(Phone.action(Canvas.FIRE));
        // playing() is called directly to start the second game from the menu, as @Before would.
        playing();
        end(() -> {
            game.score = before * 10;
            game.life = 0;
        });
        assertEquals(before + 1, game.HighScoreDisplayDB());
    }
}
