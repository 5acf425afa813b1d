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
import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.k7_2;
import com.google.android.gms.internal.ads.u7_2;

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
import ads.do1;
import ads.fk1;
import ads.gs1;
import ads.hm1;
import ads.ok1;
import ads.pk1;
import ads.qj1;
import ads.xi1;
import ads.xk1;
import ads.y20;

@RunWith(RobolectricTestRunner.class)
public class OverlayHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensTheOverlayDirectlyForTypeFour() {
        List<String> calls = new ArrayList<>();
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        info.D = 4;
        info.u = () -> calls.add("clicked");
        info.N = () -> calls.add("opened");
        info.w = (y20) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {y20.class}, (p, m, a) -> null);

        OverlayHandler.openAdOverlay(app, info, true);

        assertEquals(List.of("clicked", "opened"), calls);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void startsAdActivityWithTheParcelAndFlags() {
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        info.D = 1;
        info.F = new AdOverlayInfoParcel.Version();
        info.F.w = true;

        OverlayHandler.openAdOverlay(app, info, true);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.gms.ads.AdActivity", intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false));
        assertTrue(intent.getBooleanExtra("shouldCallOnOverlayOpened", false));
        Bundle bundle = intent.getBundleExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo");
        assertSame(info, bundle.getParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void serializesAnEaxKeyAndParsesTemplates() throws GeneralSecurityException {
        qj1 key = new qj1(new AesEaxParams(16, 12, 16, ok1.TINK), k4_2.e(new byte[16]), 7);
        ProtoKeySerialization serialized = (ProtoKeySerialization) new OverlayHandler(23).g(key, xi1.INSTANCE);
        assertEquals("type.googleapis.com/google.crypto.tink.AesEaxKey", serialized.typeUrl);
        assertEquals(u7_2.TINK, serialized.outputPrefixType);
        assertEquals(Integer.valueOf(7), serialized.idRequirement);
        // AesEaxKey: params {iv size 12}, then the 16 key bytes.
        assertEquals(2 + 2 + 2 + 16, serialized.value.l());

        // KmsAeadKeyFormat with key URI "kms://k".
        xk1 kms = (xk1) new OverlayHandler(21).l(template("KmsAeadKey", new byte[] {0x0a, 7, 'k', 'm', 's', ':', '/', '/', 'k'}, u7_2.RAW));
        assertEquals("kms://k", kms.keyUri);
        assertEquals(ok1.CRUNCHY, ((pk1) new OverlayHandler(0).l(template("ChaCha20Poly1305Key", new byte[0], u7_2.CRUNCHY))).variant);

        do1 wrongType = template("AesGcmKey", new byte[0], u7_2.TINK);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new OverlayHandler(0).l(wrongType));
        assertTrue(e.getMessage().endsWith("AesGcmKey"));
        assertThrows(GeneralSecurityException.class, () -> new OverlayHandler(0).l(template("ChaCha20Poly1305Key", new byte[] {0x0a, 5}, u7_2.TINK)));
    }

    @Test
    public void chaChaPrimitiveRoundTripsAndRefusesTamperedCiphertext() throws GeneralSecurityException {
        hm1 aead = (hm1) new OverlayHandler(0).k(new fk1(k4_2.e(new byte[32]), k4_2.e(new byte[] {1, 0, 0, 0, 5})));
        byte[] ciphertext = aead.encrypt(new byte[] {1, 2, 3}, null);
        assertArrayEquals(new byte[] {1, 0, 0, 0, 5}, java.util.Arrays.copyOf(ciphertext, 5));
        assertArrayEquals(new byte[] {1, 2, 3}, aead.decrypt(ciphertext, null));
        ciphertext[7] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ciphertext, null));
    }

    private static do1 template(String type, byte[] value, u7_2 prefix) {
        ProtoBuilder builder = k7_2.F();
        k7_2.N((k7_2) builder.instance, "type.googleapis.com/google.crypto.tink." + type);
        k7_2.O((k7_2) builder.instance, gs1.B(value, 0, value.length));
        k7_2.P((k7_2) builder.instance, prefix);
        return new do1((k7_2) builder.build(), null);
    }
}
