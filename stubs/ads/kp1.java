// Stand-in for Tink's AES-CMAC proto serialization, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.p6_2;
import com.google.android.gms.internal.ads.u7_2;

public final class kp1 {
    public static final rn1 a = new rn1("type.googleapis.com/google.crypto.tink.AesCmacKey");

    public static p6_2 b(AesCmacParams parameters) {
        return new p6_2(parameters.tagSize);
    }

    public static u7_2 c(ok1 variant) {
        return variant.prefixType();
    }
}
