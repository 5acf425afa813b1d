// Stand-in for Tink's AesEaxKey proto message.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

import ads.ProtoBuilder;
import ads.ByteString;

public final class AesEaxKeyProto extends ProtoMessage {
    private AesEaxParamsProto params;
    private ByteString keyValue;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new AesEaxKeyProto());
    }

    public static void setParams(AesEaxKeyProto key, AesEaxParamsProto params) {
        key.params = params;
    }

    public static void setKeyValue(AesEaxKeyProto key, ByteString keyValue) {
        key.keyValue = keyValue;
    }

    /**
     * Field 1, the version, is never written, though Tink's AesEaxKey defines it.
     */
    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeBytes(out, 2, params == null ? null : params.toByteString().toByteArray());
        writeBytes(out, 3, keyValue == null ? null : keyValue.toByteArray());
    }
}
