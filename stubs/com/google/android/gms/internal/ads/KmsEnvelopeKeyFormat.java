// Stand-in for Tink's KmsEnvelopeAeadKeyFormat proto message (KEK URI and DEK template).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class KmsEnvelopeKeyFormat extends ProtoMessage {
    private final String kekUri;
    private final k7_2 dekTemplate;

    public KmsEnvelopeKeyFormat(String kekUri, k7_2 dekTemplate) {
        this.kekUri = kekUri;
        this.dekTemplate = dekTemplate;
    }

    @Override
    protected void writeTo(ByteArrayOutputStream out) {
        writeString(out, 1, kekUri);
        writeBytes(out, 2, dekTemplate.a().e());
    }
}
