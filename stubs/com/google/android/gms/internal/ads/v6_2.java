// Stand-in for Tink's AesEaxKey proto message, under the name the code uses.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

import ads.ProtoBuilder;
import ads.gs1;

public final class v6_2 extends ProtoMessage {
    private x6_2 params;
    private gs1 keyValue;

    public static ProtoBuilder G() {
        return new ProtoBuilder(new v6_2());
    }

    public static void M(v6_2 key, x6_2 params) {
        key.params = params;
    }

    public static void N(v6_2 key, gs1 keyValue) {
        key.keyValue = keyValue;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeBytes(out, 2, params == null ? null : params.a().e());
        writeBytes(out, 3, keyValue == null ? null : keyValue.e());
    }
}
