/*
 * Walks the menu's screens with the phone's keys, on one game started for the class. Each test
 * opens an item or screen, checks the item number or page index the key led to, and leaves with
 * FIRE. The @After wait for the menu (state 2) then makes sure the next test starts there.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest
{
    private static Lakshya game;

    @BeforeClass
    public static void startAtMenu()
    {
        game = Phone.startAtMenu();
    }

    @After
    public void backAtMenu()
    {
        Phone.at(2);
    }

    private static void step(int action, int expected)
    {
        Phone.tap(Phone.action(action));
        Phone.handled();
        assertEquals(expected, game.no);
    }

    @Test
    public void leftAndRightStepThroughTheEightItemsWrappingAtBothEnds()
    {
        Phone.open(1);
        // From item 1, LEFT wraps to 8 and counts down to 1; RIGHT then goes from 2 to 8 and wraps
        // to 1 on the ninth step.
        for (int no = 8; no >= 1; no--)
            step(Canvas.LEFT, no);
        for (int no = 2; no <= 9; no++)
            step(Canvas.RIGHT, no > 8 ? 1 : no);
    }

    private static void pages(int state, int last)
    {
        Phone.at(state);
        assertEquals(0, game.xy);
        // One DOWN more than there are pages checks that xy stops at the last page: for the story,
        // last is 1, two DOWNs give 1 and 1, and UP gives 0.
        for (int page = 1; page <= last + 1; page++)
        {
            Phone.tap(Phone.action(Canvas.DOWN));
            Phone.handled();
            assertEquals(Math.min(page, last), game.xy);
        }
        Phone.tap(Phone.action(Canvas.UP));
        Phone.handled();
        assertEquals(last - 1, game.xy);
        Phone.tap(Phone.action(Canvas.FIRE));
    }

    @Test
    public void storyHasTwoPagesAndFireReturns()
    {
        Phone.open(2);
        pages(3, 1);
    }

    @Test
    public void helpHasThreePagesAndFireReturns()
    {
        Phone.open(3);
        pages(4, 2);
    }

    @Test
    public void castAndAboutOpenAndFireReturns()
    {
        Phone.open(4);
        // Cast shows as state 14 and About as state 7; FIRE on each returns to the menu.
        Phone.at(14);
        Phone.tap(Phone.action(Canvas.FIRE));
        Phone.at(2);
        Phone.open(7);
        Phone.at(7);
        Phone.tap(Phone.action(Canvas.FIRE));
    }

    @Test
    public void topScoreIsZeroBeforeAnyIsStoredAndTheLeftSoftKeyOpensIt()
    {
        // The item is only selected, not opened: the left soft key opens the top score screen from
        // the menu.
        Phone.select(5);
        Phone.tap(Phone.LEFT_SOFT);
        Phone.at(5);
        assertEquals(0, game.HighScoreDisplayDB());
        Phone.tap(Phone.action(Canvas.FIRE));
    }

    @Test
    public void fireOnSoundSwitchesItOffAndOn()
    {
        Phone.open(6);
        // Opening item 6 turns sound off (sound 1), and FIRE turns it on again (sound 0) without
        // leaving the menu.
        Phone.await("sound off", () -> game.sound == 1 && game.fire == 0);
        Phone.tap(Phone.action(Canvas.FIRE));
        Phone.await("sound on", () -> game.sound == 0 && game.fire == 0);
        assertEquals(2, game.state);
    }
}
