// Stand-in for Tink's AES-GCM AEAD, done with the JDK's AES/GCM cipher.
package ads;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesGcmCipher {
    private static final int TAG_SIZE = 16;
    private final SecretKeySpec key;
    private final int ivSize;

    /**
     * The IV size comes in as an argument here, while Tink's AesGcmJce always uses a 12-byte IV.
     */
    public AesGcmCipher(byte[] key, int ivSize) throws GeneralSecurityException {
        // A 24-byte key passes this check, while Tink's AES key size check accepts only 16- and
        // 32-byte keys.
        if (key.length != 16 && key.length != 24 && key.length != 32) {
            throw new GeneralSecurityException("Invalid AES key size " + key.length);
        }
        this.key = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }

    protected Cipher cipher() throws GeneralSecurityException {
        return Cipher.getInstance("AES/GCM/NoPadding");
    }

    // Output: random IV, then the ciphertext with its tag.
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = new byte[ivSize];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = init(Cipher.ENCRYPT_MODE, iv, associatedData);
        byte[] out = Arrays.copyOf(iv, ivSize + cipher.getOutputSize(plaintext.length));
        cipher.doFinal(plaintext, 0, plaintext.length, out, ivSize);
        return out;
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < ivSize + TAG_SIZE) {
            throw new GeneralSecurityException("Ciphertext too short");
        }
        Cipher cipher = init(Cipher.DECRYPT_MODE, Arrays.copyOf(ciphertext, ivSize), associatedData);
        return cipher.doFinal(ciphertext, ivSize, ciphertext.length - ivSize);
    }

    private Cipher init(int mode, byte[] iv, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = cipher();
        cipher.init(mode, key, new GCMParameterSpec(TAG_SIZE * 8, iv));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }
}
