// Stand-in for Tink's LegacyKmsEnvelopeAeadParameters (KEK URI, DEK template and variant), under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.k7_2;

public final class KmsEnvelopeParams extends CryptoParameters {
    public final String kekUri;
    public final k7_2 dekTemplate;
    public final wk1 variant;

    public KmsEnvelopeParams(String kekUri, k7_2 dekTemplate, wk1 variant) {
        this.kekUri = kekUri;
        this.dekTemplate = dekTemplate;
        this.variant = variant;
    }
}
