// Stand-in for the media player's decoder counters (ExoPlayer-like DecoderCounters); no counts are kept.
package ads;

public class DecoderCounters {
}
