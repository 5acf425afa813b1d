// Stand-in for Tink's AesCmacKey proto message, under the name the code uses.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

import ads.ProtoBuilder;
import ads.gs1;

public final class n6_2 extends ProtoMessage {
    private gs1 keyValue;
    private p6_2 params;

    public static ProtoBuilder G() {
        return new ProtoBuilder(new n6_2());
    }

    public static void M(n6_2 key, gs1 keyValue) {
        key.keyValue = keyValue;
    }

    public static void N(n6_2 key, p6_2 params) {
        key.params = params;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeBytes(out, 2, keyValue == null ? null : keyValue.e());
        writeBytes(out, 3, params == null ? null : params.a().e());
    }
}
