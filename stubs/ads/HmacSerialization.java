// Stand-in for Tink's HMAC proto serialization, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.h7_2;
import com.google.android.gms.internal.ads.u7_2;

import java.util.Map;

public final class HmacSerialization {
    public static final EnumMapping PREFIX_TYPES = new EnumMapping(Map.of(
            ok1.TINK, u7_2.TINK, ok1.CRUNCHY, u7_2.CRUNCHY, ok1.LEGACY, u7_2.LEGACY, ok1.NO_PREFIX, u7_2.RAW));
    // The HashType numbers of the key format.
    private static final Map<String, Integer> HASH_TYPES = Map.of(
            "SHA1", 1, "SHA384", 2, "SHA256", 3, "SHA512", 4, "SHA224", 5);

    public static h7_2 toProtoParams(HmacParams params) {
        return new h7_2(HASH_TYPES.get(params.hash), params.tagSize);
    }
}
