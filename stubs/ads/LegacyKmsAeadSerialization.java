// Stand-in for Tink's legacy KMS AEAD proto serialization.
package ads;

import com.google.android.gms.internal.ads.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class LegacyKmsAeadSerialization {

    public static LegacyKmsAeadVariant toVariant(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return LegacyKmsAeadVariant.TINK;
            case RAW:
                return LegacyKmsAeadVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }
}
