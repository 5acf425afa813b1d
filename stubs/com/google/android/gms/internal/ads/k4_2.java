// Stand-in for Tink's byte holders (SecretBytes / Bytes) and, in the keyset reader role, the reader's input stream; under the name the code uses.
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public final class k4_2 {
    // The bytes held, or in the reader role the stream a keyset is read from.
    public final Object u;

    public k4_2(InputStream input) {
        this.u = input;
    }

    private k4_2(byte[] bytes) {
        this.u = bytes;
    }

    public static k4_2 e(byte[] bytes) {
        return new k4_2(bytes.clone());
    }

    public byte[] k() {
        return ((byte[]) u).clone();
    }

    public byte[] b() {
        return k();
    }

    public int size() {
        return ((byte[]) u).length;
    }
}
