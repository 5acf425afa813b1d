// Stand-in for the ExoPlayer-style media Extractor interface.
package ads;

public interface Extractor {
}
