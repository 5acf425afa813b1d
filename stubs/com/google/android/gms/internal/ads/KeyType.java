// Stand-in for Tink's key object identifier (the type URL as bytes).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class KeyType {
    public final String typeUrl;

    public KeyType(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyType && ((KeyType) other).typeUrl.equals(typeUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(typeUrl);
    }
}
