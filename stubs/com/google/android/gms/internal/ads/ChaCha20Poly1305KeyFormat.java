// Stand-in for Tink's ChaCha20Poly1305KeyFormat proto message (it has no fields).
package com.google.android.gms.internal.ads;

import ads.ByteString;
import ads.InvalidProtocolBufferException;
import ads.ExtensionRegistryLite;

public final class ChaCha20Poly1305KeyFormat {
    private ChaCha20Poly1305KeyFormat() {
    }

    // Unknown fields are skipped; malformed bytes are refused.
    public static ChaCha20Poly1305KeyFormat parseFrom(ByteString data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        ProtoMessage.read(data);
        return new ChaCha20Poly1305KeyFormat();
    }
}
