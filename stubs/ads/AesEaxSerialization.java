// Stand-in for Tink's AES-EAX proto serialization.
package ads;

import com.google.android.gms.internal.ads.OutputPrefixType;
import com.google.android.gms.internal.ads.AesEaxParamsProto;

public final class AesEaxSerialization {

    public static AesEaxParamsProto toProtoParams(AesEaxParams parameters) {
        return new AesEaxParamsProto(parameters.ivSize);
    }

    public static OutputPrefixType toOutputPrefixType(KeyVariant variant) {
        return variant.prefixType();
    }
}
