// Stand-in for Tink's AES-CMAC proto serialization.
package ads;

import com.google.android.gms.internal.ads.AesCmacParamsProto;
import com.google.android.gms.internal.ads.OutputPrefixType;

public final class AesCmacSerialization {

    public static AesCmacParamsProto toProtoParams(AesCmacParams parameters) {
        return new AesCmacParamsProto(parameters.tagSize);
    }

    public static OutputPrefixType toOutputPrefixType(KeyVariant variant) {
        return variant.prefixType();
    }
}
