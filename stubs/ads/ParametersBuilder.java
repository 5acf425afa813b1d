// Stand-in for Tink's AesGcmParameters builder.
package ads;

import java.security.GeneralSecurityException;

public final class ParametersBuilder {
    public KeyVariant variant;
    private Integer keySize;
    private Integer ivSize;
    private Integer tagSize;

    /**
     * The kind argument is ignored here; Tink's builder takes no such argument and is obtained
     * from AesGcmParameters.builder().
     */
    public ParametersBuilder(int kind) {
    }

    public void setKeySize(int keySize) throws GeneralSecurityException {
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new GeneralSecurityException("Invalid key size " + keySize + "; only 16, 24 and 32 bytes are supported");
        }
        this.keySize = keySize;
    }

    public void useDefaultIvSize() {
        this.ivSize = 12;
    }

    public void useDefaultTagSize() {
        this.tagSize = 16;
    }

    public AesGcmParams build() throws GeneralSecurityException {
        if (keySize == null || ivSize == null || tagSize == null || variant == null) {
            throw new GeneralSecurityException("Key size, IV size, tag size and variant must be set");
        }
        return new AesGcmParams(keySize, ivSize, tagSize, variant);
    }
}
