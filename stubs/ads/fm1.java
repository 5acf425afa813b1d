// Stand-in for Tink's XChaCha20Poly1305 proto serialization, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.u7_2;

import java.security.GeneralSecurityException;

public final class fm1 {
    public static final rn1 a = new rn1("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");

    public static ok1 a(u7_2 type) throws GeneralSecurityException {
        return ok1.of(type);
    }
}
