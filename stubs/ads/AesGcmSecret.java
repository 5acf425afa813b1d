// Stand-in for Tink's AesGcmKey.
package ads;

import com.google.android.gms.internal.ads.TinkBytes;

import app.gesture.TaggedKeyHandler;

public final class AesGcmSecret extends TaggedKeyHandler {
    public final AesGcmParams parameters;
    public final TinkBytes keyBytes;
    public final Integer idRequirement;

    AesGcmSecret(AesGcmParams parameters, TinkBytes keyBytes, Integer idRequirement) {
        super(0);
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
