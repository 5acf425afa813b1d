// Stand-in for Tink's Keyset.Key proto message (key data, status, key id, output prefix type).
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

import ads.InvalidProtocolBufferException;

public final class KeysetKeyProto {
    private final KeyDataProto keyData;
    private final int status;
    private final int keyId;
    private final OutputPrefixType outputPrefixType;

    private KeysetKeyProto(KeyDataProto keyData, int status, int keyId, OutputPrefixType outputPrefixType) {
        this.keyData = keyData;
        this.status = status;
        this.keyId = keyId;
        this.outputPrefixType = outputPrefixType;
    }

    static KeysetKeyProto parse(byte[] data) throws InvalidProtocolBufferException {
        Map<Integer, List<Object>> fields = ProtoMessage.read(data);
        long prefix = ProtoMessage.number(fields, 4);
        OutputPrefixType[] types = OutputPrefixType.values();
        return new KeysetKeyProto(KeyDataProto.parse(ProtoMessage.bytes(fields, 1)), (int) ProtoMessage.number(fields, 2),
                (int) ProtoMessage.number(fields, 3),
                prefix >= 0 && prefix < types.length ? types[(int) prefix] : OutputPrefixType.UNKNOWN_PREFIX);
    }

    public KeyDataProto getKeyData() {
        return keyData;
    }

    public int getKeyId() {
        return keyId;
    }

    public OutputPrefixType getOutputPrefixType() {
        return outputPrefixType;
    }

    // The key status as the caller's switch numbers it: the wire value (1 enabled, 2 disabled,
    // 3 destroyed, 0 unknown) plus 2.
    public int getStatusSwitchValue() {
        return status + 2;
    }
}
