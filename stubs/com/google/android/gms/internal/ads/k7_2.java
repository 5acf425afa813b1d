// Stand-in for Tink's KeyTemplate proto message, under the name the code uses.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

import ads.ProtoBuilder;
import ads.gs1;

public final class k7_2 extends ProtoMessage {
    private String typeUrl = "";
    private gs1 value = gs1.B(new byte[0], 0, 0);
    private u7_2 outputPrefixType = u7_2.UNKNOWN_PREFIX;

    public static ProtoBuilder F() {
        return new ProtoBuilder(new k7_2());
    }

    public static void N(k7_2 template, String typeUrl) {
        template.typeUrl = typeUrl;
    }

    public static void O(k7_2 template, gs1 value) {
        template.value = value;
    }

    public static void P(k7_2 template, u7_2 outputPrefixType) {
        template.outputPrefixType = outputPrefixType;
    }

    public String M() {
        return typeUrl;
    }

    public gs1 L() {
        return value;
    }

    public u7_2 K() {
        return outputPrefixType;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeString(out, 1, typeUrl);
        writeBytes(out, 2, value.e());
        writeVarint(out, 3, outputPrefixType.ordinal());
    }
}
