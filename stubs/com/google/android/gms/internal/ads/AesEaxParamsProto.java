// Stand-in for Tink's AesEaxParams proto message.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class AesEaxParamsProto extends ProtoMessage {
    private final int ivSize;

    public AesEaxParamsProto(int ivSize) {
        this.ivSize = ivSize;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeVarint(out, 1, ivSize);
    }
}
