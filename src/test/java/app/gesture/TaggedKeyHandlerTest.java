/*
 * Tests TaggedKeyHandler against hand-built key protos. It parses an AES-GCM key serialization
 * into a key with its size, variant and id, builds a working cipher from that key, turns HMAC
 * parameters into a key template, and builds an EAX cipher that must decrypt a fixed vector.
 * aesGcmKey and serialization assemble the exact wire bytes, so each test controls what the
 * handler parses. The failure cases pin both the exception type and the message for a wrong type
 * URL, a nonzero version and truncated bytes.
 */
package app.gesture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.KeyMaterialType;
import com.google.android.gms.internal.ads.TinkBytes;
import com.google.android.gms.internal.ads.OutputPrefixType;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HexFormat;

import org.junit.Test;

import ads.AeadCipher;
import ads.AesEaxParams;
import ads.AesGcmCipher;
import ads.AesGcmSecret;
import ads.HmacParams;
import ads.ProtoKeySerialization;
import ads.ProtoParametersSerialization;
import ads.ByteString;
import ads.KeyVariant;
import ads.AesEaxKey;
import ads.SecretKeyAccess;

public class TaggedKeyHandlerTest {
    static final String AES_GCM = "type.googleapis.com/google.crypto.tink.AesGcmKey";

    // AesGcmKey proto: version (field 1) and a 16-byte key value (field 3).
    static byte[] aesGcmKey(int version) {
        // 20 bytes is 2 for the version field, 2 for the key field's tag and length, and 16 key
        // bytes.
        byte[] key = new byte[20];
        key[0] = 0x08;
        key[1] = (byte) version;
        // 0x1a is (3 << 3) | 2, a length-delimited field 3, and the next byte gives its length of
        // 16.
        key[2] = 0x1a;
        key[3] = 16;
        Arrays.fill(key, 4, 20, (byte) 7);
        return key;
    }

    static ProtoKeySerialization serialization(String typeUrl, byte[] value) throws GeneralSecurityException {
        // The serialization uses the TINK prefix and id 42, and the first test expects both to
        // come back on the parsed key.
        return ProtoKeySerialization.create(typeUrl, ByteString.copyFrom(value, 0, value.length), KeyMaterialType.SYMMETRIC, OutputPrefixType.TINK, 42);
    }

    @Test
    public void parsesAnAesGcmKeyAndItsPrimitiveEncryptsAndDecrypts() throws GeneralSecurityException {
        TaggedKeyHandler handler = new TaggedKeyHandler(0);
        AesGcmSecret key = (AesGcmSecret) handler.parseKey(serialization(AES_GCM, aesGcmKey(0)), SecretKeyAccess.INSTANCE);
        assertEquals(16, key.parameters.keySize);
        assertEquals(KeyVariant.TINK, key.parameters.variant);
        // The id given to the serialization must come back as the key's id requirement.
        assertEquals(Integer.valueOf(42), key.idRequirement);

        AesGcmCipher cipher = (AesGcmCipher) handler.createPrimitive(key);
        byte[] message = "level 12 solved".getBytes(StandardCharsets.UTF_8);
        byte[] ciphertext = cipher.encrypt(message, new byte[] {1});
        assertArrayEquals(message, cipher.decrypt(ciphertext, new byte[] {1}));

        // Flipping one bit in the last byte must make decrypt throw rather than return altered
        // plaintext.
        ciphertext[ciphertext.length - 1] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> cipher.decrypt(ciphertext, new byte[] {1}));
    }

    @Test
    public void refusesAWrongTypeUrlAndNonzeroVersions() throws GeneralSecurityException {
        TaggedKeyHandler handler = new TaggedKeyHandler(0);
        ProtoKeySerialization wrongUrl = serialization("type.googleapis.com/google.crypto.tink.HmacKey", aesGcmKey(0));
        // A foreign type URL is rejected with IllegalArgumentException, not
        // GeneralSecurityException, so callers can tell the two cases apart.
        assertThrows(IllegalArgumentException.class, () -> handler.parseKey(wrongUrl, SecretKeyAccess.INSTANCE));
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
                () -> handler.parseKey(serialization(AES_GCM, aesGcmKey(1)), SecretKeyAccess.INSTANCE));
        assertEquals("Only version 0 keys are accepted", e.getMessage());
        // Cutting the proto to 10 bytes leaves 6 of the 16 key bytes the length byte promises, so
        // parsing must fail.
        byte[] truncated = Arrays.copyOf(aesGcmKey(0), 10);
        e = assertThrows(GeneralSecurityException.class,
                () -> handler.parseKey(serialization(AES_GCM, truncated), SecretKeyAccess.INSTANCE));
        assertEquals("Parsing AesGcmKey failed", e.getMessage());
    }

    @Test
    public void createsAnHmacKeyTemplate() throws GeneralSecurityException {
        ProtoParametersSerialization template = (ProtoParametersSerialization) new TaggedKeyHandler(0).serializeParameters(new HmacParams(32, 16, "SHA256", KeyVariant.TINK));
        assertEquals("type.googleapis.com/google.crypto.tink.HmacKey", template.keyTemplate.getTypeUrl());
        assertEquals(OutputPrefixType.TINK, template.keyTemplate.getOutputPrefixType());
        // HmacKeyFormat: params {hash SHA256 = 3, tag size 16}, key size 32.
        assertArrayEquals(new byte[] {0x0a, 4, 0x08, 3, 0x10, 16, 0x10, 32}, template.keyTemplate.getValue().toByteArray());
        // The template's object identifier is the type URL's bytes in ASCII.
        assertArrayEquals(template.keyTemplate.getTypeUrl().getBytes(StandardCharsets.US_ASCII), template.objectIdentifier.toByteArray());
        // The key format's HashType numbers.
        String[] hashes = {"SHA1", "SHA384", "SHA256", "SHA512", "SHA224"};
        for (int i = 0; i < hashes.length; i++) {
            ProtoParametersSerialization key = (ProtoParametersSerialization) new TaggedKeyHandler(0).serializeParameters(new HmacParams(32, 16, hashes[i], KeyVariant.TINK));
            // Byte 3 of the format is the hash number, and the array order makes it i + 1; for
            // example SHA256 at i = 2 must encode as 3, as in the bytes checked above.
            assertEquals(hashes[i], i + 1, key.keyTemplate.getValue().toByteArray()[3]);
        }
    }

    @Test
    public void eaxPrimitiveDecryptsAPublishedTestVector() throws GeneralSecurityException {
        HexFormat hex = HexFormat.of();
        AesEaxKey key = new AesEaxKey(new AesEaxParams(16, 16, 16, KeyVariant.NO_PREFIX),
                TinkBytes.copyFrom(hex.parseHex("91945d3f4dcbee0bf45ef52255f095a4")), null);
        // NO_PREFIX and a null id mean the ciphertext carries no key-id prefix, so the raw vector
        // bytes can be fed straight to decrypt.
        AeadCipher cipher = (AeadCipher) new TaggedKeyHandler(16).createPrimitive(key);
        byte[] ciphertext = hex.parseHex("becaf043b0a23d843194ba972c66debd" + "19dd5c4c9331049d0bdab0277408f67967e5");
        byte[] header = hex.parseHex("fa3bfd4806eb53fa");
        assertArrayEquals(hex.parseHex("f7fb"), cipher.decrypt(ciphertext, header));
        // A fresh encryption of two bytes must decrypt back to them under the same header.
        assertArrayEquals(new byte[] {5, 6}, cipher.decrypt(cipher.encrypt(new byte[] {5, 6}, header), header));
        // Altering the byte at offset 16 must make authentication fail.
        ciphertext[16] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> cipher.decrypt(ciphertext, header));
    }
}
