// Stand-in for Tink's parser index (serialization class and key object identifier).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class KeyTypeIdentifier {
    public final Class<?> serializationClass;
    public final KeyType keyType;

    public KeyTypeIdentifier(Class<?> serializationClass, KeyType keyType) {
        this.serializationClass = serializationClass;
        this.keyType = keyType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyTypeIdentifier
                && ((KeyTypeIdentifier) other).serializationClass == serializationClass
                && ((KeyTypeIdentifier) other).keyType.equals(keyType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serializationClass, keyType);
    }
}
