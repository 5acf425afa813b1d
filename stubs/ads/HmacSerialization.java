// Stand-in for Tink's HMAC proto serialization.
package ads;

import com.google.android.gms.internal.ads.HmacParamsProto;
import com.google.android.gms.internal.ads.OutputPrefixType;

import java.util.Map;

public final class HmacSerialization {
    public static final EnumMapping PREFIX_TYPES = new EnumMapping(Map.of(
            KeyVariant.TINK, OutputPrefixType.TINK, KeyVariant.CRUNCHY, OutputPrefixType.CRUNCHY, KeyVariant.LEGACY, OutputPrefixType.LEGACY, KeyVariant.NO_PREFIX, OutputPrefixType.RAW));
    // The HashType numbers of the key format.
    private static final Map<String, Integer> HASH_TYPES = Map.of(
            "SHA1", 1, "SHA384", 2, "SHA256", 3, "SHA512", 4, "SHA224", 5);

    public static HmacParamsProto toProtoParams(HmacParams params) {
        // A hash missing from HASH_TYPES fails here with a NullPointerException on unboxing,
        // whereas Tink throws GeneralSecurityException.
        return new HmacParamsProto(HASH_TYPES.get(params.hash), params.tagSize);
    }
}
