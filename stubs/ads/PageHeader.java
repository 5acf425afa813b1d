// Stand-in for ExoPlayer-style Ogg page header reader (Ogg page layout, RFC 3533).
package ads;

import java.io.EOFException;
import java.io.IOException;

public final class PageHeader {

    private static final int FIXED_SIZE = 27;

    /** Header type flags (0x04: last page of the stream). */
    public int type;
    public long granulePosition;
    public int segmentCount;
    /** Fixed header plus segment table, in bytes. */
    public int headerSize;
    /** Sum of the segment lengths, in bytes. */
    public int bodySize;

    private final byte[] scratch = new byte[255];

    public void reset() {
        type = 0;
        granulePosition = 0;
        segmentCount = 0;
        headerSize = 0;
        bodySize = 0;
    }

    /**
     * Moves the input to the next "OggS" capture pattern that starts before limit (-1: no limit).
     * False when none is found before limit or the end of the input.
     */
    public boolean skipToNextPage(InputSource input, long limit) throws IOException {
        input.resetPeek();
        while (limit == -1 || input.getPosition() < limit) {
            try {
                if (!input.peek(scratch, 0, 4, true)) {
                    return false;
                }
            } catch (EOFException e) {
                return false;
            }
            input.resetPeek();
            if (isCapturePattern()) {
                return true;
            }
            if (input.read(scratch, 0, 1) == -1) {
                return false;
            }
        }
        return false;
    }

    /**
     * Peeks and parses the page header at the input's position. A missing or bad header gives
     * false when quiet, else an IOException.
     */
    public boolean populate(InputSource input, boolean quiet) throws IOException {
        reset();
        input.resetPeek();
        try {
            if (!input.peek(scratch, 0, FIXED_SIZE, quiet)) {
                return false;
            }
        } catch (EOFException e) {
            if (quiet) {
                return false;
            }
            throw e;
        }
        if (!isCapturePattern() || scratch[4] != 0) {
            if (quiet) {
                return false;
            }
            throw new IOException("Not an Ogg page header of version 0");
        }
        type = scratch[5] & 0xFF;
        granulePosition = littleEndian(6, 8);
        segmentCount = scratch[26] & 0xFF;
        headerSize = FIXED_SIZE + segmentCount;
        try {
            input.peek(scratch, 0, segmentCount, false);
        } catch (EOFException e) {
            if (quiet) {
                return false;
            }
            throw e;
        }
        bodySize = 0;
        for (int i = 0; i < segmentCount; i++) {
            bodySize += scratch[i] & 0xFF;
        }
        return true;
    }

    private boolean isCapturePattern() {
        return scratch[0] == 'O' && scratch[1] == 'g' && scratch[2] == 'g' && scratch[3] == 'S';
    }

    private long littleEndian(int offset, int length) {
        long value = 0;
        for (int i = length - 1; i >= 0; i--) {
            value = (value << 8) | (scratch[offset + i] & 0xFF);
        }
        return value;
    }
}
