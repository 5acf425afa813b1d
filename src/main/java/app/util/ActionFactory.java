/*
 * Builds scene2d actions taken from per-class pools, plus a few unrelated static helpers. Every
 * action builder goes through allocate, sets the fields for its kind and returns the action
 * unstarted. The sequence builders also bind their children to the sequence's actor when it has
 * one. The other helpers parse a keyset from a stream into a KeysetHandle, compare two Bundles
 * deeply, join a directory and file name, and wrap a list with a mapping function.
 */
package app.util;

import android.os.Bundle;

import com.google.android.gms.internal.ads.TinkBytes;
import com.google.android.gms.internal.ads.KeysetKeyProto;
import com.google.android.gms.internal.ads.KeysetProto;
import com.google.android.gms.internal.ads.OutputPrefixType;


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

import com.google.android.gms.internal.ads.Constants;
import ads.Function;
import ads.ProtoKeySerialization;
import ads.SecretKeyAccess;
import com.google.android.gms.internal.ads.KeyRegistry;
import com.google.android.gms.internal.ads.KeyRegistryEntry;
import com.google.android.gms.internal.ads.KeyType;
import com.google.android.gms.internal.ads.KeyTypeIdentifier;
import com.google.android.gms.internal.ads.KeyWrapper;
import com.google.android.gms.internal.ads.KeysetHandle;
import com.google.android.gms.internal.ads.LegacyKey;
import ads.SchemaRegistry;
import ads.ExtensionRegistryLite;
import com.google.android.gms.internal.ads.TransformedCollection;
import com.google.android.gms.internal.ads.TransformedList;
import gdx.scenes.scene2d.Action;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.ColorAction;
import gdx.scenes.scene2d.actions.DelayAction;
import gdx.scenes.scene2d.actions.MoveByAction;
import gdx.scenes.scene2d.actions.MoveToAction;
import gdx.scenes.scene2d.actions.RepeatAction;
import gdx.scenes.scene2d.actions.RotateByAction;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.ScaleToAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

public class ActionFactory {
    // Takes an action from its pool and remembers the pool so the action can be returned to it.
    public static <T extends Action> T allocate(Class<T> type) {
        // Pools.get gives one shared pool per action class, so actions of the same type are
        // recycled across all callers.
        Pool pool = Pools.get(type);
        Action action = (Action) pool.obtain();
        // Recording the pool here ties the action to the pool it came from, so it can be returned
        // there later.
        action.pool = pool;
        return (T) action;
    }

    /**
     * Animates alpha toward a. fadeInAction and fadeOut call this with 1 and 0 and no
     * interpolation.
     */
    public static AlphaAction alphaAction(float a, float duration, Interpolation interpolation) {
        AlphaAction action = allocate(AlphaAction.class);
        action.end = a;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    public static ColorAction colorAction(Color color, float duration) {
        ColorAction action = allocate(ColorAction.class);
        // set copies the color's components, so later changes to the caller's Color object do not
        // alter this action's target.
        action.end.set(color);
        action.duration = duration;
        action.interpolation = null;
        return action;
    }

    public static DelayAction delayAction(float duration) {
        DelayAction action = allocate(DelayAction.class);
        action.duration = duration;
        return action;
    }

    public static RepeatAction forever(Action action) {
        RepeatAction action2 = allocate(RepeatAction.class);
        // FOREVER as the repeat count means the wrapped action is run again each time it
        // completes, with no limit.
        action2.repeatCount = RepeatAction.FOREVER;
        action2.action = action;
        return action2;
    }

    /**
     * This is a relative move: amountX and amountY are added to the actor's position over the
     * duration. moveToAction instead sets an absolute end point.
     */
    public static MoveByAction moveByAction(float x, float y, float duration, Interpolation interpolation) {
        MoveByAction action = allocate(MoveByAction.class);
        action.amountX = x;
        action.amountY = y;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    public static MoveToAction moveToAction(float x, float y, float duration, Interpolation interpolation) {
        MoveToAction action = allocate(MoveToAction.class);
        action.endX = x;
        action.endY = y;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    /**
     * Makes a sequence that runs first and then second. It performs the same steps as
     * pairSequence.
     */
    public static SequenceAction chain(Action first, Action second) {
        SequenceAction action = allocate(SequenceAction.class);
        action.actions.add(first);
        Actor actor = action.actor;
        // When the sequence already has an actor, each child is given that actor right after being
        // added.
        if (actor != null) {
            first.setActor(actor);
        }
        action.actions.add(second);
        Actor actor2 = action.actor;
        if (actor2 != null) {
            second.setActor(actor2);
        }
        return action;
    }

    /**
     * Turns the actor by degrees relative to its current rotation, with interpolation cleared.
     */
    public static RotateByAction rotateByAction(float degrees, float duration) {
        RotateByAction action = allocate(RotateByAction.class);
        action.amount = degrees;
        action.duration = duration;
        action.interpolation = null;
        return action;
    }

    /**
     * Wraps runnable as an action so it can sit in a sequence, for example after a move so the
     * code runs when the move ends.
     */
    public static RunnableAction runnableAction(Runnable runnable) {
        RunnableAction action = allocate(RunnableAction.class);
        action.runnable = runnable;
        return action;
    }

    /**
     * The two floats are the target scale x and y (a scale-to action); only duration2 sets the running
     * time.
     */
    public static ScaleToAction scaleToAction(float scaleX, float scaleY, float duration, Interpolation interpolation) {
        ScaleToAction action = allocate(ScaleToAction.class);
        action.endX = scaleX;
        action.endY = scaleY;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    public static SequenceAction pairSequence(Action first, Action second) {
        SequenceAction sequenceAction = allocate(SequenceAction.class);
        sequenceAction.actions.add(first);
        Actor actor = sequenceAction.actor;
        if (actor != null) {
            first.setActor(actor);
        }
        sequenceAction.actions.add(second);
        Actor actor2 = sequenceAction.actor;
        if (actor2 != null) {
            second.setActor(actor2);
        }
        return sequenceAction;
    }

    /**
     * Three-step form of the sequence builders. action, action2 and action3 run in that order, and
     * each is bound to the sequence's actor if it has one.
     */
    public static SequenceAction tripleSequence(Action action, Action action2, Action action3) {
        SequenceAction allocate = allocate(SequenceAction.class);
        allocate.actions.add(action);
        Actor actor = allocate.actor;
        if (actor != null) {
            action.setActor(actor);
        }
        allocate.actions.add(action2);
        Actor actor2 = allocate.actor;
        if (actor2 != null) {
            action2.setActor(actor2);
        }
        allocate.actions.add(action3);
        Actor actor3 = allocate.actor;
        if (actor3 != null) {
            action3.setActor(actor3);
        }
        return allocate;
    }


    // Parses a keyset from the reader's stream; keys that cannot be parsed are kept as null entries.
    public static KeysetHandle readKeyset(TinkBytes keysetReader) throws IOException, GeneralSecurityException {
        KeysetProto keyset;
        try {
            // The reader's value must be an InputStream. It is closed in the finally block even
            // when parseFrom throws.
            InputStream inputStream = (InputStream) keysetReader.value;
            ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
            SchemaRegistry registries = SchemaRegistry.INSTANCE;
            keyset = KeysetProto.parseFrom(inputStream, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        } finally {
            ((InputStream) keysetReader.value).close();
        }
        // When getKeyCount() is not positive the keyset is rejected with "empty keyset" instead of returning
        // a handle with no keys.
        if (keyset.getKeyCount() > 0) {
            // Sized to the key count. Every key adds exactly one entry, either a wrapper or null,
            // so position i in the list matches key i of the keyset.
            ArrayList list = new ArrayList(keyset.getKeyCount());
            Iterator<KeysetKeyProto> it = ((List<KeysetKeyProto>) keyset.getKeyList()).iterator();
            while (it.hasNext()) {
                KeysetKeyProto next = it.next();
                // A null key raises NullPointerException outside the try, so it fails the whole
                // call instead of producing a null entry.
                Objects.requireNonNull(next);
                try {
                    int id = next.getKeyId();
                    // RAW entries get a null id; every other type carries the id from getKeyId().
                    Integer keyId = next.getOutputPrefixType() == OutputPrefixType.RAW ? null : Integer.valueOf(id);
                    ProtoKeySerialization keyData = ProtoKeySerialization.create(next.getKeyData().getTypeUrl(), next.getKeyData().getValue(), next.getKeyData().getKeyMaterialType(), next.getOutputPrefixType(), keyId);
                    KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
                    SecretKeyAccess options = SecretKeyAccess.INSTANCE;
                    KeyRegistryEntry entry = (KeyRegistryEntry) keyRegistry.current.get();
                    // With no current registry entry this throws NullPointerException, which ends
                    // the whole call rather than nulling one key.
                    Objects.requireNonNull(entry);
                    Class<ProtoKeySerialization> keyClass = ProtoKeySerialization.class;
                    KeyType keyType = keyData.keyType;
                    KeyTypeIdentifier identifier = new KeyTypeIdentifier(keyClass, keyType);
                    // A key whose type has no parser registered for ProtoKeySerialization is
                    // wrapped as a LegacyKey without parsing. Otherwise the registry parses it,
                    // and a GeneralSecurityException from that parse yields a null entry.
                    TaggedKeyHandler handler = !entry.parsers.containsKey(identifier) ? new LegacyKey(keyData, options) : keyRegistry.parseKey(keyData, options);
                    // getStatusSwitchValue() minus 2 must be 1, 2 or 3, so only values 3 to 5 pass. Any other
                    // value throws, and the catch below turns that into a null entry.
                    int status = next.getStatusSwitchValue() - 2;
                    if (!(status == 1 || status == 2 || status == 3)) {
                        throw new GeneralSecurityException("Unknown key status");
                    }
                    list.add(new KeyWrapper(handler));
                } catch (GeneralSecurityException e) {
                    list.add(null);
                }
            }
            // The handle gets a read-only view of the list, so callers cannot add or replace keys
            // through it.
            List unmodifiableList = Collections.unmodifiableList(list);
            return new KeysetHandle(keyset, unmodifiableList);
        }
        throw new GeneralSecurityException("empty keyset");
    }

    public static AlphaAction fadeInAction(float duration) {
        return alphaAction(1f, duration, null);
    }

    public static AlphaAction fadeOut(float duration) {
        return alphaAction(0f, duration, null);
    }

    public static MoveByAction moveBy(float amountX, float amountY, float duration) {
        return moveByAction(amountX, amountY, duration, null);
    }

    public static ScaleToAction scaleTo(float scaleX, float scaleY, float duration) {
        return scaleToAction(scaleX, scaleY, duration, null);
    }

    /**
     * Joins the directory and file name with the platform separator; for example, directory files
     * and name a.txt give files/a.txt.
     */
    public static String resolvePath(File packageFilesDir, String fileName) {
        int value = Constants.value;
        return new File(packageFilesDir, fileName).getPath();
    }

    /**
     * Deep equality of two Bundles. Both null are equal and exactly one null is not. Otherwise the
     * sizes must match, and every key of bundle must exist in other with an equal value. Equal
     * sizes plus that key check make the key sets identical, so other's keys need no separate
     * pass.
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
                            // For example, a bundle holding int[]{1, 2} under "a" matches another
                            // holding a distinct int[]{1, 2} there, even though the two arrays are
                            // not equal by equals.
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
     * RandomAccess lists are wrapped as TransformedList and all others as TransformedCollection,
     * each given the source list and the function.
     */
    public static List transformList(List list, Function function) {
        return list instanceof RandomAccess ? new TransformedList(list, function) : new TransformedCollection(list, function);
    }

}
