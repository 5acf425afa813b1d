package app.gesture;

import android.content.Context;

import com.google.android.gms.internal.ads.g7_2;
import com.google.android.gms.internal.ads.h7_2;
import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.k7_2;
import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.ads.y6_2;

import client.OpenListener;

import java.security.GeneralSecurityException;
import java.util.Objects;
import java.util.concurrent.Future;

import ads.AdEventListener;
import ads.AeadCipher;
import ads.qj1;
import ads.AesGcmCipher;
import ads.AesGcmKeyBuilder;
import ads.AesGcmParams;
import ads.AesGcmPrimitives;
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
import ads.EnumMapping;
import ads.EventAction;
import ads.FactoryHolder;
import ads.FactoryOwner;
import ads.FailedCallback;
import ads.HmacParams;
import ads.HmacSerialization;
import ads.gs1;
import ads.ImpressionListener;
import ads.InputSource;
import ads.xi1;
import ads.KeyParsingFunction;
import ads.go1;
import ads.KmsEnvelopeParams;
import ads.KmsEnvelopeSerialization;
import ads.ListenerAction;
import ads.LoadListener;
import ads.NotifyAction;
import ads.ParametersBuilder;
import ads.ParametersSerializingFunction;
import ads.PendingTask;
import ads.PrimitiveConstructingFunction;
import ads.PrimitiveFactory;
import ads.ProtoBuilder;
import ads.ts1;
import ads.ProtoKeySerialization;
import ads.qt1;
import ads.ReleaseAction;
import ads.ResponseFuture;
import ads.ScrollListener;
import ads.SeekTable;
import ads.rn1;
import ads.StreamSeeker;
import ads.do1;
import ads.ThreadLocalAesGcmCipher;
import ads.UnseekableTable;
import ads.VideoListener;

/**
 * One class carrying several unrelated behaviours. kind picks the branch in release, createKey and
 * createPrimitive, and each branch casts its argument to the type that branch expects, so a
 * mismatched argument throws ClassCastException.
 */
public class TaggedKeyHandler implements StreamSeeker, ListenerAction, EventAction, CallbackAction, NotifyAction, PrimitiveConstructingFunction, ParametersSerializingFunction, KeyParsingFunction, DispatchAction, CompletionCallback, ReleaseAction {
    // Selects which of the bundled behaviours this instance performs
    public final int kind;

    public TaggedKeyHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the ResponseFuture at once. The connected and the failed callback both receive this
     * same future.
     */
    public static final Future initAsync(Context context, CacheRequest callback) {
        CacheConnection listener = new CacheConnection(context);
        ResponseFuture wrapperListener = new ResponseFuture(listener);
        ConnectedCallback loadListener = new ConnectedCallback(listener, callback, wrapperListener);
        FailedCallback activityRequest = new FailedCallback(listener, wrapperListener);
        // The client is stored and connected while holding listener.lock, so code synchronizing on
        // that lock never sees a connection whose client is not yet in listener.client.
        synchronized (listener.lock) {
            listener.client = new CacheClient(context,
                    core.Services.instance.workerThread.getLooper(), loadListener, activityRequest);
            listener.client.connect();
        }
        return wrapperListener;
    }

    @Override
    public TaggedKeyHandler parseKey(go1 serialization, xi1 access) throws GeneralSecurityException {
        ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
        rn1 parser = AesGcmSerialization.PARSER;

        // A wrong type URL throws IllegalArgumentException, not GeneralSecurityException, so
        // callers catching only the checked exception will not catch it.
        if (!protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
        }

        try {
            y6_2 aesGcmKey = y6_2.I(protoSerialization.value, ts1.c);

            // Any nonzero version is rejected.
            if (aesGcmKey.F() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            ParametersBuilder paramsBuilder = new ParametersBuilder(16);
            paramsBuilder.setKeySize(aesGcmKey.J().l());

            // IV and tag sizes are always the builder defaults; nothing for them is read from the
            // serialized key. Only the key size comes from the key, and the variant from the
            // output prefix type.
            paramsBuilder.useDefaultIvSize();
            paramsBuilder.useDefaultTagSize();
            paramsBuilder.variant = AesGcmSerialization.toVariant(protoSerialization.outputPrefixType);

            AesGcmParams parameters = paramsBuilder.build();

            AesGcmKeyBuilder builder = new AesGcmKeyBuilder();
            builder.parameters = parameters;
            builder.keyBytes = k4_2.e(aesGcmKey.J().e());
            // idRequirement is carried over unchanged from the serialization.
            builder.idRequirement = protoSerialization.idRequirement;

            return builder.build();
        } catch (qt1 e) {
            // The parse exception is not attached as the cause.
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
            
        
            // Kinds 5 to 14 each call one listener method once. Kind 11 has no case and falls to
            // default.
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
                ((overlay.ResumeListener)o).onResume();
            } break;
            case 14: {
                ((VideoListener)o).onVideoEvent();
            } break;
            // Any kind not listed above, including 11, requires a FactoryOwner argument.
            default: {
                FactoryHolder holder = ((FactoryOwner) o).factoryHolder;
            } break;
        }
    }

    @Override
    public go1 createKey(CryptoParameters parameters) throws GeneralSecurityException {
        switch (kind) {
            case 18: {
                KmsEnvelopeParams params = (KmsEnvelopeParams) parameters;
                rn1 parser = KmsEnvelopeSerialization.PARSER;
                // Every setter is preceded by copyOnWrite, so the change lands on a private
                // instance rather than one a previously built message may share.
                ProtoBuilder builder = k7_2.F();
                builder.copyOnWrite();
                k7_2.N((k7_2) builder.instance, "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
                gs1 serializedParams = KmsEnvelopeSerialization.toProtoParams(params).a();
                builder.copyOnWrite();
                k7_2.O((k7_2) builder.instance, serializedParams);
                u7_2 outputPrefixType = KmsEnvelopeSerialization.toOutputPrefixType(params.variant);
                builder.copyOnWrite();
                k7_2.P((k7_2) builder.instance, outputPrefixType);
                k7_2 key = (k7_2) builder.build();
                // The template pairs the built key with the ASCII bytes of key.M().
                return new do1(key, AsciiUtil.toBytes(key.M()));
            }
            // Every kind other than 18 builds an HMAC template from HmacParams.
            default: {
                HmacParams params = (HmacParams) parameters;
                EnumMapping parser = HmacSerialization.PREFIX_TYPES;
                ProtoBuilder builder = k7_2.F();
                builder.copyOnWrite();
                k7_2.N((k7_2) builder.instance, "type.googleapis.com/google.crypto.tink.HmacKey");
                ProtoBuilder parametersBuilder = g7_2.H();
                h7_2 hmacParameters = HmacSerialization.toProtoParams(params);
                parametersBuilder.copyOnWrite();
                g7_2.M((g7_2)parametersBuilder.instance, hmacParameters);
                // params.keySize is the value g7_2.N writes, whatever the local name says.
                int version = params.keySize;
                parametersBuilder.copyOnWrite();
                g7_2.N((g7_2) parametersBuilder.instance, version);
                gs1 serializedParams = ((g7_2) parametersBuilder.build()).a();
                builder.copyOnWrite();
                k7_2.O((k7_2) builder.instance, serializedParams);
                u7_2 outputPrefixType = (u7_2) HmacSerialization.PREFIX_TYPES.toProto(params.variant);
                builder.copyOnWrite();
                k7_2.P((k7_2) builder.instance, outputPrefixType);
                k7_2 key = (k7_2) builder.build();
                return new do1(key, AsciiUtil.toBytes(key.M()));
            }
        }

    }

    @Override
    public Object createPrimitive(TaggedKeyHandler keyy) throws GeneralSecurityException {
        switch (kind) {
            case 16: {
                qj1 key = (qj1) keyy;
                // A null key fails here with NullPointerException before any cipher is built.
                Objects.requireNonNull(key);
                return new AeadCipher(key.v.k(), key.u);
            }

            default: {
                AesGcmSecret key = (AesGcmSecret) keyy;
                PrimitiveFactory factory = AesGcmPrimitives.FACTORY;

                // Returns the thread-local variant when LOCAL_CIPHER.get() is non-null on this
                // thread, otherwise a plain AesGcmCipher. Both get the same key bytes and
                // parameters.b().
                if (ThreadLocalAesGcmCipher.LOCAL_CIPHER.get() != null) {
                    return new ThreadLocalAesGcmCipher(key.keyBytes.k(), key.parameters.b());
                } else {
                    return new AesGcmCipher(key.keyBytes.k(), key.parameters.b());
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
        // The same offset, -1, for every input.
        return -1L;
    }

    @Override
    public SeekTable createInitialState() {
        // Initial state is an UnseekableTable built from Long.MIN_VALUE + 1 and 0.
        return new UnseekableTable(-9223372036854775807L, 0L);
    }

}
