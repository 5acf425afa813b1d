package app.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.gesture.TaggedKeyHandler;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.i7_2;
import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.n6_2;
import com.google.android.gms.internal.ads.p6_2;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.v6_2;
import com.google.android.gms.internal.ads.w7_2;
import com.google.android.gms.internal.ads.x6_2;

import f4.q_2;

import g4.o_2;
import g4.z0_2;

import j4.f1_2;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import org.json.JSONException;
import org.json.JSONObject;

import ads.ch;
import ads.ProtoKeySerialization;
import ads.ProtoBuilder;
import ads.do1;
import ads.fe0;
import ads.fi;
import ads.fk1;
import ads.fm1;
import ads.gl1;
import ads.go1;
import ads.gs1;
import ads.hh1;
import ads.hm1;
import ads.j02;
import ads.jb0;
import ads.kp1;
import ads.l0_2;
import ads.li;
import ads.lr1;
import ads.n31;
import ads.nn1;
import ads.od0;
import ads.ok1;
import ads.ol1;
import ads.om1;
import ads.oo1;
import ads.pc0;
import ads.pk1;
import ads.q0_2;
import ads.qe0;
import ads.qj1;
import ads.qt1;
import ads.qu1;
import ads.rd0;
import ads.rm1;
import ads.rn1;
import ads.rp0;
import ads.CryptoParameters;
import ads.tl1;
import ads.tn1;
import ads.ts1;
import ads.uj1;
import ads.uq;
import ads.v21;
import ads.vc1;
import ads.wk1;
import ads.ww;
import ads.xi1;
import ads.xk1;
import ads.y20;
import ads.yc0;
import ads.yk1;
import ads.ym0;
import ads.yu;

/*
 * Several callbacks in one class; the variant chosen at construction selects
 * the behaviour of the switching methods.
 */
public class OverlayHandler implements l0_2, rd0, yc0, hh1, uq, v21, vc1, tn1, nn1, rm1, om1, lr1, ym0 {
    /**
     * Set once at construction. It selects the branch taken in create, accept, g and l.
     */
    public final int variant;

    public OverlayHandler(int variant) {
        this.variant = variant;
    }

    /**
     * Opens the overlay either directly through i4.a_2.b or by starting AdActivity with the parcel
     * attached. shouldCallOnOverlayOpened reaches only the AdActivity intent.
     */
    public static final void openAdOverlay(Context context,
                              AdOverlayInfoParcel overlayInfo,
                              boolean shouldCallOnOverlayOpened) {
        // The direct path is taken only when D is 4 and v is null, after u.D() and N.s0() are
        // called where present. Every other parcel goes to AdActivity.
        if (overlayInfo.D == 4
            && overlayInfo.v == null) {
            g4.a_2 adOverlay = overlayInfo.u;
            if (adOverlay != null) {
                adOverlay.D();
            }

            qe0 overlay = overlayInfo.N;
            if (overlay != null) {
                overlay.s0();
            }

            // w is used without a null check, so it must be non-null on this path.
            Activity activity = overlayInfo.w.g();
            i4.h_2 adOverlay2 = overlayInfo.t;
            // The activity replaces the caller's context only when t is present, t.C is set and
            // g() returned an activity.
            Context launchContext =
                adOverlay2 != null && adOverlay2.C && activity != null
                    ? activity
                    : context;

            i4.a_2 launcher = q_2.C.a;
            // t may be null here, and in that case null is also passed in place of t.B.
            i4.a_2.b(
                launchContext,
                adOverlay2,
                overlayInfo.B,
                adOverlay2 != null ? adOverlay2.B : null
            );
            // Returns so that no AdActivity intent is built for this parcel.
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(
            context,
            "com.google.android.gms.ads.AdActivity"
        );
        // F is used without a null check, so it must be non-null on the AdActivity path.
        intent.putExtra(
            "com.google.android.gms.ads.internal.overlay.useClientJar",
            overlayInfo.F.w
        );
        intent.putExtra(
            "shouldCallOnOverlayOpened",
            shouldCallOnOverlayOpened
        );

        // The parcel goes into a one-entry Bundle, stored under the same key as the extra that
        // holds that Bundle.
        Bundle overlayBundle = new Bundle(1);
        overlayBundle.putParcelable(
            "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
            overlayInfo
        );
        intent.putExtra(
            "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
            overlayBundle
        );

        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }

        f1_2 starter = q_2.C.c;
        f1_2.r(context, intent);
    }

    @Override
    public Object create() {
        // Variant 19 has nothing to create and always throws. Every other variant builds the same
        // yu-based object.
        switch (variant) {
            case 19:
                throw new IllegalStateException();
            default:
                {
                    yu builder = new yu(15);
                    builder.m(16);
                    builder.q(32);
                    builder.x();
                    builder.x = uj1.b;
                    return builder.E();
                }
        }
    }

    @Override
    public TaggedKeyHandler e(go1 serialization, xi1 access) throws GeneralSecurityException {
        ProtoKeySerialization keySerialization = (ProtoKeySerialization) serialization;
        rn1 parser = fm1.a;
        // A wrong type URL raises IllegalArgumentException, not GeneralSecurityException, before
        // any bytes are parsed.
        if (!keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
        }
        try {
            // Lets the compiler accept the catch clause below.
            if (false) {
                throw (qt1) null;
            }
            gs1 value = keySerialization.value;
            ts1 registry = ts1.b;
            qu1 instance = qu1.c;
            w7_2 key = w7_2.I(value, ts1.c);
            // Keys whose version is not 0 are rejected before any key material is read.
            if (key.F() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            return gl1.h(fm1.a(keySerialization.outputPrefixType), k4_2.e(key.J().e()), keySerialization.idRequirement);
        } catch (qt1 parseError) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
    }

    @Override
    public void accept(Object target) {
        // Each variant casts target to its own type, so a target of another type throws
        // ClassCastException.
        switch (variant) {
            case 7:
                ((jb0) target).e();
                return;
            case 8:
                ((pc0) target).b();
                return;
            case 9:
                ((n31) target).c();
                return;
            case 10:
                {
                    n31 source = (n31) target;
                    // Variant 18 makes the new handler's accept call f() on a ww target.
                    OverlayHandler handler = new OverlayHandler(18);
                    e.k_2.n(source.x, handler);
                    return;
                }
            case 11:
                ((od0) target).f();
                return;
            case 12:
                ((fe0) target).k();
                return;
            case 13:
                ((z3.q_2.a_2) target).c();
                return;
            case 16:
                ((z0_2) target).d();
                return;
            case 17:
                ((ch) target).b();
                return;
            case 18:
                ((ww) target).f();
                return;
            case 28:
                {
                    j02 value = (j02) target;
                    return;
                }
            default:
                {
                    j02 value = (j02) target;
                    return;
                }
        }
    }

    @Override
    public go1 g(TaggedKeyHandler key, xi1 access) throws GeneralSecurityException {
        i7_2 keyMaterialType = i7_2.SYMMETRIC;
        // Variant 23 serializes AES-EAX keys, and every other variant treats key as an AES-CMAC
        // key. Key material is always reported as SYMMETRIC.
        switch (variant) {
            case 23:
                {
                    qj1 eaxKey = (qj1) key;
                    rn1 parser = ol1.a;
                    ProtoBuilder builder = v6_2.G();
                    x6_2 params = ol1.b(eaxKey.u);
                    builder.m();
                    v6_2.M((v6_2) builder.instance, params);
                    // The whole key byte array is passed, from offset 0 to its length.
                    byte[] keyBytes = eaxKey.v.k();
                    gs1 keyValue = gs1.B(keyBytes, 0, keyBytes.length);
                    builder.m();
                    v6_2.N((v6_2) builder.instance, keyValue);
                    return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesEaxKey", ((v6_2) builder.k()).a(),
                            keyMaterialType, ol1.c(eaxKey.u.c), eaxKey.x);
                }
            default:
                {
                    oo1 cmacKey = (oo1) key;
                    rn1 parser = kp1.a;
                    ProtoBuilder builder = n6_2.G();
                    p6_2 params = kp1.b(cmacKey.u);
                    builder.m();
                    n6_2.N((n6_2) builder.instance, params);
                    byte[] keyBytes = cmacKey.v.k();
                    gs1 keyValue = gs1.B(keyBytes, 0, keyBytes.length);
                    builder.m();
                    n6_2.M((n6_2) builder.instance, keyValue);
                    return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesCmacKey", ((n6_2) builder.k()).a(),
                            keyMaterialType, kp1.c(cmacKey.u.c), cmacKey.x);
                }
        }
    }

    /**
     * Output layout: request holds base_url, signals and optionally ad_request_url and
     * ad_request_post_body. response holds body, headers, response_code and latency, and flags
     * sits at the top level.
     */
    @Override
    public JSONObject toJson(Object target) throws JSONException {
        rp0 entry = (rp0) target;
        JSONObject result = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject response = new JSONObject();
        fi flag = li.r8;
        // The URL and post body are written only while flag li.r8 reads true. The other fields are
        // always written.
        if ((Boolean) g4.q_2.d.c.a(flag)) {
            request.put("ad_request_url", entry.c.f);
            request.put("ad_request_post_body", entry.c.c);
        }
        request.put("base_url", entry.c.b);
        request.put("signals", entry.b);
        response.put("body", entry.a.c);
        response.put("headers", o_2.f.a.j(entry.a.b));
        response.put("response_code", entry.a.a);
        response.put("latency", entry.a.d);
        result.put("request", request);
        result.put("response", response);
        result.put("flags", entry.c.h);
        return result;
    }

    @Override
    public Object k(TaggedKeyHandler key) throws InvalidAlgorithmParameterException {
        fk1 keyData = (fk1) key;
        return new hm1(keyData.v.k(), keyData.w.b());
    }

    @Override
    public CryptoParameters l(go1 serialization) throws GeneralSecurityException {
        // Variant 21 parses KMS AEAD parameters, and every other variant parses ChaCha20Poly1305
        // parameters.
        switch (variant) {
            case 21:
                {
                    do1 parameters = (do1) serialization;
                    rn1 parser = yk1.a;
                    // The URL check runs before parsing. A mismatch raises
                    // IllegalArgumentException whose message carries the received URL.
                    if (!parameters.b.M().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                        throw new IllegalArgumentException(ErrorMessages.appendMessage(parameters.b,
                                "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: "));
                    }
                    r7_2 format;
                    try {
                        // Lets the compiler accept the catch clause below.
                        if (false) {
                            throw (qt1) null;
                        }
                        gs1 value = parameters.b.L();
                        ts1 registry = ts1.b;
                        qu1 instance = qu1.c;
                        format = r7_2.I(value, ts1.c);
                    } catch (qt1 parseError) {
                        // A parse failure becomes a GeneralSecurityException that keeps the
                        // original error as its cause.
                        throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", parseError);
                    }
                    String keyUri = format.J();
                    // The result holds the key URI from the parsed format and the variant derived
                    // from K().
                    wk1 variantType = yk1.a(parameters.b.K());
                    return new xk1(keyUri, variantType);
                }
            default:
                {
                    do1 parameters = (do1) serialization;
                    rn1 parser = tl1.a;
                    if (!parameters.b.M().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                        throw new IllegalArgumentException(ErrorMessages.appendMessage(parameters.b,
                                "Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: "));
                    }
                    try {
                        // Lets the compiler accept the catch clause below.
                        if (false) {
                            throw (qt1) null;
                        }
                        gs1 value = parameters.b.L();
                        ts1 registry = ts1.b;
                        qu1 instance = qu1.c;
                        // The parsed format is discarded. Parsing here only rejects malformed
                        // bytes, because the result carries nothing but the variant.
                        d7_2.H(value, ts1.c);
                    } catch (qt1 parseError) {
                        throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", parseError);
                    }
                    ok1 variantType = tl1.a(parameters.b.K());
                    return new pk1(variantType);
                }
        }
    }

    @Override
    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        // The class is loaded by name, so it is needed only when this runs. A missing class throws
        // ClassNotFoundException, and a class not extending q0_2 throws ClassCastException.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(q0_2.class).getConstructor();
    }

    /**
     * These value and event callbacks do nothing with their arguments.
     */
    public void onValue(float value) {}

    @Override
    public Object c(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets the JCA pick the first installed provider that supports the
        // algorithm. Otherwise only the given provider is asked.
        return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
    }

    public void onValues(int first, int second) {}

    public void onEvent() {}

    /**
     * The target is cast to y20 and destroyed, so any other type throws ClassCastException.
     */
    @Override
    public void i(Object target) {
        ((y20) target).destroy();
    }

    /**
     * Errors reported here are ignored.
     */
    @Override
    public void s(Throwable error) {}
}
