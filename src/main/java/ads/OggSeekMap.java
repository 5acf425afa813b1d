/*
 * Holds two untyped slots and two positions whose meaning depends on the constructor: stream
 * metadata with a seek table, a default end position, or a string with a byte array. startSeek
 * picks a position from the seek table, and the next skipToPosition returns it once, encoded as
 * -(position + 2).
 */
package ads;

import java.util.Objects;

import com.google.android.gms.internal.ads.MediaAssertions;
import com.google.android.gms.internal.ads.FlacSeekTable;

public final class OggSeekMap implements PageSeeker {
    public Object source;

    public Object table;

    public long start;

    public long position;

    @Override
    public final SeekTable createSeekPoint() {
        // Only the long-taking constructors set start; the first constructor leaves it at -1.
        MediaAssertions.checkState(start != -1);
        return new MetadataSeekTable((StreamMetadata) source, start);
    }

    public OggSeekMap(StreamMetadata mapper, FlacSeekTable pageIndex) {
        source = mapper;
        table = pageIndex;
        start = -1;
        position = -1;
    }

    public int getTimeUs(long value) {
        long converted = value - start;
        Objects.requireNonNull((FormatInfo) source);
        // The difference from start is narrowed to int, keeping only its low 32 bits.
        return (int) converted;
    }

    public OggSeekMap(long defaultEndPosition) {
        reset(defaultEndPosition, 64 * 1024);
    }

    @Override
    public final void startSeek(long timeUs) {
        long[] positions = ((FlacSeekTable) table).pointSampleNumbers;
        position = positions[ArrayUtil.binarySearchFloor(positions, timeUs, true, true)];
    }

    @Override
    public final long skipToPosition(InputSource input) {
        long position = this.position;
        if (position >= 0) {
            this.position = -1;
            // A pending position of 1000 is returned as -1002 and cleared, so a second call
            // returns -1.
            return -(position + 2);
        }
        return -1;
    }

    public OggSeekMap(String path, byte[] salt, long start, long count) {
        this.source = path;
        this.table = salt;
        this.start = start;
        this.position = count;
    }

    public void reset(long startPosition, int length) {
        MediaAssertions.checkState(((FormatInfo) source == null));
        start = startPosition;
        // reset(1000, n) sets position to 1000 + 65536 = 66536.
        position = startPosition + 64 * 1024;
    }
}
