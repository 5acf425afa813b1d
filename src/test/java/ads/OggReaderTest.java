/*
 * Tests OggReader on synthetic streams in two phases. First it finds the last granule by reading
 * near the end; then it bisects toward the page just before a target granule. Each call returns
 * either a position to read from next (0 or more) or a negative value when it is finished. The run
 * helper keeps handing the reader a new input at the asked position until a negative result comes
 * back.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class OggReaderTest {

    /** A stream of pages whose granules grow by step; the last page carries the end flag. */
    private static byte[] stream(int pages, int bodySize, long step) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int p = 0; p < pages; p++) {
            // Each page starts with the capture pattern and version 0. The header type is 4 on the
            // last page only and 0 elsewhere. The granule follows as eight little-endian bytes.
            out.writeBytes(new byte[] {'O', 'g', 'g', 'S', 0, (byte) (p == pages - 1 ? 4 : 0)});
            long granule = (p + 1) * step;
            for (int i = 0; i < 8; i++) {
                out.write((int) (granule >>> (8 * i)));
            }
            // Twelve zero bytes fill the serial, sequence and checksum fields. Then comes the
            // segment table: a count, then 255-byte laces ending with the remainder. For example,
            // 1000 body bytes give 4 segments: 255, 255, 255 and 235.
            out.writeBytes(new byte[12]);
            int segments = (bodySize + 254) / 255;
            out.write(segments);
            for (int s = 0; s < segments; s++) {
                out.write(Math.min(255, bodySize - 255 * s));
            }
            out.writeBytes(new byte[bodySize]);
        }
        return out.toByteArray();
    }

    /** Feeds the reader as an extractor would: a position to jump to, until a result below 0. */
    private static long run(OggReader reader, byte[] data, DefaultInputSource[] input) throws IOException {
        long result = reader.skipToPosition(input[0]);
        while (result >= 0) {
            input[0] = new DefaultInputSource(data, result);
            result = reader.skipToPosition(input[0]);
        }
        return result;
    }

    @Test
    public void findsLastGranuleAndSeeksToTarget() throws IOException {
        byte[] data = stream(5, 100, 1000);
        int pageSize = data.length / 5;
        OggReader reader = new OggReader(null, 0, data.length, pageSize, 1000, false);
        DefaultInputSource[] input = {new DefaultInputSource(data, 0)};

        // On this short stream the first call finds granule 5000 on the fifth page and returns 0.
        assertEquals(0, reader.skipToPosition(input[0]));
        assertEquals(5000, reader.lastGranule);
        assertNotNull(reader.createSeekPoint());

        reader.startSeek(2500);
        input[0] = new DefaultInputSource(data, 0);
        // A seek to 2500 returns -2002, which is -(2000 + 2). The input is left at the start of
        // the third page, just after the page whose granule, 2000, is the last one not past the
        // target.
        assertEquals(-2002, run(reader, data, input));
        assertEquals(2L * pageSize, input[0].getPosition());
    }

    @Test
    public void longStreamIsBisectedToThePageBeforeTheTarget() throws IOException {
        // Each page is 27 header bytes, 4 lace bytes and 1000 body bytes, so 1031 bytes, and the
        // stream is far longer than one maximum page.
        byte[] data = stream(300, 1000, 48000);
        int pageSize = data.length / 300;
        OggReader reader = new OggReader(null, 0, data.length, pageSize, 48000, false);
        DefaultInputSource[] input = {new DefaultInputSource(data, 0)};

        // The end is searched first, from the largest page size before the end.
        assertEquals(data.length - 65307, reader.skipToPosition(input[0]));
        // Reading from that offset reaches the last page, returns 0 and records the last granule
        // as 300 × 48000.
        assertEquals(0, reader.skipToPosition(new DefaultInputSource(data, data.length - 65307)));
        assertEquals(300 * 48000L, reader.lastGranule);

        reader.startSeek(200 * 48000L + 10);
        input[0] = new DefaultInputSource(data, 0);
        // The target is 10 past page 200's granule. So the result is -(200 × 48000 + 2), and the
        // input stops at offset 200 page lengths, the start of page 201.
        assertEquals(-(200 * 48000L + 2), run(reader, data, input));
        assertEquals(200L * pageSize, input[0].getPosition());
    }
}
