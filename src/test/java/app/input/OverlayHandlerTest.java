/*
 * Tests OverlayHandler in two roles. The first is opening an ad overlay, either in place for
 * overlay type 4 or by starting an ad activity with the parcel in the intent. The second is a key
 * manager that serializes an EAX key, parses key templates for KMS and ChaCha20-Poly1305, and
 * builds a ChaCha20-Poly1305 cipher. Robolectric supplies the Application, and its shadow records
 * started activities so the tests can inspect the intent. The template helper builds each
 * KeyTemplate from a short type name, raw format bytes and an output prefix type.
 */
package app.input;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.TinkBytes;
import com.google.android.gms.internal.ads.KeyTemplate;
import com.google.android.gms.internal.ads.OutputPrefixType;

import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AesEaxParams;
import ads.ProtoBuilder;
import ads.ProtoKeySerialization;
import ads.ProtoParametersSerialization;
import ads.ChaCha20Poly1305Key;
import ads.ByteString;
import ads.ChaCha20Poly1305Cipher;
import ads.KeyVariant;
import ads.ChaCha20Poly1305Params;
import ads.AesEaxKey;
import ads.SecretKeyAccess;
import ads.LegacyKmsAeadParams;
import ads.AdContentWebView;

@RunWith(RobolectricTestRunner.class)
public class OverlayHandlerTest {
    /**
     * This is the Robolectric application context, so activities started from it are recorded by
     * its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensTheOverlayDirectlyForTypeFour() {
        List<String> calls = new ArrayList<>();
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        // Type 4 is the case that calls the listeners directly instead of starting an activity.
        info.overlayType = 4;
        info.adClickListener = () -> calls.add("clicked");
        info.overlayOpenedListener = () -> calls.add("opened");
        // A dynamic proxy whose every method returns null serves as the web view.
        info.adWebView = (AdContentWebView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AdContentWebView.class}, (p, m, a) -> null);

        OverlayHandler.openAdOverlay(app, info, true);

        // The click listener must run before the opened listener.
        assertEquals(List.of("clicked", "opened"), calls);
        // No activity is started on this path.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void startsAdActivityWithTheParcelAndFlags() {
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        info.overlayType = 1;
        info.version = new AdOverlayInfoParcel.Version();
        // useClientJar must reach the intent as a boolean extra.
        info.version.useClientJar = true;

        OverlayHandler.openAdOverlay(app, info, true);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.gms.ads.AdActivity", intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false));
        assertTrue(intent.getBooleanExtra("shouldCallOnOverlayOpened", false));
        // The parcel travels inside a Bundle stored under the same key it uses inside that bundle.
        Bundle bundle = intent.getBundleExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo");
        assertSame(info, bundle.getParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"));
        // Android requires the new-task flag when an activity is started from an Application
        // rather than an Activity context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void serializesAnEaxKeyAndParsesTemplates() throws GeneralSecurityException {
        // The EAX key has a 12-byte IV, 16 zero key bytes, TINK prefix and id 7; the id must
        // appear on the serialization.
        AesEaxKey key = new AesEaxKey(new AesEaxParams(16, 12, 16, KeyVariant.TINK), TinkBytes.copyFrom(new byte[16]), 7);
        ProtoKeySerialization serialized = (ProtoKeySerialization) new OverlayHandler(23).serializeKey(key, SecretKeyAccess.INSTANCE);
        assertEquals("type.googleapis.com/google.crypto.tink.AesEaxKey", serialized.typeUrl);
        assertEquals(OutputPrefixType.TINK, serialized.outputPrefixType);
        assertEquals(Integer.valueOf(7), serialized.idRequirement);
        // AesEaxKey: params {iv size 12}, then the 16 key bytes.
        assertEquals(2 + 2 + 2 + 16, serialized.value.size());

        // KmsAeadKeyFormat with key URI "kms://k".
        LegacyKmsAeadParams kms = (LegacyKmsAeadParams) new OverlayHandler(21).parseParameters(template("KmsAeadKey", new byte[] {0x0a, 7, 'k', 'm', 's', ':', '/', '/', 'k'}, OutputPrefixType.RAW));
        assertEquals("kms://k", kms.keyUri);
        // An empty format value is still accepted, and the CRUNCHY prefix type maps to the CRUNCHY
        // variant.
        assertEquals(KeyVariant.CRUNCHY, ((ChaCha20Poly1305Params) new OverlayHandler(0).parseParameters(template("ChaCha20Poly1305Key", new byte[0], OutputPrefixType.CRUNCHY))).variant);

        ProtoParametersSerialization wrongType = template("AesGcmKey", new byte[0], OutputPrefixType.TINK);
        // A template of an unsupported type is rejected, and the message ends with the type name.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new OverlayHandler(0).parseParameters(wrongType));
        assertTrue(e.getMessage().endsWith("AesGcmKey"));
        // The bytes declare a 5-byte field 1 but nothing follows, so parsing must throw
        // GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> new OverlayHandler(0).parseParameters(template("ChaCha20Poly1305Key", new byte[] {0x0a, 5}, OutputPrefixType.TINK)));
    }

    @Test
    public void chaChaPrimitiveRoundTripsAndRefusesTamperedCiphertext() throws GeneralSecurityException {
        // The key is 32 zero bytes with the 5-byte output prefix {1, 0, 0, 0, 5}.
        ChaCha20Poly1305Cipher aead = (ChaCha20Poly1305Cipher) new OverlayHandler(0).constructPrimitive(new ChaCha20Poly1305Key(TinkBytes.copyFrom(new byte[32]), TinkBytes.copyFrom(new byte[] {1, 0, 0, 0, 5})));
        byte[] ciphertext = aead.encrypt(new byte[] {1, 2, 3}, null);
        // Each ciphertext must start with that prefix.
        assertArrayEquals(new byte[] {1, 0, 0, 0, 5}, java.util.Arrays.copyOf(ciphertext, 5));
        assertArrayEquals(new byte[] {1, 2, 3}, aead.decrypt(ciphertext, null));
        // Byte 7 lies past the 5-byte prefix, so this change hits the encrypted part and
        // authentication must fail.
        ciphertext[7] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ciphertext, null));
    }

    /**
     * Builds a KeyTemplate with the full type URL, raw format bytes and prefix type, then wraps it
     * with a null second argument.
     */
    private static ProtoParametersSerialization template(String type, byte[] value, OutputPrefixType prefix) {
        ProtoBuilder builder = KeyTemplate.newBuilder();
        KeyTemplate.setTypeUrl((KeyTemplate) builder.instance, "type.googleapis.com/google.crypto.tink." + type);
        KeyTemplate.setValue((KeyTemplate) builder.instance, ByteString.copyFrom(value, 0, value.length));
        KeyTemplate.setOutputPrefixType((KeyTemplate) builder.instance, prefix);
        return new ProtoParametersSerialization((KeyTemplate) builder.build(), null);
    }
}
