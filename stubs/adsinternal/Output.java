// Stand-in for ExoPlayer-style subtitle output options, under the name the code uses.
package adsinternal;

public interface Output {
}
