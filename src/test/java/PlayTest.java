/*
 * Plays one game started for the class and checks movement on the wire, grenades, enemy fire, the
 * jolt, the sliding panels, pausing, minimising and muted sound. Each test starts in play at level
 * 1 with three lives and every target kept down. It then presses keys while Phone's helpers wait
 * on frame counts or on game fields. Changes to fields go through Phone.between, so they land
 * between frames on the event thread. Sounds are observed by swapping the game's players for
 * proxies that record each start call.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class PlayTest
{
    private static Lakshya game;

    @BeforeClass
    public static void startToPlay()
    {
        game = Phone.startAtMenu();
        Phone.open(1);
        // The first game opens with Shergill's view panel (smh, act 1); play() then waits for the
        // panel to go.
        Phone.await("Shergill's view panel", () -> game.display.getCurrent() == game.gameCanvas && game.smh >= 1 && game.act == 1);
        Phone.play();
    }

    /** Each test starts in play, crawling on the wire at level 1 with three lives. */
    @Before
    public void crawling()
    {
        // A test that went back to the menu is returned to play through item 1, which continues
        // the same game.
        if (game.state != 10)
        {
            Phone.at(2);
            Phone.open(1);
        }
        Phone.play();
        Phone.between(() -> {
            game.level = 1;
            game.life = 3;
            game.mfr = 0;
            game.zx = -200;
            game.t1d = 0;
            game.t2d = 0;
            game.t3d = 0;
            quiet();
        });
    }

    /** Sends every target down into its trench, and none comes up and fires for a few seconds. */
    private static void quiet()
    {
        game.t1o = 0;
        game.t2o = 0;
        game.t3o = 0;
        game.oc = 6;
        game.g1y = -30;
        game.g2y = -30;
        game.g3y = -30;
        game.hitc = 0;
    }

    private static void hold(int action, int frames)
    {
        // The press is handled before frames are counted, and the release before the caller reads
        // any field, so the key is held for the given number of frames.
        Phone.press(Phone.action(action));
        Phone.handled();
        Phone.frames(frames);
        Phone.release(Phone.action(action));
        Phone.handled();
    }

    /** Hangs, drops a grenade and waits until it has gone off. */
    private static void dropGrenade()
    {
        Phone.tap(Phone.action(Canvas.DOWN));
        Phone.handled();
        Phone.frames(2);
        // mfr 2 is the hanging pose; a grenade (b above 0) comes only from it, as the next test
        // checks.
        assertEquals("hanging by the feet", 2, game.mfr);
        Phone.tap(Phone.action(Canvas.FIRE));
        Phone.await("grenade", () -> game.b > 0);
        Phone.await("blast", () -> game.b == 0);
        // UP climbs back, so the next call or test starts on the wire.
        Phone.tap(Phone.action(Canvas.UP));
        Phone.await("on the wire", () -> game.mfr == 0);
    }

    @Test
    public void heMovesAlongTheWireHangsAndKillsTheSoldierUnderHim()
    {
        // Five frames to the right move the target at least 15 to the left and scroll the field as
        // well.
        Phone.between(() -> game.t1x = 100);
        int field = game.bg1x;
        hold(Canvas.RIGHT, 5);
        assertTrue(game.t1x <= 100 - 15);
        assertNotEquals(field, game.bg1x);

        Phone.between(() -> {
            game.t1x = 100;
            // With back at 3, holding LEFT leaves t1x at 106 and no further, however long the key
            // is held.
            game.back = 3;
        });
        hold(Canvas.LEFT, 5);
        assertEquals("LEFT goes back only as far as he came", 106, game.t1x);

        Phone.between(() -> {
            // The target at 80 and out (t1o 2) is under him: the kill gives 10 points, and t1d
            // reaches 9 once it is shown destroyed.
            game.t1x = 80;
            game.t1o = 2;
        });
        int score = game.score;
        dropGrenade();
        assertEquals(score + 10, game.score);
        Phone.await("target shown destroyed", () -> game.t1d == 9);
    }

    @Test
    public void aGrenadeKillsOnlyATargetThatIsOutAndUnderHim()
    {
        int score = game.score;
        // FIRE while he is on the wire drops nothing.
        Phone.tap(Phone.action(Canvas.FIRE));
        Phone.handled();
        assertEquals("no grenade unless he hangs", 0, game.b);

        // Two misses follow: at 80 while the target is down, then out at 150 but not under him;
        // neither scores or marks t1d.
        Phone.between(() -> game.t1x = 80);
        dropGrenade();
        Phone.between(() -> {
            game.t1x = 150;
            game.t1o = 2;
        });
        dropGrenade();
        assertEquals(score, game.score);
        assertEquals(0, game.t1d);
    }

    @Test
    public void anEnemyBulletThatReachesHimCostsALife()
    {
        Phone.between(() -> {
            // t1x 74 with t1o 30 leads to a shot that reaches him: one life is lost, and hitc
            // shows with zh 0, unlike the jolt's zh 1.
            game.t1x = 74;
            game.t1o = 30;
        });
        Phone.await("shot", () -> game.life == 2);
        assertTrue("Arghh......AAAAH!", game.hitc > 0 && game.zh == 0);
    }

    @Test
    public void fromLevelTwoTheJoltCostsALifeUnlessHeHasJumpedOff()
    {
        // KEY_NUM0 jumps onto the tank (jp 2, mfr 5) and, pressed again, back onto the wire (jp 0,
        // mfr 1).
        Phone.between(() -> game.level = 2);
        Phone.tap(Canvas.KEY_NUM0);
        Phone.await("on the tank", () -> game.jp == 2 && game.mfr == 5);
        // zx 20 sets the jolt going; it passes 150 without harm while he is on the tank, but costs
        // a life on the wire.
        Phone.between(() -> {
            game.zx = 20;
            quiet();
        });
        Phone.await("jolt gone past", () -> game.zx > 150);
        assertEquals(3, game.life);

        Phone.tap(Canvas.KEY_NUM0);
        Phone.await("back on the wire", () -> game.jp == 0 && game.mfr == 1);
        Phone.between(() -> {
            game.zx = 20;
            quiet();
        });
        Phone.await("zapped", () -> game.life == 2);
        assertTrue("Zapped.....", game.zh == 1 && game.hitc > 0);
    }

    @Test
    public void sevenSlidesInRomillasReportAndNineShergillsView()
    {
        Phone.tap(Canvas.KEY_NUM7);
        // The report slides in until pop reaches 208 less the picture's height and then out to
        // 209; the view's pop2 reaches 0 and then goes negative.
        Phone.await("report in", () -> game.sm >= 1 && game.act == 1 && game.pop == 208 - game.preity.getHeight());
        Phone.await("report out", () -> game.sm == 0 && game.act == 0 && game.pop == 209);

        Phone.tap(Canvas.KEY_NUM9);
        Phone.await("view in", () -> game.smh >= 1 && game.act == 1 && game.pop2 == 0);
        Phone.await("view out", () -> game.smh == 0 && game.act == 0 && game.pop2 < 0);
    }

    @Test
    public void rightSoftKeyPausesAndResumesLeftSoftKeyGoesBackToTheMenuWhereContinueResumes()
    {
        Phone.tap(Phone.RIGHT_SOFT);
        Phone.await("PAUSED", () -> game.checkPause);
        // rt stays 0, because RIGHT is ignored while paused.
        Phone.tap(Phone.action(Canvas.RIGHT));
        Phone.handled();
        assertEquals("no move while paused", 0, game.rt);
        Phone.tap(Phone.RIGHT_SOFT);
        Phone.await("resumed", () -> !game.checkPause);
        // A change in oc shows that frames run again after resuming.
        int oc = game.oc;
        Phone.await("frames run", () -> game.oc != oc);

        Phone.between(() -> game.score = 40);
        Phone.tap(Phone.LEFT_SOFT);
        Phone.await("menu", () -> game.display.getCurrent() == game.intro && game.state == 2);
        // game at 1 makes item 1 continue, so the score and lives set before leaving are kept.
        assertEquals("Continue2play", 1, game.game);
        Phone.open(1);
        Phone.await("same game", () -> game.display.getCurrent() == game.gameCanvas);
        assertEquals(40, game.score);
        assertEquals(3, game.life);
    }

    @Test
    public void minimisingThePhoneAndRestoringItKeepsTheGame() throws Exception
    {
        Phone.between(() -> game.score = 40);
        // pauseApp then startApp, as the host calls them on minimise and restore; the canvas,
        // state 10 and score must all remain, and frames must still follow.
        MIDletAccess host = MIDletBridge.getMIDletAccess(game);
        host.pauseApp();
        host.startApp();
        Phone.handled();
        assertSame(game.gameCanvas, game.display.getCurrent());
        assertEquals(10, game.state);
        assertEquals(40, game.score);
        Phone.frames(1);
    }

    @Test
    public void withSoundOffTheBlastIsNotPlayed()
    {
        List<String> played = new ArrayList<>();
        // The players are swapped on the event thread, so no frame sees only some of them
        // replaced.
        Phone.between(() -> {
            game.ring1 = player("ring", played);
            game.gunshot1 = player("gunshot", played);
            game.blast1 = player("blast", played);
        });
        dropGrenade();
        assertTrue(played.contains("blast"));

        played.clear();
        Phone.tap(Phone.LEFT_SOFT);
        Phone.at(2);
        // Item 6 switches sound off, and item 1 then continues the game.
        Phone.open(6);
        Phone.await("sound off", () -> game.sound == 1 && game.fire == 0);
        Phone.open(1);
        Phone.play();
        // One drop on nothing and one that kills check that both a miss and a kill stay silent: no
        // proxy's start is called.
        Phone.between(() -> quiet());
        dropGrenade();
        Phone.between(() -> {
            game.t1x = 80;
            game.t1o = 2;
        });
        int score = game.score;
        dropGrenade();
        assertEquals("a kill", score + 10, game.score);
        assertEquals(0, played.size());
    }

    private static Player player(String name, List<String> played)
    {
        // The proxy records start under the given name and returns null for every method, so
        // nothing is ever played.
        return (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class[] { Player.class }, (proxy, method, args) -> {
            if (method.getName().equals("start"))
                played.add(name);
            return null;
        });
    }
}
