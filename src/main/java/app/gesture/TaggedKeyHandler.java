/*
 * Bundles unrelated callbacks behind one class. initAsync wraps a cache connection in a future and
 * connects it on the shared worker looper. parseKey turns a proto-serialized AES-GCM key into a
 * key object after checking its type URL and version. serializeParameters goes the other way for
 * KMS envelope or HMAC parameters, producing a key template, and createPrimitive turns an AES-EAX
 * or AES-GCM key into a cipher. release invokes a listener callback for some kinds, and the stream
 * seeker methods keep no state and return fixed results.
 */
package app.gesture;

import android.content.Context;

import com.google.android.gms.internal.ads.HmacKeyFormat;
import com.google.android.gms.internal.ads.HmacParamsProto;
import com.google.android.gms.internal.ads.TinkBytes;
import com.google.android.gms.internal.ads.KeyTemplate;
import com.google.android.gms.internal.ads.OutputPrefixType;
import com.google.android.gms.internal.ads.AesGcmKeyProto;

import com.google.android.gms.internal.ads.OpenListener;

import java.security.GeneralSecurityException;
import java.util.Objects;
import java.util.concurrent.Future;

import ads.AdEventListener;
import ads.AeadCipher;
import ads.AesEaxKey;
import ads.AesGcmCipher;
import ads.AesGcmKeyBuilder;
import ads.AesGcmParams;
import ads.AesGcmSecret;
import ads.AesGcmSerialization;
import ads.AsciiUtil;
import ads.CacheClient;
import ads.CacheConnection;
import ads.CacheRequest;
import ads.CallbackAction;
import ads.ClickListener;
import ads.CloseListener;
import ads.CompletionCallback;
import ads.ConnectedCallback;
import ads.CryptoParameters;
import ads.DispatchAction;
import ads.EventAction;
import ads.FactoryHolder;
import ads.FactoryOwner;
import ads.FailedCallback;
import ads.HmacParams;
import ads.HmacSerialization;
import ads.ByteString;
import ads.ImpressionListener;
import ads.InputSource;
import ads.SecretKeyAccess;
import ads.KeyParsingFunction;
import ads.Serialization;
import ads.KmsEnvelopeParams;
import ads.KmsEnvelopeSerialization;
import ads.ListenerAction;
import ads.LoadListener;
import ads.NotifyAction;
import ads.ParametersBuilder;
import ads.ParametersSerializingFunction;
import ads.PendingTask;
import ads.PrimitiveConstructingFunction;
import ads.ProtoBuilder;
import ads.ExtensionRegistryLite;
import ads.ProtoKeySerialization;
import ads.InvalidProtocolBufferException;
import ads.ReleaseAction;
import ads.ResponseFuture;
import ads.ScrollListener;
import ads.SeekTable;
import ads.StreamSeeker;
import ads.ProtoParametersSerialization;
import ads.ThreadLocalAesGcmCipher;
import ads.UnseekableTable;
import ads.VideoListener;
import com.google.android.gms.ads.internal.overlay.ResumeListener;
import com.google.android.gms.ads.internal.SdkServices;

/**
 * One class carrying several unrelated behaviours. kind picks the branch in release,
 * serializeParameters and createPrimitive, and each branch casts its argument to the type that
 * branch expects, so a mismatched argument throws ClassCastException.
 */
public class TaggedKeyHandler implements StreamSeeker, ListenerAction, EventAction, CallbackAction, NotifyAction, PrimitiveConstructingFunction, ParametersSerializingFunction, KeyParsingFunction, DispatchAction, CompletionCallback, ReleaseAction {
    // Selects which of the bundled behaviours this instance performs
    public final int kind;

    /**
     * Any int is accepted. A kind that matches no case takes the default branch of each switch, so
     * kind 5 calls onEvent in release yet builds an HMAC template in serializeParameters and an
     * AES-GCM cipher in createPrimitive.
     */
    public TaggedKeyHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Starts an asynchronous connection and returns its future at once. The result arrives only
     * through the connected or failed callback, and both share the same connection and future.
     */
    public static final Future initAsync(Context context, CacheRequest callback) {
        CacheConnection listener = new CacheConnection(context);
        ResponseFuture wrapperListener = new ResponseFuture(listener);
        ConnectedCallback loadListener = new ConnectedCallback(listener, callback, wrapperListener);
        FailedCallback activityRequest = new FailedCallback(listener, wrapperListener);
        // Assigning the client and calling connect under listener.lock makes both one step for any
        // code that synchronizes on that lock.
        synchronized (listener.lock) {
            listener.client = new CacheClient(context,
                    SdkServices.INSTANCE.workerThread.getLooper(), loadListener, activityRequest);
            listener.client.connect();
        }
        return wrapperListener;
    }

    @Override
    public TaggedKeyHandler parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        // A serialization that is not a proto key serialization throws ClassCastException here.
        ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;

        // Exact string match. A wrong type URL raises IllegalArgumentException, not the declared
        // GeneralSecurityException.
        if (!protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
        }

        try {
            // Parsed with no extension registry.
            AesGcmKeyProto aesGcmKey = AesGcmKeyProto.parseFrom(protoSerialization.value, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);

            // Any version other than 0 is refused.
            if (aesGcmKey.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            ParametersBuilder paramsBuilder = new ParametersBuilder(16);
            // Key size is the byte length of the stored key, for example 32 for a 32-byte key. IV
            // and tag sizes take the builder's defaults.
            paramsBuilder.setKeySize(aesGcmKey.getKeyValue().size());

            paramsBuilder.useDefaultIvSize();
            paramsBuilder.useDefaultTagSize();
            // The output prefix type of the serialization decides the variant.
            paramsBuilder.variant = AesGcmSerialization.toVariant(protoSerialization.outputPrefixType);

            AesGcmParams parameters = paramsBuilder.build();

            AesGcmKeyBuilder builder = new AesGcmKeyBuilder();
            builder.parameters = parameters;
            // Key bytes are copied out of the proto's byte string into an array first.
            builder.keyBytes = TinkBytes.copyFrom(aesGcmKey.getKeyValue().toByteArray());
            // idRequirement is carried over unchanged from the serialization.
            builder.idRequirement = protoSerialization.idRequirement;

            return builder.build();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }

    @Override
    public void release(Object o) {
        switch(kind) {
            case 22: {
                PendingTask closeable = (PendingTask) o;
            } break;
            case 23: {
                PendingTask closeable = (PendingTask) o;
            } break;
            case 24: {
                PendingTask closeable = (PendingTask) o;
            } break;
            
        
            // Kinds 5 to 10 and 12 to 14 each cast the argument to one listener type and invoke
            // its single callback. Kind 11 is not listed, so it falls to default.
            case 5: 
                ((AdEventListener)o).onEvent();
                break;
            case 6: 
                ((ClickListener) o).onClick();

                break;

            case 7: {
                ((ImpressionListener)o).onImpression();
            } break;
            case 8: {
                ((CloseListener)o).onClose();
            } break;
            case 9: {
                ((LoadListener)o).onLoad();
            } break;
            case 10: {
                ((ScrollListener)o).onScroll();
            } break;
            case 12: {
                ((OpenListener)o).onOpen();
            } break;
            case 13: {
                ((ResumeListener)o).onResume();
            } break;
            case 14: {
                ((VideoListener)o).onVideoEvent();
            } break;
            default: {
                FactoryHolder holder = ((FactoryOwner) o).factoryHolder;
            } break;
        }
    }

    @Override
    public Serialization serializeParameters(CryptoParameters parameters) throws GeneralSecurityException {
        switch (kind) {
            // Only kind 18 builds a KMS envelope template; any other kind treats the parameters as
            // HMAC parameters.
            case 18: {
                KmsEnvelopeParams params = (KmsEnvelopeParams) parameters;
                ProtoBuilder builder = KeyTemplate.newBuilder();
                // As with protobuf lite builders, copyOnWrite runs before each setter so that the
                // setter writes to the builder's own instance.
                builder.copyOnWrite();
                KeyTemplate.setTypeUrl((KeyTemplate) builder.instance, "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
                // Envelope parameters are converted to their proto form and stored as serialized
                // bytes in the template value.
                ByteString serializedParams = KmsEnvelopeSerialization.toProtoParams(params).toByteString();
                builder.copyOnWrite();
                KeyTemplate.setValue((KeyTemplate) builder.instance, serializedParams);
                // The parameters' variant decides the output prefix type.
                OutputPrefixType outputPrefixType = KmsEnvelopeSerialization.toOutputPrefixType(params.variant);
                builder.copyOnWrite();
                KeyTemplate.setOutputPrefixType((KeyTemplate) builder.instance, outputPrefixType);
                KeyTemplate key = (KeyTemplate) builder.build();
                // The template pairs the built key with the ASCII bytes of key.getTypeUrl().
                return new ProtoParametersSerialization(key, AsciiUtil.toBytes(key.getTypeUrl()));
            }
            default: {
                // Parameters that are not HMAC parameters throw ClassCastException here.
                HmacParams params = (HmacParams) parameters;
                ProtoBuilder builder = KeyTemplate.newBuilder();
                builder.copyOnWrite();
                KeyTemplate.setTypeUrl((KeyTemplate) builder.instance, "type.googleapis.com/google.crypto.tink.HmacKey");
                // HMAC parameters are nested: an HmacKeyFormat holding the params and the key size
                // is serialized into the template value.
                ProtoBuilder parametersBuilder = HmacKeyFormat.newBuilder();
                HmacParamsProto hmacParameters = HmacSerialization.toProtoParams(params);
                parametersBuilder.copyOnWrite();
                HmacKeyFormat.setParams((HmacKeyFormat)parametersBuilder.instance, hmacParameters);
                parametersBuilder.copyOnWrite();
                HmacKeyFormat.setKeySize((HmacKeyFormat) parametersBuilder.instance, params.keySize);
                ByteString serializedParams = ((HmacKeyFormat) parametersBuilder.build()).toByteString();
                builder.copyOnWrite();
                KeyTemplate.setValue((KeyTemplate) builder.instance, serializedParams);
                // The variant maps to its prefix type through the PREFIX_TYPES table.
                OutputPrefixType outputPrefixType = (OutputPrefixType) HmacSerialization.PREFIX_TYPES.toProto(params.variant);
                builder.copyOnWrite();
                KeyTemplate.setOutputPrefixType((KeyTemplate) builder.instance, outputPrefixType);
                KeyTemplate key = (KeyTemplate) builder.build();
                return new ProtoParametersSerialization(key, AsciiUtil.toBytes(key.getTypeUrl()));
            }
        }

    }

    @Override
    public Object createPrimitive(TaggedKeyHandler keyy) throws GeneralSecurityException {
        switch (kind) {
            // Kind 16 builds an AES-EAX cipher; every other kind expects an AES-GCM key.
            case 16: {
                AesEaxKey key = (AesEaxKey) keyy;
                // A null key fails here with NullPointerException before its bytes are read.
                Objects.requireNonNull(key);
                // Key bytes are handed over as an array, together with the full parameters object.
                return new AeadCipher(key.keyBytes.toByteArray(), key.parameters);
            }

            default: {
                // Any key that is not an AES-GCM key throws ClassCastException here.
                AesGcmSecret key = (AesGcmSecret) keyy;

                // Returns the thread-local variant when LOCAL_CIPHER.get() is non-null on this
                // thread, otherwise a plain AesGcmCipher. Both get the same key bytes and
                // parameters.getIvSizeBytes().
                if (ThreadLocalAesGcmCipher.LOCAL_CIPHER.get() != null) {
                    return new ThreadLocalAesGcmCipher(key.keyBytes.toByteArray(), key.parameters.getIvSizeBytes());
                } else {
                    return new AesGcmCipher(key.keyBytes.toByteArray(), key.parameters.getIvSizeBytes());
                }
            }
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void setDuration(long retriveTs) {

    }

    @Override
    public long getOffset(InputSource retriveTs) {
        // Returns -1 for every input without reading it.
        return -1L;
    }

    @Override
    public SeekTable createInitialState() {
        // Builds a new table from the same two fixed arguments on every call.
        return new UnseekableTable(-9223372036854775807L, 0L);
    }

}
