// Stand-in for Tink's XChaCha20Poly1305 proto serialization.
package ads;

import com.google.android.gms.internal.ads.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305Serialization {

    public static KeyVariant toVariant(OutputPrefixType type) throws GeneralSecurityException {
        return KeyVariant.of(type);
    }
}
