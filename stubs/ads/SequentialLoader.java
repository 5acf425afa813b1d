// Stand-in for ExoPlayer-style SequenceableLoader.
package ads;

public interface SequentialLoader {

    void reevaluateBuffer(long positionUs);

    long getBufferedPosition();

    long getNextLoadPosition();

    boolean continueLoading(LoadingState state);

    boolean isLoading();
}
