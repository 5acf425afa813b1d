// Stand-in for Tink's AES-EAX AEAD: EAX built from the JDK's AES-CTR and an AES-CMAC done here.
package ads;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AeadCipher {
    private static final int BLOCK = 16;
    private final SecretKeySpec key;
    private final int ivSize;
    private final int tagSize;
    private final byte[] k1;
    private final byte[] k2;

    /**
     * Only the key length is checked here; Tink's AesEaxJce also rejects IV sizes other than 12 or
     * 16 bytes.
     */
    public AeadCipher(byte[] key, AesEaxParams parameters) throws GeneralSecurityException {
        if (key.length != parameters.keySize) {
            throw new GeneralSecurityException("Key size does not match the parameters");
        }
        this.key = new SecretKeySpec(key, "AES");
        this.ivSize = parameters.ivSize;
        this.tagSize = parameters.tagSize;
        // CMAC subkeys: L = AES(0), K1 = 2L, K2 = 4L in GF(2^128).
        Cipher ecb = Cipher.getInstance("AES/ECB/NoPadding");
        ecb.init(Cipher.ENCRYPT_MODE, this.key);
        this.k1 = doubled(ecb.doFinal(new byte[BLOCK]));
        this.k2 = doubled(k1);
    }

    // Output: random nonce, ciphertext, tag.
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[ivSize];
        new SecureRandom().nextBytes(nonce);
        byte[] n = omac(0, nonce, 0, ivSize);
        byte[] out = Arrays.copyOf(nonce, ivSize + plaintext.length + tagSize);
        ctr(n).doFinal(plaintext, 0, plaintext.length, out, ivSize);
        byte[] tag = tag(n, associatedData, out, ivSize, plaintext.length);
        System.arraycopy(tag, 0, out, ivSize + plaintext.length, tagSize);
        return out;
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int length = ciphertext.length - ivSize - tagSize;
        if (length < 0) {
            throw new GeneralSecurityException("Ciphertext too short");
        }
        byte[] n = omac(0, ciphertext, 0, ivSize);
        byte[] tag = tag(n, associatedData, ciphertext, ivSize, length);
        if (!MessageDigest.isEqual(Arrays.copyOf(tag, tagSize),
                Arrays.copyOfRange(ciphertext, ivSize + length, ciphertext.length))) {
            throw new GeneralSecurityException("Tag mismatch");
        }
        return ctr(n).doFinal(ciphertext, ivSize, length);
    }

    private byte[] tag(byte[] n, byte[] associatedData, byte[] data, int offset, int length) throws GeneralSecurityException {
        byte[] h = associatedData == null ? omac(1, new byte[0], 0, 0) : omac(1, associatedData, 0, associatedData.length);
        byte[] c = omac(2, data, offset, length);
        for (int i = 0; i < BLOCK; i++) {
            c[i] ^= (byte) (n[i] ^ h[i]);
        }
        return c;
    }

    private Cipher ctr(byte[] counter) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(counter));
        return cipher;
    }

    // CMAC of the block [0..0 t] followed by the data; the input is never empty.
    private byte[] omac(int t, byte[] data, int offset, int length) throws GeneralSecurityException {
        byte[] input = new byte[BLOCK + length];
        input[BLOCK - 1] = (byte) t;
        System.arraycopy(data, offset, input, BLOCK, length);
        int blocks = (input.length + BLOCK - 1) / BLOCK;
        boolean complete = input.length % BLOCK == 0;
        byte[] last = new byte[BLOCK];
        int lastStart = (blocks - 1) * BLOCK;
        System.arraycopy(input, lastStart, last, 0, input.length - lastStart);
        if (!complete) {
            last[input.length - lastStart] = (byte) 0x80;
        }
        byte[] subkey = complete ? k1 : k2;
        for (int i = 0; i < BLOCK; i++) {
            last[i] ^= subkey[i];
        }
        Cipher cbc = Cipher.getInstance("AES/CBC/NoPadding");
        cbc.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(new byte[BLOCK]));
        if (lastStart > 0) {
            cbc.update(input, 0, lastStart);
        }
        return cbc.doFinal(last);
    }

    private static byte[] doubled(byte[] block) {
        byte[] out = new byte[BLOCK];
        for (int i = 0; i < BLOCK; i++) {
            out[i] = (byte) (block[i] << 1 | (i + 1 < BLOCK ? (block[i + 1] & 0xFF) >>> 7 : 0));
        }
        if ((block[0] & 0x80) != 0) {
            out[BLOCK - 1] ^= (byte) 0x87;
        }
        return out;
    }
}
