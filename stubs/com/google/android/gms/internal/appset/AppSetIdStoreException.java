// Stand-in for Play services' app set id store failure (play-services-appset).
package com.google.android.gms.internal.appset;

public class AppSetIdStoreException extends Exception {
    public AppSetIdStoreException(String message) {
        super(message);
    }
}
