// Stand-in for ExoPlayer-style ExtractorInput (positioned, peekable media input), under the name the code uses.
package ads;

public interface InputSource extends adsinternal.DataReader {

    /** Absolute position of the next byte read. */
    long getPosition();

    /** Moves the peek position back to the read position. */
    void resetPeek();
}
