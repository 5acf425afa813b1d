package app.util;

import android.os.Bundle;

import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.n7_2;
import com.google.android.gms.internal.ads.u7_2;


import app.gesture.TaggedKeyHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

import adsinternal.Constants;
import ads.Function;
import ads.ProtoKeySerialization;
import ads.xi1;
import adsinternal.KeyRegistry;
import adsinternal.KeyRegistryEntry;
import adsinternal.KeyType;
import adsinternal.KeyTypeIdentifier;
import adsinternal.KeyWrapper;
import adsinternal.KeysetHandle;
import adsinternal.LegacyKey;
import ads.qu1;
import ads.ts1;
import adsinternal.TransformedCollection;
import adsinternal.TransformedList;

/**
 * Builds pooled scene actions with their fields set, plus helpers for keysets, bundles and lists.
 */
public class ActionFactory {
    // Takes an action from its pool and remembers the pool so the action can be returned to it.
    public static <T extends c3.a_2> T allocate(Class<T> type) {
        g3.k_2 pool = g3.l_2.get(type);
        c3.a_2 action = (c3.a_2) pool.obtain();
        action.pool = pool;
        return (T) action;
    }

    public static d3.a_2 alphaAction(float a, float duration, z2.c_2 interpolation) {
        d3.a_2 action = allocate(d3.a_2.class);
        action.C = a;
        action.w = duration;
        action.y = interpolation;
        return action;
    }

    public static d3.b_2 sequence(l2.a_2 color, float duration) {
        d3.b_2 action = allocate(d3.b_2.class);
        action.end.set(color);
        action.w = duration;
        action.y = null;
        return action;
    }

    public static d3.c_2 delayAction(float duration) {
        d3.c_2 action = allocate(d3.c_2.class);
        action.x = duration;
        return action;
    }

    public static d3.k_2 forever(c3.a_2 action) {
        d3.k_2 action2 = allocate(d3.k_2.class);
        action2.x = -1;
        action2.w = action;
        return action2;
    }

    public static d3.g_2 moveAction(float x, float y, float duration, z2.c_2 interpolation) {
        d3.g_2 action = allocate(d3.g_2.class);
        action.amountX = x;
        action.amountY = y;
        action.w = duration;
        action.y = interpolation;
        return action;
    }

    public static d3.h_2 moveToAction(float x, float y, float duration, z2.c_2 interpolation) {
        d3.h_2 action = allocate(d3.h_2.class);
        action.D = x;
        action.E = y;
        action.w = duration;
        action.y = interpolation;
        return action;
    }

    /**
     * Children are added in argument order. Each child takes the sequence's actor only when that
     * actor is already non-null.
     */
    public static d3.p_2 chain(c3.a_2 first, c3.a_2 second) {
        d3.p_2 action = allocate(d3.p_2.class);
        action.w.add(first);
        c3.b_2 actor = action.t;
        if (actor != null) {
            first.setActor(actor);
        }
        action.w.add(second);
        c3.b_2 actor2 = action.t;
        if (actor2 != null) {
            second.setActor(actor2);
        }
        return action;
    }

    public static d3.l_2 scaleAction(float amount, float duration) {
        d3.l_2 action = allocate(d3.l_2.class);
        action.C = amount;
        action.w = duration;
        action.y = null;
        return action;
    }

    public static d3.n_2 runnableAction(Runnable runnable) {
        d3.n_2 action = allocate(d3.n_2.class);
        action.w = runnable;
        return action;
    }

    /**
     * The two floats are the target scale x and y (a scale-to action); only duration2 sets the running
     * time.
     */
    public static d3.o_2 rotateAction(float amount, float duration, float duration2, z2.c_2 interpolation) {
        d3.o_2 action = allocate(d3.o_2.class);
        action.D = amount;
        action.E = duration;
        action.w = duration2;
        action.y = interpolation;
        return action;
    }

    /**
     * Built the same way as chain but returns an ActionSequence instead of a SequenceAction.
     */
    public static d3.p_2 pairSequence(c3.a_2 first, c3.a_2 second) {
        d3.p_2 sequenceAction = allocate(d3.p_2.class);
        sequenceAction.w.add(first);
        c3.b_2 actor = sequenceAction.t;
        if (actor != null) {
            first.setActor(actor);
        }
        sequenceAction.w.add(second);
        c3.b_2 actor2 = sequenceAction.t;
        if (actor2 != null) {
            second.setActor(actor2);
        }
        return sequenceAction;
    }

    /**
     * Three-action form of pairSequence, with actions added in argument order.
     */
    public static d3.p_2 tripleSequence(c3.a_2 action, c3.a_2 action2, c3.a_2 action3) {
        d3.p_2 allocate = allocate(d3.p_2.class);
        allocate.w.add(action);
        c3.b_2 actor = allocate.t;
        if (actor != null) {
            action.setActor(actor);
        }
        allocate.w.add(action2);
        c3.b_2 actor2 = allocate.t;
        if (actor2 != null) {
            action2.setActor(actor2);
        }
        allocate.w.add(action3);
        c3.b_2 actor3 = allocate.t;
        if (actor3 != null) {
            action3.setActor(actor3);
        }
        return allocate;
    }


    // Parses a keyset from the reader's stream; keys that cannot be parsed are kept as null entries.
    public static KeysetHandle readKeyset(k4_2 keysetReader) throws IOException, GeneralSecurityException {
        n7_2 keyset;
        // The stream is closed in the finally block whether or not parsing succeeds.
        try {
            InputStream inputStream = (InputStream) keysetReader.u;
            ts1 emptyRegistry = ts1.b;
            qu1 registries = qu1.c;
            keyset = n7_2.K(inputStream, ts1.c);
        } finally {
            ((InputStream) keysetReader.u).close();
        }
        // When F() is not positive the keyset is rejected with "empty keyset" instead of returning
        // a handle with no keys.
        if (keyset.F() > 0) {
            ArrayList list = new ArrayList(keyset.F());
            Iterator<m7_2> it = ((List<m7_2>) keyset.L()).iterator();
            while (it.hasNext()) {
                m7_2 next = it.next();
                Objects.requireNonNull(next);
                try {
                    int id = next.F();
                    // RAW entries get a null id; every other type carries the id from F().
                    Integer keyId = next.J() == u7_2.RAW ? null : Integer.valueOf(id);
                    ProtoKeySerialization keyData = ProtoKeySerialization.create(next.G().K(), next.G().J(), next.G().G(), next.J(), keyId);
                    KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
                    xi1 options = xi1.INSTANCE;
                    KeyRegistryEntry entry = (KeyRegistryEntry) keyRegistry.current.get();
                    Objects.requireNonNull(entry);
                    Class<ProtoKeySerialization> keyClass = ProtoKeySerialization.class;
                    KeyType keyType = keyData.keyType;
                    KeyTypeIdentifier identifier = new KeyTypeIdentifier(keyClass, keyType);
                    // Uses the registry's parser when one exists for this KeyData and key type
                    // pair, otherwise wraps the data as a LegacyKey.
                    TaggedKeyHandler handler = !entry.parsers.containsKey(identifier) ? new LegacyKey(keyData, options) : keyRegistry.parseKey(keyData, options);
                    // O() minus 2 must be 1, 2 or 3, so only O() values 3 to 5 pass. Any other
                    // value throws, and the catch below turns that into a null entry.
                    int status = next.O() - 2;
                    if (!(status == 1 || status == 2 || status == 3)) {
                        throw new GeneralSecurityException("Unknown key status");
                    }
                    list.add(new KeyWrapper(handler));
                } catch (GeneralSecurityException e) {
                    // Adding null keeps one list slot per keyset entry, so positions still match
                    // the keyset's order.
                    list.add(null);
                }
            }
            // The handle gets a read-only view, so callers cannot add or drop entries.
            List unmodifiableList = Collections.unmodifiableList(list);
            return new KeysetHandle(keyset, unmodifiableList);
        }
        throw new GeneralSecurityException("empty keyset");
    }

    /**
     * Targets alpha 1 at once; no delay step is added.
     */
    public static d3.a_2 delayFadeIn(float duration) {
        return alphaAction(1f, duration, null);
    }

    public static d3.a_2 fadeOut(float duration) {
        return alphaAction(0f, duration, null);
    }

    public static d3.g_2 moveBy(float amountX, float amountY, float duration) {
        return moveAction(amountX, amountY, duration, null);
    }

    public static d3.o_2 rotateBy(float rotationAmount, float endAmount, float duration) {
        return rotateAction(rotationAmount, endAmount, duration, null);
    }

    public static String resolvePath(File packageFilesDir, String fileName) {
        int value = Constants.value;
        return new File(packageFilesDir, fileName).getPath();
    }

    /**
     * Two null bundles are equal; one null bundle is never equal to a non-null one.
     */
    public static boolean bundlesEqual(Bundle bundle, Bundle other) {
        if (bundle == null || other == null) {
            if (bundle == null && other == null) {
                return true;
            }
        } else if (bundle.size() == other.size()) {
            for (String key : bundle.keySet()) {
                if (other.containsKey(key)) {
                    Object value = bundle.get(key);
                    Object otherValue = other.get(key);
                    if (value != null && otherValue != null) {
                        // Nested bundles are compared recursively; arrays are compared by length
                        // and then element by element with AppUtils.equalsNullSafe.
                        if (value instanceof Bundle) {
                            if (!(otherValue instanceof Bundle) || !bundlesEqual((Bundle) value, (Bundle) otherValue)) {
                                return false;
                            }
                        } else if (value.getClass().isArray()) {
                            int length = Array.getLength(value);
                            if (!otherValue.getClass().isArray() || length != Array.getLength(otherValue)) {
                                return false;
                            }
                            for (int i = 0; i < length; i++) {
                                if (!AppUtils.equalsNullSafe(Array.get(value, i), Array.get(otherValue, i))) {
                                    return false;
                                }
                            }
                        } else if (!value.equals(otherValue)) {
                            return false;
                        }
                    } else {
                        // A null value on one side only makes them differ; null on both goes on.
                        if (value != otherValue) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Picks the wrapper by whether the source list declares fast indexed access through
     * RandomAccess.
     */
    public static List transformList(List list, Function function) {
        return list instanceof RandomAccess ? new TransformedList(list, function) : new TransformedCollection(list, function);
    }

    // Names other callers use for the same actions.

    public static d3.a_2 fadeIn(float duration) {
        return delayFadeIn(duration);
    }

    public static d3.h_2 moveTo(float x, float y, float duration, z2.c_2 interpolation) {
        return moveToAction(x, y, duration, interpolation);
    }

    public static d3.p_2 triple(c3.a_2 first, c3.a_2 second, c3.a_2 third) {
        return tripleSequence(first, second, third);
    }
}
