/*
 * Checks ActionFactory.readKeyset and ActionFactory.bundlesEqual. For readKeyset, Tink keyset
 * bytes are built by hand as protobuf fields and read through a TinkBytes stream. The test checks
 * that the stream is closed, that each key gives one entry in order and that a key of unknown
 * status becomes a null entry. It also checks that empty input is rejected with "empty keyset".
 * For bundlesEqual, it checks that bundles holding null values are still compared key by key.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.ads.TinkBytes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

import ads.AesGcmSecret;
import com.google.android.gms.internal.ads.KeysetHandle;
import com.google.android.gms.internal.ads.LegacyKey;

public class ActionFactoryTest {

    /**
     * Writes a length-delimited protobuf field: the tag number << 3 | 2 (wire type 2, e.g. field 1
     * gives 0x0A), then the length as a single varint byte, then the bytes. One length byte only
     * encodes lengths up to 127, and write(int) keeps just the low 8 bits.
     */
    static void field(ByteArrayOutputStream out, int number, byte[] value) {
        out.write(number << 3 | 2);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    /**
     * Writes a varint field (wire type 0) whose value fits in one byte, so only values 0 to 127
     * are encoded correctly.
     */
    static void field(ByteArrayOutputStream out, int number, int value) {
        out.write(number << 3);
        out.write(value);
    }

    // A Keyset.Key: key data (type URL, value, SYMMETRIC), status, id and TINK prefix.
    static byte[] key(String type, byte[] value, int status, int id) {
        // The key data message is serialized on its own first, so that it can be nested as field 1
        // of the key with its length.
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        field(data, 1, ("type.googleapis.com/google.crypto.tink." + type).getBytes(StandardCharsets.US_ASCII));
        field(data, 2, value);
        field(data, 3, 1);
        ByteArrayOutputStream key = new ByteArrayOutputStream();
        field(key, 1, data.toByteArray());
        field(key, 2, status);
        field(key, 3, id);
        field(key, 4, 1);
        return key.toByteArray();
    }

    @Test
    public void readsAKeysetKeepingOneEntryPerKey() throws Exception {
        // The 18 bytes form one protobuf field: tag 0x1a (3 << 3 | 2, field 3 length-delimited),
        // length 16, then 16 value bytes. Only this structure is relied on, not the values.
        byte[] aesGcm = new byte[18];
        aesGcm[0] = 0x1a;
        aesGcm[1] = 16;
        ByteArrayOutputStream keyset = new ByteArrayOutputStream();
        // The keyset repeats field 2 once per key: statuses 1, 2 and 0 with ids 11, 12 and 13.
        field(keyset, 2, key("AesGcmKey", aesGcm, 1, 11));
        field(keyset, 2, key("HmacKey", new byte[] {0x08, 0}, 2, 12));
        field(keyset, 2, key("AesGcmKey", aesGcm, 0, 13));
        AtomicBoolean closed = new AtomicBoolean();
        // Overriding close records that readKeyset closes the stream it reads.
        ByteArrayInputStream input = new ByteArrayInputStream(keyset.toByteArray()) {
            @Override
            public void close() {
                closed.set(true);
            }
        };

        KeysetHandle handle = ActionFactory.readKeyset(new TinkBytes(input));

        assertTrue(closed.get());
        assertEquals(3, handle.entries.size());
        // The first entry is an AesGcmSecret whose idRequirement is the key id 11, as the TINK
        // prefix carries the id.
        assertEquals(Integer.valueOf(11), ((AesGcmSecret) handle.entries.get(0).key).idRequirement);
        // The HmacKey entry (status 2) is kept as a LegacyKey instead of a typed key.
        assertTrue(handle.entries.get(1).key instanceof LegacyKey);
        // A key of unknown status is kept as a null entry.
        assertNull(handle.entries.get(2));
    }

    @Test
    public void refusesAnEmptyKeyset() {
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
                () -> ActionFactory.readKeyset(new TinkBytes(new ByteArrayInputStream(new byte[0]))));
        assertEquals("empty keyset", e.getMessage());
    }

    @Test
    public void bundlesWithANullUnderOneKeyStillCompareTheOthers() {
        Bundle one = new Bundle();
        one.putString("a", null);
        one.putInt("b", 1);
        Bundle two = new Bundle();
        two.putString("a", null);
        two.putInt("b", 2);
        // Both bundles hold null under "a", so the result rests on "b" (1 against 2), and a later
        // non-null "x" against null makes them unequal again.
        assertFalse(ActionFactory.bundlesEqual(one, two));
        two.putInt("b", 1);
        assertTrue(ActionFactory.bundlesEqual(one, two));
        two.putString("a", "x");
        assertFalse(ActionFactory.bundlesEqual(one, two));
    }
}
