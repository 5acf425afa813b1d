// Stand-in for Tink's byte holders (SecretBytes / Bytes) and, in the keyset reader role, the reader's input stream.
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public final class TinkBytes {
    // The bytes held, or in the reader role the stream a keyset is read from.
    public final Object value;

    public TinkBytes(InputStream input) {
        this.value = input;
    }

    private TinkBytes(byte[] bytes) {
        this.value = bytes;
    }

    public static TinkBytes copyFrom(byte[] bytes) {
        return new TinkBytes(bytes.clone());
    }

    public byte[] toByteArray() {
        return ((byte[]) value).clone();
    }

    public int size() {
        return ((byte[]) value).length;
    }
}
