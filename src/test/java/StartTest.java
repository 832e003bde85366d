/*
 * Follows the game from launch through the loading bar, the studio logo and the title screen, then
 * opens the menu with FIRE.
 */
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class StartTest
{
    @Test
    public void loadingBarThenLogoThenTitleThenFireOpensTheMenu()
    {
        Lakshya game = Phone.start();
        // cnt counts the load: below 20 the bar shows and from 20 the logo, both in state 0.
        Phone.await("loading bar", () -> game.display.getCurrent() == game.intro
                && game.state == 0 && game.cnt > 0 && game.cnt < 20);
        Phone.await("studio logo", () -> game.state == 0 && game.cnt >= 20);
        Phone.await("title screen", () -> game.state == 1);
        // A change in intcnt on the title screen shows the joystick's blinking is running.
        int blink = game.intcnt;
        Phone.await("blinking joystick", () -> game.intcnt != blink);
        Phone.tap(Phone.action(Canvas.FIRE));
        Phone.await("menu", () -> game.state == 2 && game.no == 1);
        assertSame(game.intro, game.display.getCurrent());
    }
}
