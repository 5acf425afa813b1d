// Stand-in for Tink's XChaCha20Poly1305Key proto message.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

import ads.ByteString;
import ads.InvalidProtocolBufferException;
import ads.ExtensionRegistryLite;

/**
 * Takes the version from field 1 and the key bytes from field 3; the extension registry goes
 * unused.
 */
public final class XChaCha20Poly1305KeyProto {
    private final int version;
    private final ByteString keyValue;

    private XChaCha20Poly1305KeyProto(int version, ByteString keyValue) {
        this.version = version;
        this.keyValue = keyValue;
    }

    public static XChaCha20Poly1305KeyProto parseFrom(ByteString data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        Map<Integer, List<Object>> fields = ProtoMessage.read(data);
        return new XChaCha20Poly1305KeyProto((int) ProtoMessage.number(fields, 1), ProtoMessage.byteString(fields, 3));
    }

    public int getVersion() {
        return version;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }
}
