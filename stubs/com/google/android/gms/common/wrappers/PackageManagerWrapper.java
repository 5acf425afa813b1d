// Stand-in for Play services' PackageManagerWrapper (play-services-basement), only its instant-app check: never an
// instant app here.
package com.google.android.gms.common.wrappers;

import android.content.Context;

public final class PackageManagerWrapper {

    private PackageManagerWrapper(Context context) {
    }

    public static PackageManagerWrapper forContext(Context context) {
        return new PackageManagerWrapper(context);
    }

    public boolean isCallerInstantApp() {
        return false;
    }
}
