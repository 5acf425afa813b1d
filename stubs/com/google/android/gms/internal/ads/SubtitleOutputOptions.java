// Stand-in for ExoPlayer-style SubtitleParser.OutputOptions.
package com.google.android.gms.internal.ads;

public interface SubtitleOutputOptions {
}
