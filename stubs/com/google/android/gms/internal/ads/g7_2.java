// Stand-in for Tink's HmacKeyFormat proto message, under the name the code uses.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

import ads.ProtoBuilder;

public final class g7_2 extends ProtoMessage {
    private h7_2 params;
    private int keySize;

    public static ProtoBuilder H() {
        return new ProtoBuilder(new g7_2());
    }

    public static void M(g7_2 format, h7_2 params) {
        format.params = params;
    }

    public static void N(g7_2 format, int keySize) {
        format.keySize = keySize;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeBytes(out, 1, params == null ? null : params.a().e());
        writeVarint(out, 2, keySize);
    }
}
