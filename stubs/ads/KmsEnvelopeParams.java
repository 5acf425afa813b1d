// Stand-in for Tink's LegacyKmsEnvelopeAeadParameters (KEK URI, DEK template and variant).
package ads;

import com.google.android.gms.internal.ads.KeyTemplate;

public final class KmsEnvelopeParams extends CryptoParameters {
    public String kekUri;
    public KeyTemplate dekTemplate;
    public LegacyKmsAeadVariant variant;
}
