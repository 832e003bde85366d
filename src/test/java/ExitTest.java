/*
 * Checks that opening menu item 8 with FIRE ends the game, so the host's current MIDlet is no
 * longer it.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
    @Test
    public void fireOnExitEndsTheMidlet()
    {
        Lakshya game = Phone.startAtMenu();
        Phone.open(8);
        Phone.await("the host's launcher in place of the game", () -> MIDletBridge.getCurrentMIDlet() != game);
    }
}
