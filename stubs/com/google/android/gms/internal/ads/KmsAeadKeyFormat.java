// Stand-in for Tink's KmsAeadKeyFormat proto message.
package com.google.android.gms.internal.ads;

import ads.ByteString;
import ads.InvalidProtocolBufferException;
import ads.ExtensionRegistryLite;

public final class KmsAeadKeyFormat {
    private final String keyUri;

    private KmsAeadKeyFormat(String keyUri) {
        this.keyUri = keyUri;
    }

    /**
     * The extensions argument is ignored; protobuf resolves extension fields with it.
     */
    public static KmsAeadKeyFormat parseFrom(ByteString data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return new KmsAeadKeyFormat(ProtoMessage.string(ProtoMessage.read(data), 1));
    }

    public String getKeyUri() {
        return keyUri;
    }
}
