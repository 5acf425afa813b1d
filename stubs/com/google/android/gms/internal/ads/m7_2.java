// Stand-in for Tink's Keyset.Key proto message, under the name the code uses.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

import ads.InvalidProtocolBufferException;

public final class m7_2 {
    private final KeyDataProto keyData;
    private final int status;
    private final int keyId;
    private final OutputPrefixType outputPrefixType;

    private m7_2(KeyDataProto keyData, int status, int keyId, OutputPrefixType outputPrefixType) {
        this.keyData = keyData;
        this.status = status;
        this.keyId = keyId;
        this.outputPrefixType = outputPrefixType;
    }

    static m7_2 parse(byte[] data) throws InvalidProtocolBufferException {
        Map<Integer, List<Object>> fields = ProtoMessage.read(data);
        long prefix = ProtoMessage.number(fields, 4);
        OutputPrefixType[] types = OutputPrefixType.values();
        return new m7_2(KeyDataProto.parse(ProtoMessage.bytes(fields, 1)), (int) ProtoMessage.number(fields, 2),
                (int) ProtoMessage.number(fields, 3),
                prefix >= 0 && prefix < types.length ? types[(int) prefix] : OutputPrefixType.UNKNOWN_PREFIX);
    }

    public KeyDataProto G() {
        return keyData;
    }

    public int F() {
        return keyId;
    }

    public OutputPrefixType J() {
        return outputPrefixType;
    }

    // The key status as the caller's switch numbers it: the wire value (1 enabled, 2 disabled,
    // 3 destroyed, 0 unknown) plus 2.
    public int O() {
        return status + 2;
    }
}
