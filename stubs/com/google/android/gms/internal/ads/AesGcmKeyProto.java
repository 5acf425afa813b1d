// Stand-in for Tink's AesGcmKey proto message.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

import ads.ByteString;
import ads.InvalidProtocolBufferException;
import ads.ExtensionRegistryLite;

public final class AesGcmKeyProto {
    private final int version;
    private final ByteString keyValue;

    private AesGcmKeyProto(int version, ByteString keyValue) {
        this.version = version;
        this.keyValue = keyValue;
    }

    /**
     * The extensions argument is ignored here; protobuf's parseFrom uses the registry to resolve
     * extension fields.
     */
    public static AesGcmKeyProto parseFrom(ByteString data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        Map<Integer, List<Object>> fields = ProtoMessage.read(data);
        return new AesGcmKeyProto((int) ProtoMessage.number(fields, 1), ProtoMessage.byteString(fields, 3));
    }

    public int getVersion() {
        return version;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }
}
