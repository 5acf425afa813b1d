// Stand-in for Tink's HmacParams proto message (hash and tag size), under the name the code uses.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class h7_2 extends ProtoMessage {
    private final int hash;
    private final int tagSize;

    public h7_2(int hash, int tagSize) {
        this.hash = hash;
        this.tagSize = tagSize;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeVarint(out, 1, hash);
        writeVarint(out, 2, tagSize);
    }
}
