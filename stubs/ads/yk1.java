// Stand-in for Tink's legacy KMS AEAD proto serialization, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.u7_2;

import java.security.GeneralSecurityException;

public final class yk1 {
    public static final rn1 a = new rn1("type.googleapis.com/google.crypto.tink.KmsAeadKey");

    public static wk1 a(u7_2 type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return wk1.TINK;
            case RAW:
                return wk1.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }
}
