// Stand-in for Tink's mutable serialization registry; the AES-GCM key parser is registered.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import ads.KeyParsingFunction;
import ads.ProtoKeySerialization;
import ads.SecretKeyAccess;
import app.gesture.TaggedKeyHandler;

public final class KeyRegistry {
    public static final KeyRegistry INSTANCE = new KeyRegistry();

    /**
     * Only an AES-GCM parser is present, fixed at construction, while Tink fills its registry as
     * key types are registered.
     */
    public final AtomicReference<KeyRegistryEntry> current = new AtomicReference<>(new KeyRegistryEntry(Map.of(
            new KeyTypeIdentifier(ProtoKeySerialization.class, new KeyType("type.googleapis.com/google.crypto.tink.AesGcmKey")),
            new TaggedKeyHandler(0))));

    public TaggedKeyHandler parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        KeyParsingFunction parser = current.get().parsers.get(new KeyTypeIdentifier(ProtoKeySerialization.class, serialization.keyType));
        if (parser == null) {
            throw new GeneralSecurityException("No key parser for " + serialization.typeUrl);
        }
        return parser.parseKey(serialization, access);
    }
}
