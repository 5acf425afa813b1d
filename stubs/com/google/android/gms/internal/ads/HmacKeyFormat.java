// Stand-in for Tink's HmacKeyFormat proto message.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

import ads.ProtoBuilder;

public final class HmacKeyFormat extends ProtoMessage {
    private HmacParamsProto params;
    private int keySize;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new HmacKeyFormat());
    }

    public static void setParams(HmacKeyFormat format, HmacParamsProto params) {
        format.params = params;
    }

    public static void setKeySize(HmacKeyFormat format, int keySize) {
        format.keySize = keySize;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        // All-zero params are left out here, while protobuf still writes a set but empty
        // submessage.
        writeBytes(out, 1, params == null ? null : params.toByteString().toByteArray());
        writeVarint(out, 2, keySize);
    }
}
