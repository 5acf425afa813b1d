// Stand-in for Play services' Scope (play-services-basement), under the name the code uses.
package com.google.android.gms.common.api;

public final class Scope {

    public final String u;

    public Scope(String uri) {
        u = uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && u.equals(((Scope) o).u);
    }

    @Override
    public int hashCode() {
        return u.hashCode();
    }
}
