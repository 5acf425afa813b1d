// Stand-in for Tink's AesCmacParams proto message, under the name the code uses.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class p6_2 extends ProtoMessage {
    private final int tagSize;

    public p6_2(int tagSize) {
        this.tagSize = tagSize;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeVarint(out, 1, tagSize);
    }
}
