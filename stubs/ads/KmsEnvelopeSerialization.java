// Stand-in for Tink's KMS envelope AEAD proto serialization.
package ads;

import com.google.android.gms.internal.ads.KmsEnvelopeKeyFormat;
import com.google.android.gms.internal.ads.OutputPrefixType;

public final class KmsEnvelopeSerialization {

    public static KmsEnvelopeKeyFormat toProtoParams(KmsEnvelopeParams params) {
        return new KmsEnvelopeKeyFormat(params.kekUri, params.dekTemplate);
    }

    public static OutputPrefixType toOutputPrefixType(LegacyKmsAeadVariant variant) {
        return variant == LegacyKmsAeadVariant.TINK ? OutputPrefixType.TINK : OutputPrefixType.RAW;
    }
}
