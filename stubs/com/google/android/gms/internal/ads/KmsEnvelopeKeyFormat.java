// Stand-in for Tink's KmsEnvelopeAeadKeyFormat proto message (KEK URI and DEK template).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class KmsEnvelopeKeyFormat extends ProtoMessage {
    private final String kekUri;
    private final KeyTemplate dekTemplate;

    public KmsEnvelopeKeyFormat(String kekUri, KeyTemplate dekTemplate) {
        this.kekUri = kekUri;
        this.dekTemplate = dekTemplate;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeString(out, 1, kekUri);
        // An all-default template is left out here, while protobuf still writes a set but empty
        // submessage.
        writeBytes(out, 2, dekTemplate.toByteString().toByteArray());
    }
}
