// Stand-in for Tink's LegacyKmsEnvelopeAeadParameters (KEK URI, DEK template and variant), under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.k7_2;

public final class KmsEnvelopeParams extends CryptoParameters {
    public String kekUri;
    public k7_2 dekTemplate;
    public wk1 variant;
}
