// Stand-in for Play services' AppSetIdInfo (play-services-appset).
package com.google.android.gms.appset;

public final class AppSetIdInfo {
    public final String id;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
    }
}
