// Stand-in for Tink's AesGcmKey, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.k4_2;

import app.gesture.TaggedKeyHandler;

public final class AesGcmSecret extends TaggedKeyHandler {
    public final AesGcmParams parameters;
    public final k4_2 keyBytes;
    public final Integer idRequirement;

    AesGcmSecret(AesGcmParams parameters, k4_2 keyBytes, Integer idRequirement) {
        super(0);
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
