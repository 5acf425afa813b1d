// Stand-in for Play services' Scope (play-services-basement).
package com.google.android.gms.common.api;

public final class Scope {

    public final String scopeUri;

    /**
     * Takes any uri here, unlike Play services, which rejects a null or empty one.
     */
    public Scope(String uri) {
        scopeUri = uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && scopeUri.equals(((Scope) o).scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }
}
