// Stand-in for Tink's AesCmacKey proto message.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

import ads.ProtoBuilder;
import ads.ByteString;

public final class AesCmacKeyProto extends ProtoMessage {
    private ByteString keyValue;
    private AesCmacParamsProto params;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new AesCmacKeyProto());
    }

    public static void setKeyValue(AesCmacKeyProto key, ByteString keyValue) {
        key.keyValue = keyValue;
    }

    public static void setParams(AesCmacKeyProto key, AesCmacParamsProto params) {
        key.params = params;
    }

    /**
     * Field 1, the version, is never written, though Tink's AesCmacKey defines it.
     */
    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeBytes(out, 2, keyValue == null ? null : keyValue.toByteArray());
        writeBytes(out, 3, params == null ? null : params.toByteString().toByteArray());
    }
}
