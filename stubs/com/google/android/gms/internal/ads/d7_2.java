// Stand-in for Tink's ChaCha20Poly1305KeyFormat proto message (it has no fields), under the name the code uses.
package com.google.android.gms.internal.ads;

import ads.gs1;
import ads.qt1;
import ads.ts1;

public final class d7_2 {
    private d7_2() {
    }

    // Unknown fields are skipped; malformed bytes are refused.
    public static d7_2 H(gs1 data, ts1 extensions) throws qt1 {
        ProtoMessage.read(data);
        return new d7_2();
    }
}
