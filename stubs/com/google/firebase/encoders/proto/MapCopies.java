// Stand-in for a map-copy helper of Firebase's encoders (an unmodifiable copy), as the protobuf writer uses it.
package com.google.firebase.encoders.proto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapCopies {

    /** An unmodifiable copy. */
    public static <K, V> Map<K, V> copyOf(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
