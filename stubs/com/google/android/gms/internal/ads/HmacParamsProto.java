// Stand-in for Tink's HmacParams proto message (hash and tag size).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class HmacParamsProto extends ProtoMessage {
    private final int hash;
    private final int tagSize;

    public HmacParamsProto(int hash, int tagSize) {
        this.hash = hash;
        this.tagSize = tagSize;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeVarint(out, 1, hash);
        writeVarint(out, 2, tagSize);
    }
}
