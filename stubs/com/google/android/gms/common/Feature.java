// Stand-in for Play services' Feature (a named, versioned service feature; play-services-basement).
package com.google.android.gms.common;

public final class Feature {

    public Feature(String name, long version) {
    }
}
