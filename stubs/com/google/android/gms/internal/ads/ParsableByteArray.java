// Stand-in for ExoPlayer-style ParsableByteArray (big-endian byte reader).
package com.google.android.gms.internal.ads;

public final class ParsableByteArray {

    public final byte[] data;
    /** Read position. */
    public int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /** Unsigned 24-bit big-endian value. */
    public int readUnsignedInt24() {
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
