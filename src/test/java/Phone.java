import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs Lakshya in MicroEmulator's headless mode, as the host does, and presses
 * the phone's keys on whatever screen is shown. Each test class gets its own JVM.
 */
final class Phone
{
    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7;

    static Lakshya game;

    static Lakshya start()
    {
        // "--rms memory" keeps record stores in memory, so each JVM starts with no stored top
        // score. The cast takes the started MIDlet to be Lakshya.
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "Lakshya" });
        game = (Lakshya) MIDletBridge.getCurrentMIDlet();
        return game;
    }

    /** Starts the game and waits, past the loading screen and the title, for the menu. */
    static Lakshya startAtMenu()
    {
        start();
        await("title screen", () -> game.state == 1);
        tap(action(Canvas.FIRE));
        at(2);
        return game;
    }

    static int action(int gameAction)
    {
        // Game actions go through the canvas's own key mapping, not fixed codes.
        return game.intro.getKeyCode(gameAction);
    }

    static void press(int keyCode)
    {
        // Keys go to whichever screen is current.
        display().keyPressed(keyCode);
    }

    static void release(int keyCode)
    {
        display().keyReleased(keyCode);
    }

    static void tap(int keyCode)
    {
        press(keyCode);
        release(keyCode);
    }

    private static DisplayAccess display()
    {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static void await(String what, BooleanSupplier condition)
    {
        // This polls every 5 ms for up to 40 s. A condition that is never met fails the test
        // instead of hanging it.
        long end = System.currentTimeMillis() + 40000;
        while (!condition.getAsBoolean())
        {
            if (System.currentTimeMillis() > end)
                fail("timed out waiting for " + what);
            try
            {
                Thread.sleep(5);
            }
            catch (InterruptedException e)
            {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the change on the host's event thread, between two frames, and waits for it. */
    static void between(Runnable change)
    {
        // The array lets the lambda set the flag. The lock makes the write visible to the polling
        // thread.
        final boolean[] done = { false };
        game.display.callSerially(() -> {
            change.run();
            synchronized (done)
            {
                done[0] = true;
            }
        });
        await("the event thread", () -> {
            synchronized (done)
            {
                return done[0];
            }
        });
    }

    /** Waits until the keys pressed so far have been handled. */
    static void handled()
    {
        // An empty call is queued behind the key events, so once it runs they have been handled.
        between(() -> { });
    }

    /** Waits for the given number of frames of play. */
    static void frames(int n)
    {
        // This counts changes of ct polled every 5 ms. Frames between polls go uncounted, so it
        // waits for at least n frames.
        final int[] seen = { game.ct, 0 };
        await(n + " frames", () -> {
            if (game.ct != seen[0])
            {
                seen[0] = game.ct;
                seen[1]++;
            }
            return seen[1] >= n;
        });
    }

    /** Waits for the given state of the menu's screens (2 is the menu), ready for the next key. */
    static void at(int state)
    {
        await("screen " + state, () -> game.state == state && game.fire == 0);
    }

    /** Waits for the game screen with play running: no panel, message or pause in the way. */
    static void play()
    {
        await("play", () -> game.display.getCurrent() == game.gameCanvas && game.act == 0 && !game.checkPause);
    }

    /** Steps RIGHT through the menu to the given item. */
    static void select(int item)
    {
        // The item must be 1 to 8, or this loop never ends.
        while (game.no != item)
        {
            tap(action(Canvas.RIGHT));
            handled();
        }
    }

    /** Opens the given menu item with FIRE. */
    static void open(int item)
    {
        select(item);
        tap(action(Canvas.FIRE));
    }
}
