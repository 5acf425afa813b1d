// Stand-in for Tink's AES-GCM proto serialization, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.u7_2;

import java.security.GeneralSecurityException;

public final class AesGcmSerialization {
    public static final rn1 PARSER = new rn1("type.googleapis.com/google.crypto.tink.AesGcmKey");

    public static ok1 toVariant(u7_2 type) throws GeneralSecurityException {
        return ok1.of(type);
    }
}
