/*
 * Checks MediaUtils readers on hand-built byte sequences: big-endian unsigned integers and
 * fixed-point numbers, a seek table block parsed into a FlacSeekTable, and an ID3v2.4 tag peeked
 * into frame entries. The helpers bytes, table and id3Tag build the inputs. The table and tag
 * checks look at both the decoded values and where the read position ends up.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ads.DefaultInputSource;
import com.google.android.gms.internal.ads.ParsableByteArray;

import com.google.android.gms.internal.ads.FlacSeekTable;

import java.nio.ByteBuffer;
import java.util.Map;

import org.junit.Test;

public class MediaUtilsTest {

    /**
     * Each int is cast to its low byte, and flip makes the buffer readable from index 0 up to the
     * last byte written.
     */
    private static ByteBuffer bytes(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length);
        for (int v : values) {
            buffer.put((byte) v);
        }
        buffer.flip();
        return buffer;
    }

    @Test
    public void readsBigEndianAndFixedPointValues() {
        // As 2.30 fixed point, 0x40000000 is 2^30 / 2^30 = 1.0 and signed 0x80000000 is −2^31 /
        // 2^30 = −2.0. As 16.16 fixed point, 0x00018000 is 98304 / 65536 = 1.5.
        assertEquals(1.0, MediaUtils.readFixed30(bytes(0x40, 0, 0, 0)), 0);
        assertEquals(-2.0, MediaUtils.readFixed30(bytes(0x80, 0, 0, 0)), 0);
        assertEquals(1.5, MediaUtils.readFixed16(bytes(0, 1, 0x80, 0)), 0);
        // Read unsigned and big-endian: 0xFF01 is 65281, and four 0xFF bytes are 4294967295 rather
        // than −1.
        assertEquals(65281, MediaUtils.readUInt16(bytes(0xFF, 0x01)));
        assertEquals(4294967295L, MediaUtils.readUInt32(bytes(0xFF, 0xFF, 0xFF, 0xFF)));
        // The high word 1 and the low word 2 combine to 2^32 + 2.
        assertEquals((1L << 32) + 2, MediaUtils.readUInt64(bytes(0, 0, 0, 1, 0, 0, 0, 2)));
    }

    @Test(expected = RuntimeException.class)
    public void unsignedLongAboveSignedRangeThrows() {
        // With the top bit set the value is above Long.MAX_VALUE, so it cannot be returned as a
        // long and a RuntimeException is expected.
        MediaUtils.readUInt64(bytes(0x80, 0, 0, 0, 0, 0, 0, 0));
    }

    /** A table block: type byte, 24-bit length, entries of two longs and two spare bytes, padding. */
    private static ParsableByteArray table(long[][] entries, int padding) {
        // Each entry takes 18 bytes (two 8-byte longs and a 2-byte short). The buffer holds the
        // 4-byte header, the block and one spare byte after it, so reading past the block shows up
        // in the final position.
        int length = entries.length * 18 + padding;
        ByteBuffer buffer = ByteBuffer.allocate(4 + length + 1);
        // Block type 3, the FLAC seek table type, then the block length as 24 bits big-endian;
        // each (byte) cast keeps the low 8 bits.
        buffer.put((byte) 3).put((byte) (length >> 16)).put((byte) (length >> 8)).put((byte) length);
        for (long[] entry : entries) {
            buffer.putLong(entry[0]).putLong(entry[1]).putShort((short) 0);
        }
        return new ParsableByteArray(buffer.array());
    }

    @Test
    public void readsIndexEntriesAndEndsAfterTheTable() {
        ParsableByteArray buffer = table(new long[][] {{100, 1000}, {200, 2000}}, 4);
        FlacSeekTable index = MediaUtils.readIndex(buffer);
        assertArrayEquals(new long[] {100, 200}, index.pointSampleNumbers);
        assertArrayEquals(new long[] {1000, 2000}, index.pointOffsets);
        // Two entries of 18 bytes plus 4 padding bytes make 40, so the reader ends at 4 + 40 = 44.
        // It skips the padding and leaves the spare byte unread.
        assertEquals(4 + 40, buffer.position);
    }

    @Test
    public void indexStopsAtPlaceholderEntry() {
        ParsableByteArray buffer = table(new long[][] {{100, 1000}, {-1, 0}, {300, 3000}}, 0);
        FlacSeekTable index = MediaUtils.readIndex(buffer);
        assertArrayEquals(new long[] {100}, index.pointSampleNumbers);
        // The entry with sample number −1 is a placeholder, so only the entry before it is kept.
        // The position still moves to the block's end: 4 + 3 × 18 = 58.
        assertEquals(4 + 54, buffer.position);
    }

    /** An ID3v2.4 tag of a TIT2 and a TPE1 frame, padded to a syncsafe size of 200, then audio. */
    private static byte[] id3Tag() {
        // The ten header bytes are "ID3", version 4, revision 0, flags 0 and a syncsafe size of 0,
        // 0, 1, 72, which is 1 × 128 + 72 = 200. Each frame has a four-letter id, an int size (5
        // and 3 read the same whether syncsafe or not), two flag bytes and a payload starting with
        // the text-encoding byte 3. The rest of the 200 bytes stays zero as padding, and the two
        // bytes after offset 210 follow the tag.
        ByteBuffer tag = ByteBuffer.allocate(10 + 200 + 2);
        tag.put(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 1, 72});
        tag.put(new byte[] {'T', 'I', 'T', '2'}).putInt(5).putShort((short) 0).put(new byte[] {3, 'W', 'o', 'r', 'd'});
        tag.put(new byte[] {'T', 'P', 'E', '1'}).putInt(3).putShort((short) 0).put(new byte[] {3, 'K', 'u'});
        return tag.position(210).put((byte) 0xFF).put((byte) 0xFB).array();
    }

    @Test
    public void decodesTheFramesOfAnId3Tag() {
        // With the flag true, each frame comes back as an entry keyed by its frame id, with the
        // raw payload, encoding byte included, as its value.
        Object[] entries = MediaUtils.peekId3Metadata(new DefaultInputSource(id3Tag(), 0), true).entries;
        assertEquals(2, entries.length);
        assertEquals("TIT2", ((Map.Entry<?, ?>) entries[0]).getKey());
        assertArrayEquals(new byte[] {3, 'W', 'o', 'r', 'd'}, (byte[]) ((Map.Entry<?, ?>) entries[0]).getValue());
        assertEquals("TPE1", ((Map.Entry<?, ?>) entries[1]).getKey());
        assertArrayEquals(new byte[] {3, 'K', 'u'}, (byte[]) ((Map.Entry<?, ?>) entries[1]).getValue());
        // The default options want no frames, and a decode without entries is null.
        assertNull(MediaUtils.peekId3Metadata(new DefaultInputSource(id3Tag(), 0), false));
        // Input that does not start with "ID3" gives null, as does empty input.
        assertNull(MediaUtils.peekId3Metadata(new DefaultInputSource(new byte[] {(byte) 0xFF, (byte) 0xFB, 0, 0, 0, 0, 0, 0, 0, 0}, 0), true));
        assertNull(MediaUtils.peekId3Metadata(new DefaultInputSource(new byte[0], 0), true));
    }
}
