// Stand-in for ExoPlayer-style Id3Decoder.FramePredicate.
package com.google.android.gms.internal.ads;

public interface Id3FramePredicate {
}
