/*
 * Gathers many single-method callback, factory and conversion interfaces in one class, where the
 * constructor's int decides what four of the methods do and no other method reads it. The key
 * methods turn protobuf serializations, identified by type URL, into key or parameter objects and
 * back, and build a ChaCha20Poly1305 cipher from a key. The static openAdOverlay either launches
 * the click-through directly or starts AdActivity with the overlay parcel. Variant 10 of accept
 * builds a second handler with variant 18 and hands it on, while the remaining methods cover JSON
 * conversion, reflection, Signature lookup, release and empty callbacks. Nothing but the variant
 * is stored.
 */
package app.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.gesture.TaggedKeyHandler;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.ChaCha20Poly1305KeyFormat;
import com.google.android.gms.internal.ads.KeyMaterialType;
import com.google.android.gms.internal.ads.TinkBytes;
import com.google.android.gms.internal.ads.AesCmacKeyProto;
import com.google.android.gms.internal.ads.AesCmacParamsProto;
import com.google.android.gms.internal.ads.KmsAeadKeyFormat;
import com.google.android.gms.internal.ads.AesEaxKeyProto;
import com.google.android.gms.internal.ads.XChaCha20Poly1305KeyProto;
import com.google.android.gms.internal.ads.AesEaxParamsProto;

import com.google.android.gms.ads.internal.client.ClientSingletons;
import com.google.android.gms.ads.internal.client.Variant16Listener;

import com.google.android.gms.ads.internal.util.ActivityStarter;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import org.json.JSONException;
import org.json.JSONObject;

import ads.Variant17Listener;
import ads.ProtoKeySerialization;
import ads.ProtoBuilder;
import ads.ProtoParametersSerialization;
import ads.Variant12Listener;
import ads.ChaCha20Poly1305Key;
import ads.XChaCha20Poly1305Serialization;
import ads.XChaCha20Poly1305Key;
import ads.Serialization;
import ads.ByteString;
import ads.ValueConsumer;
import ads.ChaCha20Poly1305Cipher;
import ads.IgnoredValue;
import ads.Variant7Listener;
import ads.AesCmacSerialization;
import ads.ValueSupplier;
import ads.AdFlags;
import ads.CallbackMarker;
import ads.Variant9EventSource;
import ads.EngineWrapper;
import ads.Variant11Listener;
import ads.KeyVariant;
import ads.AesEaxSerialization;
import ads.ErrorCallback;
import ads.AesCmacKey;
import ads.Variant8Listener;
import ads.ChaCha20Poly1305Params;
import ads.Extractor;
import ads.OverlayOpenedListener;
import ads.AesEaxKey;
import ads.InvalidProtocolBufferException;
import ads.KeySerializingFunction;
import ads.ReleaseCallback;
import ads.AdRequestRecord;
import ads.CryptoParameters;
import ads.ChaCha20Poly1305Serialization;
import ads.ConstructorSupplier;
import ads.ExtensionRegistryLite;
import ads.ParametersVariant;
import ads.JsonConverter;
import ads.PrimitiveConstructionFunction;
import ads.ParametersParsingFunction;
import ads.LegacyKmsAeadVariant;
import ads.Variant18Listener;
import ads.SecretKeyAccess;
import ads.LegacyKmsAeadParams;
import ads.AdContentWebView;
import ads.KeyParserFunction;
import ads.LegacyKmsAeadSerialization;
import ads.HandlerMarker;
import ads.SizeParametersBuilder;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.client.AdClickListener;
import com.google.android.gms.ads.internal.overlay.AdLauncherIntentInfoParcel;
import com.google.android.gms.ads.internal.overlay.ClickThroughLauncher;
import com.google.android.gms.internal.ads.ConsumerCalls;
import com.google.android.gms.ads.internal.client.ClientFlags;

/*
 * Several callbacks in one class; the variant chosen at construction selects
 * the behaviour of the switching methods.
 */
public class OverlayHandler implements ValueSupplier, KeySerializingFunction, KeyParserFunction, ValueConsumer, JsonConverter, PrimitiveConstructionFunction, ParametersParsingFunction, ConstructorSupplier, EngineWrapper, ReleaseCallback, ErrorCallback, CallbackMarker, HandlerMarker {
    /**
     * Set once at construction. It selects the branch taken in create, accept, serializeKey and
     * parseParameters.
     */
    public final int variant;

    /**
     * Any int is accepted, and values without a matching case fall to each switch's default
     * branch; for example, new OverlayHandler(5) builds the size parameters in create, treats an
     * accept target as IgnoredValue, serializes AES-CMAC keys and parses ChaCha20Poly1305
     * parameters.
     */
    public OverlayHandler(int variant) {
        this.variant = variant;
    }

    /**
     * Opens the overlay either directly through ClickThroughLauncher.launch or by starting
     * AdActivity with the parcel attached. shouldCallOnOverlayOpened reaches only the AdActivity
     * intent.
     */
    public static final void openAdOverlay(Context context,
                              AdOverlayInfoParcel overlayInfo,
                              boolean shouldCallOnOverlayOpened) {
        // The direct path is taken only when overlayType is 4 and adOverlayListener is null,
        // after adClickListener.onAdClicked() and overlayOpenedListener.onOverlayOpened() are
        // called where present. Every other parcel goes to AdActivity.
        if (overlayInfo.overlayType == 4
            && overlayInfo.adOverlayListener == null) {
            // Listeners are notified before anything is launched, click first and then
            // overlay-opened, and each one is skipped when its field is null.
            AdClickListener adOverlay = overlayInfo.adClickListener;
            if (adOverlay != null) {
                adOverlay.onAdClicked();
            }

            OverlayOpenedListener overlay = overlayInfo.overlayOpenedListener;
            if (overlay != null) {
                overlay.onOverlayOpened();
            }

            // adWebView is used without a null check, so it must be non-null on this path.
            Activity activity = overlayInfo.adWebView.getActivity();
            // For example, with startFromAdActivity true but getActivity() returning null, the
            // caller's context is still used for the launch.
            AdLauncherIntentInfoParcel adOverlay2 = overlayInfo.launchIntentInfo;
            // The activity replaces the caller's context only when launchIntentInfo is present, its
            // startFromAdActivity is set and getActivity() returned an activity.
            Context launchContext =
                adOverlay2 != null && adOverlay2.startFromAdActivity && activity != null
                    ? activity
                    : context;

            // launchIntentInfo may be null here, and in that case null is also passed in place
            // of its launchListener.
            ClickThroughLauncher.launch(
                launchContext,
                adOverlay2,
                overlayInfo.launcherListener,
                adOverlay2 != null ? adOverlay2.launchListener : null
            );
            // Returning here keeps the direct path from also building and starting the AdActivity
            // intent, so one call opens the overlay only once.
            return;
        }

        // setClassName with a Context takes the package name from that context, so the AdActivity
        // component is looked up in the calling app's own package.
        Intent intent = new Intent();
        intent.setClassName(
            context,
            "com.google.android.gms.ads.AdActivity"
        );
        // version is used without a null check, so it must be non-null on the AdActivity path.
        intent.putExtra(
            "com.google.android.gms.ads.internal.overlay.useClientJar",
            overlayInfo.version.useClientJar
        );
        intent.putExtra(
            "shouldCallOnOverlayOpened",
            shouldCallOnOverlayOpened
        );

        // The parcel is wrapped in a one-entry Bundle stored under the same key as the outer
        // extra, so a receiver has to read the Bundle first and then the parcelable inside it.
        Bundle overlayBundle = new Bundle(1);
        overlayBundle.putParcelable(
            "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
            overlayInfo
        );
        intent.putExtra(
            "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
            overlayBundle
        );

        // Starting an activity from a non-Activity context, such as an Application or Service,
        // requires FLAG_ACTIVITY_NEW_TASK, and the platform throws otherwise; an Activity context
        // is left to start it in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        ActivityStarter.startActivity(context, intent);
    }

    @Override
    public Object create() {
        // Variant 19 has nothing to create and always throws. Every other variant builds the same
        // SizeParametersBuilder-based object.
        switch (variant) {
            // For example, new OverlayHandler(19).create() throws an IllegalStateException with no
            // message and builds nothing.
            case 19:
                throw new IllegalStateException();
            default:
                {
                    // The builder gets 15 at construction, then 16 as the first size and 32 as the
                    // second, before useDefaultSizes and the DEFAULT variant, so every handler
                    // outside variant 19 calls build() on the same inputs.
                    SizeParametersBuilder builder = new SizeParametersBuilder(15);
                    builder.setFirstSize(16);
                    builder.setSecondSize(32);
                    builder.useDefaultSizes();
                    builder.variant = ParametersVariant.DEFAULT;
                    return builder.build();
                }
        }
    }

    /**
     * Ignores variant; the serialization must be a ProtoKeySerialization, since any other type
     * throws ClassCastException at the cast before the type URL is checked.
     */
    @Override
    public TaggedKeyHandler parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        ProtoKeySerialization keySerialization = (ProtoKeySerialization) serialization;
        // A wrong type URL throws the unchecked IllegalArgumentException rather than
        // GeneralSecurityException, so callers that catch only the declared exception let it
        // propagate.
        if (!keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
        }
        try {
            // Lets the compiler accept the catch clause below.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            ByteString value = keySerialization.value;
            XChaCha20Poly1305KeyProto key = XChaCha20Poly1305KeyProto.parseFrom(value, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
            // Any nonzero version is refused; for example, a version 1 key throws
            // GeneralSecurityException before its key bytes are read.
            if (key.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The output prefix type is mapped to the key's variant, the raw key value is taken
            // out of the proto as a fresh byte array, and idRequirement is passed through
            // unchanged.
            return XChaCha20Poly1305Key.create(XChaCha20Poly1305Serialization.toVariant(keySerialization.outputPrefixType), TinkBytes.copyFrom(key.getKeyValue().toByteArray()), keySerialization.idRequirement);
        } catch (InvalidProtocolBufferException parseError) {
            // Only a message is carried here; parseError is not passed on as the cause.
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
    }

    /**
     * Each numbered case casts the target to the type that variant expects and calls its single
     * callback, so a target of any other type throws ClassCastException. Variant 28 and the
     * default branch only perform the IgnoredValue cast and return.
     */
    @Override
    public void accept(Object target) {
        switch (variant) {
            case 7:
                ((Variant7Listener) target).onEvent();
                return;
            case 8:
                ((Variant8Listener) target).onEvent();
                return;
            case 9:
                ((Variant9EventSource) target).onEvent();
                return;
            case 10:
                {
                    Variant9EventSource source = (Variant9EventSource) target;
                    // Variant 18 makes the new handler's accept call onEvent() on a
                    // Variant18Listener target.
                    OverlayHandler handler = new OverlayHandler(18);
                    // A fresh variant-18 handler is built on every call, so nothing carries over
                    // from one event to the next.
                    ConsumerCalls.acceptIfPresent(source.listener, handler);
                    return;
                }
            case 11:
                ((Variant11Listener) target).onEvent();
                return;
            case 12:
                ((Variant12Listener) target).onEvent();
                return;
            case 13:
                ((VideoController.VideoLifecycleCallbacks) target).onVideoEvent();
                return;
            case 16:
                ((Variant16Listener) target).onEvent();
                return;
            case 17:
                ((Variant17Listener) target).onEvent();
                return;
            case 18:
                ((Variant18Listener) target).onEvent();
                return;
            case 28:
                {
                    IgnoredValue value = (IgnoredValue) target;
                    return;
                }
            default:
                {
                    IgnoredValue value = (IgnoredValue) target;
                    return;
                }
        }
    }

    /**
     * Variant 23 serializes an AES-EAX key and every other variant an AES-CMAC key. Both branches
     * convert the parameters to proto params, copy the key bytes into a ByteString, and wrap the
     * encoded proto with its type URL, the SYMMETRIC material type, an output prefix type derived
     * from the parameters' variant, and the key's idRequirement.
     */
    @Override
    public Serialization serializeKey(TaggedKeyHandler key, SecretKeyAccess access) throws GeneralSecurityException {
        KeyMaterialType keyMaterialType = KeyMaterialType.SYMMETRIC;
        switch (variant) {
            case 23:
                {
                    AesEaxKey eaxKey = (AesEaxKey) key;
                    ProtoBuilder builder = AesEaxKeyProto.newBuilder();
                    AesEaxParamsProto params = AesEaxSerialization.toProtoParams(eaxKey.parameters);
                    // The static setters write straight into builder.instance, so copyOnWrite
                    // comes before each of them to let the builder prepare that instance for the
                    // change.
                    builder.copyOnWrite();
                    AesEaxKeyProto.setParams((AesEaxKeyProto) builder.instance, params);
                    byte[] keyBytes = eaxKey.keyBytes.toByteArray();
                    // copyFrom covers the whole array, from offset 0 for keyBytes.length bytes;
                    // for example, a 32-byte key gives a 32-byte keyValue.
                    ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
                    builder.copyOnWrite();
                    AesEaxKeyProto.setKeyValue((AesEaxKeyProto) builder.instance, keyValue);
                    // The stored value is the byte encoding of the built proto, which holds both
                    // the params and the key value, not the raw key alone.
                    return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesEaxKey", ((AesEaxKeyProto) builder.build()).toByteString(),
                            keyMaterialType, AesEaxSerialization.toOutputPrefixType(eaxKey.parameters.variant), eaxKey.idRequirement);
                }
            default:
                {
                    // A key that is not an AesCmacKey throws ClassCastException here, and that
                    // includes an AesEaxKey passed to a handler whose variant is not 23.
                    AesCmacKey cmacKey = (AesCmacKey) key;
                    ProtoBuilder builder = AesCmacKeyProto.newBuilder();
                    AesCmacParamsProto params = AesCmacSerialization.toProtoParams(cmacKey.parameters);
                    builder.copyOnWrite();
                    AesCmacKeyProto.setParams((AesCmacKeyProto) builder.instance, params);
                    byte[] keyBytes = cmacKey.keyBytes.toByteArray();
                    ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
                    builder.copyOnWrite();
                    AesCmacKeyProto.setKeyValue((AesCmacKeyProto) builder.instance, keyValue);
                    return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesCmacKey", ((AesCmacKeyProto) builder.build()).toByteString(),
                            keyMaterialType, AesCmacSerialization.toOutputPrefixType(cmacKey.parameters.variant), cmacKey.idRequirement);
                }
        }
    }

    /**
     * Ignores variant; the target must be an AdRequestRecord. The result has three top-level keys:
     * request, response and flags, and flags is read from the request record even though it sits
     * at the top level.
     */
    @Override
    public JSONObject toJson(Object target) throws JSONException {
        AdRequestRecord entry = (AdRequestRecord) target;
        JSONObject result = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject response = new JSONObject();
        // The URL and post body are written only while flag AdFlags.AD_INSPECTOR_REQUEST_DETAILS
        // reads true. The other fields are always written.
        if ((Boolean) ClientFlags.INSTANCE.reader.get(AdFlags.AD_INSPECTOR_REQUEST_DETAILS)) {
            request.put("ad_request_url", entry.request.url);
            request.put("ad_request_post_body", entry.request.postBody);
        }
        request.put("base_url", entry.request.baseUrl);
        request.put("signals", entry.signals);
        response.put("body", entry.response.body);
        // Headers go through the shared JSON helper, while the other fields are stored as they
        // are; JSONObject.put with a null Object removes the key, so any such value that is null
        // leaves its key out.
        response.put("headers", ClientSingletons.INSTANCE.json.headersToJson(entry.response.headers));
        response.put("response_code", entry.response.responseCode);
        response.put("latency", entry.response.latency);
        result.put("request", request);
        result.put("response", response);
        result.put("flags", entry.request.flags);
        return result;
    }

    /**
     * A key that is not a ChaCha20Poly1305Key throws ClassCastException; the cipher receives the
     * key bytes and the output prefix as plain arrays.
     */
    @Override
    public Object constructPrimitive(TaggedKeyHandler key) throws InvalidAlgorithmParameterException {
        ChaCha20Poly1305Key keyData = (ChaCha20Poly1305Key) key;
        return new ChaCha20Poly1305Cipher(keyData.keyBytes.toByteArray(), keyData.outputPrefix.toByteArray());
    }

    /**
     * Variant 21 parses legacy KMS AEAD parameters and every other variant ChaCha20Poly1305
     * parameters. Both branches check the template's type URL first and throw
     * IllegalArgumentException with the actual URL appended, then parse the template value and
     * wrap any parse failure in GeneralSecurityException, attaching it as the cause.
     */
    @Override
    public CryptoParameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        switch (variant) {
            case 21:
                {
                    ProtoParametersSerialization parameters = (ProtoParametersSerialization) serialization;
                    if (!parameters.keyTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                        throw new IllegalArgumentException(ErrorMessages.appendMessage(parameters.keyTemplate,
                                "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: "));
                    }
                    KmsAeadKeyFormat format;
                    try {
                        // Lets the compiler accept the catch clause below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        ByteString value = parameters.keyTemplate.getValue();
                        format = KmsAeadKeyFormat.parseFrom(value, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                    } catch (InvalidProtocolBufferException parseError) {
                        throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", parseError);
                    }
                    String keyUri = format.getKeyUri();
                    // The result holds the key URI from the parsed format and the variant derived
                    // from getOutputPrefixType().
                    LegacyKmsAeadVariant variantType = LegacyKmsAeadSerialization.toVariant(parameters.keyTemplate.getOutputPrefixType());
                    return new LegacyKmsAeadParams(keyUri, variantType);
                }
            default:
                {
                    ProtoParametersSerialization parameters = (ProtoParametersSerialization) serialization;
                    if (!parameters.keyTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                        throw new IllegalArgumentException(ErrorMessages.appendMessage(parameters.keyTemplate,
                                "Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: "));
                    }
                    try {
                        // Lets the compiler accept the catch clause below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        ByteString value = parameters.keyTemplate.getValue();
                        // The format is parsed only to validate the bytes; none of its content
                        // reaches the result, which carries only the variant taken from the output
                        // prefix type.
                        ChaCha20Poly1305KeyFormat.parseFrom(value, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                    } catch (InvalidProtocolBufferException parseError) {
                        throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", parseError);
                    }
                    KeyVariant variantType = ChaCha20Poly1305Serialization.toVariant(parameters.keyTemplate.getOutputPrefixType());
                    return new ChaCha20Poly1305Params(variantType);
                }
        }
    }

    /**
     * getConstructor() asks for the public no-argument constructor, so NoSuchMethodException
     * follows if the loaded class has none.
     */
    @Override
    public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // The class is loaded by name, so it is needed only when this runs. A missing class throws
        // ClassNotFoundException, and a class not extending Extractor throws ClassCastException.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
    }

    /**
     * onValue, onValues and onEvent take their arguments and do nothing, whatever the variant.
     */
    public void onValue(float value) {}

    /**
     * A null provider leaves the choice to the platform's provider search for that algorithm name,
     * while a non-null provider restricts the lookup to that provider alone; an unsupported name
     * throws NoSuchAlgorithmException in both cases.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
    }

    public void onValues(int first, int second) {}

    public void onEvent() {}

    /**
     * The target is cast to AdContentWebView and destroyed, so any other type throws ClassCastException.
     */
    @Override
    public void release(Object target) {
        ((AdContentWebView) target).destroy();
    }

    /**
     * The error is neither logged nor rethrown; onError returns at once for every variant.
     */
    @Override
    public void onError(Throwable error) {}
}
