// Stand-in for the ad SDK's pipeline stage key of the banner graph's stage map (signals, then renderer).
package com.google.android.gms.internal.ads;

public enum PipelineStage {
    SIGNALS,
    RENDERER
}
