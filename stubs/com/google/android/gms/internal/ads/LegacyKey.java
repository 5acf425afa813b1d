// Stand-in for Tink's LegacyProtoKey (a key kept in its serialized form).
package com.google.android.gms.internal.ads;

import ads.ProtoKeySerialization;
import ads.SecretKeyAccess;
import app.gesture.TaggedKeyHandler;

public final class LegacyKey extends TaggedKeyHandler {

    public LegacyKey(ProtoKeySerialization serialization, SecretKeyAccess access) {
        super(0);
    }
}
