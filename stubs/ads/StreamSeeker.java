// Stand-in for ExoPlayer-style OggSeeker (seek state of a stream).
package ads;

public interface StreamSeeker {
    void setDuration(long durationUs);

    long getOffset(InputSource input);

    SeekTable createInitialState();
}
