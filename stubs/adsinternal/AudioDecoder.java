// Stand-in for an ads-internal metadata decoder service, under the name the code uses: no decoder is present.
package adsinternal;

public final class AudioDecoder {

    public AudioDecoder(int kind) {
    }

    /** Decodes from reader; null, as no decoder is present here. */
    public DecodedAudio decode(DataReader reader, client.DecoderOptions options) {
        return null;
    }
}
