/*
 * Extends SequentialLoader with the calls of a loadable media period: prepare with a callback,
 * report track groups, select tracks into sample inputs, seek, read discontinuities and discard
 * buffered data.
 */
package ads;

public interface MediaPeriodSource extends SequentialLoader {

  @Override
  void reevaluateBuffer(long positionUs);

  @Override
  long getBufferedPosition();

  @Override
  long getNextLoadPosition();

  long seekTo(long positionUs);

  @Override
  boolean continueLoading(LoadingState state);

  TrackGroups getTrackGroups();

  long readDiscontinuity();

  void discardBuffer(long positionUs, boolean toKeyframe);

  void verifyPrepared();

  long selectTracks(
          TrackChoice[] selections,
          boolean[] retainFlags,
          SampleInput[] inputs,
          boolean[] resetFlags,
          long positionUs);

  @Override
  boolean isLoading();

  long getAdjustedSeekPosition(long positionUs, SeekOptions options);

  void prepare(PrepareCallback callback, long positionUs);
}
