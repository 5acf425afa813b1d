// Stand-in for Tink's AES-GCM proto serialization.
package ads;

import com.google.android.gms.internal.ads.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class AesGcmSerialization {

    public static KeyVariant toVariant(OutputPrefixType type) throws GeneralSecurityException {
        return KeyVariant.of(type);
    }
}
