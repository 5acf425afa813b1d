// Stand-in for Tink's XChaCha20Poly1305Key.
package ads;

import com.google.android.gms.internal.ads.TinkBytes;

import java.security.GeneralSecurityException;

import app.gesture.TaggedKeyHandler;

public final class XChaCha20Poly1305Key extends TaggedKeyHandler {

    /**
     * Drops its arguments; Tink's key keeps variant, bytes and id.
     */
    private XChaCha20Poly1305Key(KeyVariant variant, TinkBytes keyBytes, Integer idRequirement) {
        super(0);
    }

    public static XChaCha20Poly1305Key create(KeyVariant variant, TinkBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
        if (keyBytes.size() != 32) {
            throw new GeneralSecurityException("XChaCha20Poly1305 key must be 32 bytes");
        }
        variant.checkId(idRequirement);
        return new XChaCha20Poly1305Key(variant, keyBytes, idRequirement);
    }
}
