// Stand-in for Tink's AES-EAX proto serialization, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.ads.x6_2;

public final class ol1 {
    public static final rn1 a = new rn1("type.googleapis.com/google.crypto.tink.AesEaxKey");

    public static x6_2 b(AesEaxParams parameters) {
        return new x6_2(parameters.ivSize);
    }

    public static u7_2 c(ok1 variant) {
        return variant.prefixType();
    }
}
