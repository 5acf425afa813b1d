// Stand-in for an ExoPlayer-style cue consumer, under the name the code uses.
package adsinternal;

public interface Emitter {

    void emit(Segment segment);
}
