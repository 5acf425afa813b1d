// Stand-in for ExoPlayer-style DefaultExtractorInput: an input over bytes.
package ads;

import java.io.EOFException;
import com.google.android.gms.internal.ads.DataReader;

public final class DefaultInputSource implements InputSource, DataReader {

    private final byte[] data;
    private long position;
    /** Bytes peeked past position. */
    private int peeked;

    /** Input over data (a whole stream), starting at the absolute position. */
    public DefaultInputSource(byte[] data, long position) {
        this.data = data;
        this.position = position;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void resetPeek() {
        peeked = 0;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int available = (int) Math.min(length, data.length - position);
        if (available <= 0) {
            return length == 0 ? 0 : -1;
        }
        System.arraycopy(data, (int) position, buffer, offset, available);
        skipBytes(available);
        return available;
    }

    @Override
    public boolean peek(byte[] buffer, int offset, int length, boolean allowEndOfInput)
            throws EOFException {
        long from = position + peeked;
        if (from + length > data.length) {
            if (allowEndOfInput && from >= data.length) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(data, (int) from, buffer, offset, length);
        peeked += length;
        return true;
    }

    /**
     * Skips length bytes. At the end of the input returns false if allowEndOfInput and nothing
     * was skipped, else throws EOFException.
     */
    public boolean skipFully(int length, boolean allowEndOfInput) throws EOFException {
        if (position + length > data.length) {
            if (allowEndOfInput && position >= data.length) {
                return false;
            }
            throw new EOFException();
        }
        skipBytes(length);
        return true;
    }

    private void skipBytes(int length) {
        position += length;
        peeked = Math.max(0, peeked - length);
    }
}
