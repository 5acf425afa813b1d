// Stand-in for Tink's KmsAeadKeyFormat proto message, under the name the code uses.
package com.google.android.gms.internal.ads;

import ads.gs1;
import ads.qt1;
import ads.ts1;

public final class r7_2 {
    private final String keyUri;

    private r7_2(String keyUri) {
        this.keyUri = keyUri;
    }

    public static r7_2 I(gs1 data, ts1 extensions) throws qt1 {
        return new r7_2(ProtoMessage.string(ProtoMessage.read(data), 1));
    }

    public String J() {
        return keyUri;
    }
}
