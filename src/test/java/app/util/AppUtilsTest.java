/*
 * Exercises AppUtils over a DefaultInputSource of six bytes. peekFully copies bytes without
 * consuming them, which the later readFully confirms by still getting all six. readFully returns
 * the number of bytes read when fewer are left than were asked for. peekFully's flag decides
 * whether an unfillable peek returns false or throws EOFException. equalsNullSafe is checked on
 * null and on equal but distinct strings.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads.DefaultInputSource;

import java.io.EOFException;

import org.junit.Test;

public class AppUtilsTest {

    @Test
    public void readsFullyPeeksAndComparesNullSafely() throws EOFException {
        DefaultInputSource reader = new DefaultInputSource(new byte[] {1, 2, 3, 4, 5, 6}, 0);
        byte[] peeked = new byte[2];
        assertTrue(AppUtils.peekFully(reader, peeked, 2, false));
        assertArrayEquals(new byte[] {1, 2}, peeked);

        byte[] buffer = new byte[10];
        // Nine bytes are asked for at offset 1 but only six remain, so 6 is returned. The bytes
        // land in buffer[1..6], putting the last byte 6 at index 6, which also shows the peek did
        // not consume bytes 1 and 2.
        assertEquals(6, AppUtils.readFully(reader, buffer, 1, 9));
        assertEquals(6, buffer[6]);
        // Nothing is left to peek; with the flag true this returns false instead of throwing.
        assertFalse(AppUtils.peekFully(reader, peeked, 2, true));

        assertTrue(AppUtils.equalsNullSafe(null, null));
        assertFalse(AppUtils.equalsNullSafe(null, "a"));
        // new String gives a different instance, so this passes only if the values are compared
        // with equals and not by identity.
        assertTrue(AppUtils.equalsNullSafe("a", new String("a")));
    }

    @Test(expected = EOFException.class)
    public void peekPastTheEndThrowsUnlessAllowed() throws EOFException {
        // With the flag false, a peek that cannot be filled throws EOFException instead of
        // returning false.
        AppUtils.peekFully(new DefaultInputSource(new byte[1], 1), new byte[1], 1, false);
    }
}
