// Stand-in for ExoPlayer-style ExtractorInput (positioned, peekable media input).
package ads;

import com.google.android.gms.internal.ads.DataReader;

public interface InputSource extends DataReader {

    /** Absolute position of the next byte read. */
    long getPosition();

    /** Moves the peek position back to the read position. */
    void resetPeek();
}
