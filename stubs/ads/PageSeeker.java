// Stand-in for ExoPlayer-style OggSeeker contract.
package ads;

import java.io.IOException;

public interface PageSeeker {

    /**
     * Reads from input: a position (>= 0) to continue from, -(granule + 2) once a seek has found
     * its page, or -1 when nothing is left to do.
     */
    long skipToPosition(InputSource input) throws IOException;

    /** The seek table, or null if the stream can't be sought. */
    SeekTable createSeekPoint();

    /** Starts a seek toward the granule (or time). */
    void startSeek(long target);
}
