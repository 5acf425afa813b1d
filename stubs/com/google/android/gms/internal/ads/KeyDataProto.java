// Stand-in for Tink's KeyData proto message (type URL, key proto bytes, key material type).
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

import ads.ByteString;
import ads.InvalidProtocolBufferException;

public final class KeyDataProto {
    private final String typeUrl;
    private final ByteString value;
    private final KeyMaterialType keyMaterialType;

    private KeyDataProto(String typeUrl, ByteString value, KeyMaterialType keyMaterialType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
    }

    static KeyDataProto parse(byte[] data) throws InvalidProtocolBufferException {
        Map<Integer, List<Object>> fields = ProtoMessage.read(data);
        long type = ProtoMessage.number(fields, 3);
        KeyMaterialType[] types = KeyMaterialType.values();
        // A number outside the enum gives UNKNOWN_KEYMATERIAL in this stub, while protobuf's
        // generated Java code gives UNRECOGNIZED for it.
        return new KeyDataProto(ProtoMessage.string(fields, 1), ProtoMessage.byteString(fields, 2),
                type >= 0 && type < types.length ? types[(int) type] : KeyMaterialType.UNKNOWN_KEYMATERIAL);
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public ByteString getValue() {
        return value;
    }

    public KeyMaterialType getKeyMaterialType() {
        return keyMaterialType;
    }
}
