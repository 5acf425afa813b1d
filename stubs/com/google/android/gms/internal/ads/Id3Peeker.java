// Stand-in for the media library's Id3Peeker (ID3v2 tag peeker) bundled with the ad SDK.
package com.google.android.gms.internal.ads;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Id3Peeker {

    public Id3Peeker(int kind) {
    }

    /**
     * Peeks an ID3v2 tag through reader: null without one, else one entry (frame id to frame
     * data) per frame when options are null, and no entries otherwise.
     */
    public Metadata peekId3Data(DataReader reader, Id3FramePredicate options) {
        byte[] header = new byte[10];
        byte[] frames;
        try {
            if (!reader.peek(header, 0, 10, true) || header[0] != 'I' || header[1] != 'D' || header[2] != '3') {
                return null;
            }
            frames = new byte[syncsafe(header, 6)];
            reader.peek(frames, 0, frames.length, false);
        } catch (EOFException e) {
            return null;
        }
        List<Object> entries = new ArrayList<>();
        // Frame header: four-letter id, size (syncsafe from version 4), two flag bytes; a zero
        // byte starts the padding.
        for (int at = 0; options == null && at + 10 <= frames.length && frames[at] != 0; ) {
            int size = header[3] == 4 ? syncsafe(frames, at + 4) : ByteBuffer.wrap(frames, at + 4, 4).getInt();
            String id = new String(frames, at, 4, StandardCharsets.ISO_8859_1);
            entries.add(Map.entry(id, Arrays.copyOfRange(frames, at + 10, at + 10 + size)));
            at += 10 + size;
        }
        return new Metadata(entries.toArray());
    }

    private static int syncsafe(byte[] bytes, int at) {
        return (bytes[at] & 0x7f) << 21 | (bytes[at + 1] & 0x7f) << 14 | (bytes[at + 2] & 0x7f) << 7 | bytes[at + 3] & 0x7f;
    }
}
