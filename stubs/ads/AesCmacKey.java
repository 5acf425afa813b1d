// Stand-in for Tink's AesCmacKey.
package ads;

import com.google.android.gms.internal.ads.TinkBytes;

import app.gesture.TaggedKeyHandler;

public final class AesCmacKey extends TaggedKeyHandler {
    public AesCmacParams parameters;
    public TinkBytes keyBytes;
    public Integer idRequirement;

    /**
     * Fields are set without the checks of Tink's AesCmacKey.create, which rejects key bytes whose
     * size differs from the parameters and a wrong id requirement.
     */
    AesCmacKey() {
        super(0);
    }
}
