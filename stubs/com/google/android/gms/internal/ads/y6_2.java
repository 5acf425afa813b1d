// Stand-in for Tink's AesGcmKey proto message, under the name the code uses.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

import ads.gs1;
import ads.qt1;
import ads.ts1;

public final class y6_2 {
    private final int version;
    private final gs1 keyValue;

    private y6_2(int version, gs1 keyValue) {
        this.version = version;
        this.keyValue = keyValue;
    }

    public static y6_2 I(gs1 data, ts1 extensions) throws qt1 {
        Map<Integer, List<Object>> fields = ProtoMessage.read(data);
        return new y6_2((int) ProtoMessage.number(fields, 1), ProtoMessage.byteString(fields, 3));
    }

    public int F() {
        return version;
    }

    public gs1 J() {
        return keyValue;
    }
}
