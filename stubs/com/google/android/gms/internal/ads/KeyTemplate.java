// Stand-in for Tink's KeyTemplate proto message.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

import ads.ProtoBuilder;
import ads.ByteString;

public final class KeyTemplate extends ProtoMessage {
    private String typeUrl = "";
    private ByteString value = ByteString.copyFrom(new byte[0], 0, 0);
    private OutputPrefixType outputPrefixType = OutputPrefixType.UNKNOWN_PREFIX;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new KeyTemplate());
    }

    /**
     * A null type URL is stored here and later written as absent, while protobuf's generated
     * setter throws NullPointerException.
     */
    public static void setTypeUrl(KeyTemplate template, String typeUrl) {
        template.typeUrl = typeUrl;
    }

    public static void setValue(KeyTemplate template, ByteString value) {
        template.value = value;
    }

    public static void setOutputPrefixType(KeyTemplate template, OutputPrefixType outputPrefixType) {
        template.outputPrefixType = outputPrefixType;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public ByteString getValue() {
        return value;
    }

    public OutputPrefixType getOutputPrefixType() {
        return outputPrefixType;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeString(out, 1, typeUrl);
        writeBytes(out, 2, value.toByteArray());
        writeVarint(out, 3, outputPrefixType.ordinal());
    }
}
