/*
 * Checks two static helpers of the game: parsing hex text into bytes, and loading a sound resource
 * into a buffer the caller gives.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class HelpersTest
{
    @Test
    public void hexToBytesTakesDigitsOfEitherCase()
    {
        // Each pair of digits makes one byte, so "FF" and "9b" give values above 127 that are cast
        // to negative bytes.
        assertArrayEquals(new byte[] { 0x0a, (byte) 0xff, 0x10, (byte) 0x9b }, Lakshya.hexToBytes("0aFF109b"));
    }

    @Test
    public void loadSoundReadsAResourceIntoASoundAndGivesNullForAMissingOne()
    {
        Lakshya game = Phone.start();
        byte[] buffer = new byte[64];
        assertNotNull(Lakshya.loadSound(game, "/ring.mid", buffer));
        // The resource is read into the given buffer, so its first four bytes hold the MIDI file
        // header tag.
        assertArrayEquals("MThd".getBytes(), java.util.Arrays.copyOf(buffer, 4));
        assertNull(Lakshya.loadSound(game, "/none.mid", new byte[64]));
    }
}
