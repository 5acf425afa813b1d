// Stand-in for ads-internal default decoder options, under the name the code uses.
package adsinternal;

public final class DecoderOptionsDefaults {

    public static final client.DecoderOptions DEFAULT = new client.DecoderOptions() {
    };
}
