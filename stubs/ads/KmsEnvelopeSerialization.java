// Stand-in for Tink's KMS envelope AEAD proto serialization, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.KmsEnvelopeKeyFormat;
import com.google.android.gms.internal.ads.u7_2;

public final class KmsEnvelopeSerialization {
    public static final rn1 PARSER = new rn1("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");

    public static KmsEnvelopeKeyFormat toProtoParams(KmsEnvelopeParams params) {
        return new KmsEnvelopeKeyFormat(params.kekUri, params.dekTemplate);
    }

    public static u7_2 toOutputPrefixType(wk1 variant) {
        return variant == wk1.TINK ? u7_2.TINK : u7_2.RAW;
    }
}
