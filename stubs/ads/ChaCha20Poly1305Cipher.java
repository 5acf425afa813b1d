// Stand-in for Tink's ChaCha20Poly1305 AEAD, done with the JDK's ChaCha20-Poly1305 cipher.
package ads;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ChaCha20Poly1305Cipher {
    private static final int NONCE_SIZE = 12;
    private final SecretKeySpec key;
    private final byte[] prefix;

    public ChaCha20Poly1305Cipher(byte[] key, byte[] outputPrefix) throws InvalidAlgorithmParameterException {
        if (key.length != 32) {
            throw new InvalidAlgorithmParameterException("ChaCha20Poly1305 key must be 32 bytes");
        }
        this.key = new SecretKeySpec(key, "ChaCha20");
        this.prefix = outputPrefix.clone();
    }

    // Output: prefix, random nonce, ciphertext with its 16-byte tag.
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[NONCE_SIZE];
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, nonce, associatedData);
        byte[] out = Arrays.copyOf(prefix, prefix.length + NONCE_SIZE + cipher.getOutputSize(plaintext.length));
        System.arraycopy(nonce, 0, out, prefix.length, NONCE_SIZE);
        cipher.doFinal(plaintext, 0, plaintext.length, out, prefix.length + NONCE_SIZE);
        return out;
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < prefix.length + NONCE_SIZE + 16
                || !Arrays.equals(Arrays.copyOf(ciphertext, prefix.length), prefix)) {
            throw new GeneralSecurityException("Decryption failed");
        }
        byte[] nonce = Arrays.copyOfRange(ciphertext, prefix.length, prefix.length + NONCE_SIZE);
        int start = prefix.length + NONCE_SIZE;
        return cipher(Cipher.DECRYPT_MODE, nonce, associatedData).doFinal(ciphertext, start, ciphertext.length - start);
    }

    private Cipher cipher(int mode, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(mode, key, new IvParameterSpec(nonce));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }
}
