// Stand-in for ExoPlayer-style Id3Decoder; only its frame predicate that keeps no frames is used.
package com.google.android.gms.internal.ads;

public final class Id3Decoder {

    public static final Id3FramePredicate NO_FRAMES_PREDICATE = new Id3FramePredicate() {
    };
}
