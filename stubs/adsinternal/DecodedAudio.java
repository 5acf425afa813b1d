// Stand-in for ExoPlayer-style decoded Metadata (its entries), under the name the code uses.
package adsinternal;

public final class DecodedAudio {

    public final Object[] entries;

    public DecodedAudio(Object[] entries) {
        this.entries = entries;
    }
}
