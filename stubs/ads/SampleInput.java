// Stand-in for ExoPlayer-style SampleStream.
package ads;

public interface SampleInput {
}
