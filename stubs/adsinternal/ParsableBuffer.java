// Stand-in for ExoPlayer-style ParsableByteArray (big-endian byte reader), under the name the code uses.
package adsinternal;

public final class ParsableBuffer {

    public final byte[] data;
    /** Read position. */
    public int position;

    public ParsableBuffer(byte[] data) {
        this.data = data;
    }

    public void skip(int count) {
        position += count;
    }

    /** Unsigned 24-bit big-endian value. */
    public int readLength() {
        return (int) read(3);
    }

    /** Signed 64-bit big-endian value. */
    public long readLong() {
        return read(8);
    }

    private long read(int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }
}
