// Stand-in for Tink's AesCmacParams proto message.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class AesCmacParamsProto extends ProtoMessage {
    private final int tagSize;

    public AesCmacParamsProto(int tagSize) {
        this.tagSize = tagSize;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeVarint(out, 1, tagSize);
    }
}
