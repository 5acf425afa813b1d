// Stand-in for Tink's serialization registry contents (key parsers by index).
package com.google.android.gms.internal.ads;

import java.util.Map;

import ads.KeyParsingFunction;

public final class KeyRegistryEntry {
    public final Map<KeyTypeIdentifier, KeyParsingFunction> parsers;

    public KeyRegistryEntry(Map<KeyTypeIdentifier, KeyParsingFunction> parsers) {
        this.parsers = parsers;
    }
}
