// Stand-in for ExoPlayer-style DataReader (media byte reader), with ExtractorInput's peek.
package com.google.android.gms.internal.ads;

import java.io.EOFException;

public interface DataReader {

    /** Reads up to length bytes; -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length);

    /**
     * Peeks length bytes without consuming them, each peek going on where the last one ended.
     * At the end of the input returns false if allowEndOfInput and nothing was peeked, else
     * throws EOFException.
     */
    boolean peek(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws EOFException;
}
