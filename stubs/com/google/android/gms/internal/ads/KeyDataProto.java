// Stand-in for Tink's KeyData proto message (type URL, key proto bytes, key material type).
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

import ads.gs1;
import ads.qt1;

public final class KeyDataProto {
    private final String typeUrl;
    private final gs1 value;
    private final i7_2 keyMaterialType;

    private KeyDataProto(String typeUrl, gs1 value, i7_2 keyMaterialType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
    }

    static KeyDataProto parse(byte[] data) throws qt1 {
        Map<Integer, List<Object>> fields = ProtoMessage.read(data);
        long type = ProtoMessage.number(fields, 3);
        i7_2[] types = i7_2.values();
        return new KeyDataProto(ProtoMessage.string(fields, 1), ProtoMessage.byteString(fields, 2),
                type >= 0 && type < types.length ? types[(int) type] : i7_2.UNKNOWN_KEYMATERIAL);
    }

    public String K() {
        return typeUrl;
    }

    public gs1 J() {
        return value;
    }

    public i7_2 G() {
        return keyMaterialType;
    }
}
