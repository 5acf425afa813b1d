// Stand-in for Tink's AesEaxParams proto message, under the name the code uses.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class x6_2 extends ProtoMessage {
    private final int ivSize;

    public x6_2(int ivSize) {
        this.ivSize = ivSize;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeVarint(out, 1, ivSize);
    }
}
