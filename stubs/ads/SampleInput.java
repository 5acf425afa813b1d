// Stand-in for ExoPlayer-style SampleStream, under the name the code uses.
package ads;

public interface SampleInput {
}
