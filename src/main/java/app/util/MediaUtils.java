/*
 * Static helpers for media parsing and a few other tasks. They wait on a result queue, peek ID3
 * metadata, read a seek table, and turn timed subtitle cues into timed runs. They also decode
 * fixed-point and unsigned numbers from ByteBuffers, check array membership and tag a View with
 * its saved-state owner.
 */
package app.util;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.FlacSeekTable;
import com.google.android.gms.internal.ads.ServiceResult;
import com.zendetor.word.kuku.connect.R;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.Id3FramePredicate;
import androidx.savedstate.SavedStateRegistryOwner;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.internal.ads.Id3Peeker;
import com.google.android.gms.internal.ads.DataReader;
import com.google.android.gms.internal.ads.Metadata;
import com.google.android.gms.internal.ads.Id3Decoder;
import com.google.android.gms.internal.ads.CuesConsumer;
import com.google.android.gms.internal.ads.SubtitleOutputOptions;
import com.google.android.gms.internal.ads.ParsableByteArray;
import com.google.android.gms.internal.ads.ResultCollector;
import com.google.android.gms.internal.ads.CuesWithTiming;
import com.google.android.gms.internal.ads.Subtitle;

public class MediaUtils {

    // Waits up to five seconds for a result and falls back to the default one.
    public static ServiceResult awaitResult(Context context, String first, String second) {
        ResultCollector collector = new ResultCollector(context, first, second);
        ServiceResult result = null;
        try {
            // poll returns null on timeout. An interrupt leaves result null as well, so both lead
            // to the default result.
            result = collector.queue.poll(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        return result == null ? ResultCollector.defaultResult() : result;
    }

    public static Metadata peekId3Metadata(DataReader reader, boolean withoutOptions) {
        // Passes Id3Decoder.NO_FRAMES_PREDICATE to the peeker unless withoutOptions is true, in
        // which case no predicate is passed. Metadata with zero entries is reported as null.
        Id3FramePredicate options = withoutOptions ? null : Id3Decoder.NO_FRAMES_PREDICATE;
        Metadata decoded = new Id3Peeker(1).peekId3Data(reader, options);
        if (decoded != null && decoded.entries.length != 0) {
            return decoded;
        }
        return null;
    }


    // Reads a table of 18-byte entries, stopping early at a -1 marker, then skips to the table's end.
    public static FlacSeekTable readIndex(ParsableByteArray buffer) {
        buffer.skipBytes(1);
        int length = buffer.readUnsignedInt24();
        long start = buffer.position;
        // Each entry is 18 bytes: an 8-byte time, an 8-byte offset and 2 skipped bytes. A length
        // of 54 gives 3 entries, and any remainder below 18 is passed over by the final skip.
        int count = length / 18;
        long[] times = new long[count];
        long[] offsets = new long[count];
        for (int i = 0; i < count; i++) {
            long value = buffer.readLong();
            if (value == -1) {
                times = Arrays.copyOf(times, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }
            times[i] = value;
            offsets[i] = buffer.readLong();
            buffer.skipBytes(2);
        }
        // Moves to start plus length whether or not the loop ended early, so the buffer ends just
        // after the table.
        buffer.skipBytes((int) ((start + length) - buffer.position));
        return new FlacSeekTable(times, offsets);
    }

    public static boolean containsInt(int[] values, int target) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == target) {
                return true;
            }
        }
        return false;
    }

    public static <T> boolean containsObject(T[] list, T target) {
        int length = list != null ? list.length : 0;
        for (int i = 0; i < length; i++) {
            // Returns true at the first element equal to target by AppUtils.equalsNullSafe, so a
            // null target matches a null element.
            if (!AppUtils.equalsNullSafe(list[i], target)) {
            } else if (i >= 0) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public static final void setSavedStateOwner(View view, SavedStateRegistryOwner owner) {
        // Throws if view is null. The owner is stored as a view tag under
        // view_tree_saved_state_registry_owner.
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static double readFixed30(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // Assembles the four bytes as a signed big-endian int and divides by 2^30. Hex 40 00 00 00
        // gives 1.0, and C0 00 00 00 gives -1.0.
        return ((double) (((((bytes[2] << 8) & 65280) | ((bytes[1] << 16) & 16711680)) | ((bytes[0] << 24) & -16777216)) | (bytes[3] & 255))) / 1.073741824E9;
    }

    public static Id3Peeker createId3Peeker() {
        return new Id3Peeker(27);
    }

    public static void emitSegments(Subtitle track, SubtitleOutputOptions output, CuesConsumer emitter) {
        for (int i = 0; i < track.getEventTimeCount(); i++) {
            long time = track.getEventTime(i);
            List list = track.getCues(time);
            // Each event time with cues becomes one run lasting until the next event time. Runs of
            // zero or negative length are dropped, and cues at the last event time throw
            // IllegalStateException.
            if (!list.isEmpty()) {
                if (i != track.getEventTimeCount() - 1) {
                    long duration = track.getEventTime(i + 1) - track.getEventTime(i);
                    if (duration > 0) {
                        emitter.accept(new CuesWithTiming(list, time, duration));
                    }
                } else {
                    throw new IllegalStateException();
                }
            }
        }
    }

    public static double readFixed16(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // Uses the same assembly as readFixed30 but divides by 65536, so 00 01 00 00 gives 1.0 and
        // 00 00 80 00 gives 0.5.
        return ((double) (((((bytes[2] << 8) & 65280) | ((bytes[1] << 16) & 16711680)) | ((bytes[0] << 24) & -16777216)) | (bytes[3] & 255))) / 65536.0;
    }

    public static int readUInt16(ByteBuffer byteBuffer) {
        int highValue;
        byte high = byteBuffer.get();
        if (high < 0) {
            highValue = high + 256;
        } else {
            highValue = high;
        }
        byte low = byteBuffer.get();
        // Reads two bytes as a big-endian unsigned value, lifting negative bytes by 256, so 01 FF
        // gives 511.
        return (low < 0 ? ((int) low) + 256 : low) + (highValue << 8);
    }

    public static long readUInt32(ByteBuffer byteBuffer) {
        long value = byteBuffer.getInt();
        // getInt follows the buffer's byte order. Adding 2^32 to a negative result gives the
        // unsigned value, so -1 becomes 4294967295.
        return value < 0 ? value + 4294967296L : value;
    }

    public static long readUInt64(ByteBuffer byteBuffer) {
        long readUInt32 = readUInt32(byteBuffer) << 32;
        // The shifted high word is negative when its top bit is set, which throws. Otherwise the
        // low word is added, so high 1 and low 2 give 4294967298.
        if (readUInt32 >= 0) {
            return readUInt32(byteBuffer) + readUInt32;
        }
        throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
    }

}
