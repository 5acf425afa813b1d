// Stand-in for Tink's AES-GCM AEAD that keeps one JDK cipher per thread.
package ads;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class ThreadLocalAesGcmCipher extends AesGcmCipher {
    // Null on a thread where the JDK has no AES/GCM cipher.
    public static final ThreadLocal<Cipher> LOCAL_CIPHER = ThreadLocal.withInitial(() -> {
        try {
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            return null;
        }
    });

    public ThreadLocalAesGcmCipher(byte[] key, int ivSize) throws GeneralSecurityException {
        super(key, ivSize);
    }

    @Override
    protected Cipher cipher() {
        return LOCAL_CIPHER.get();
    }
}
