// Stand-in for the ad SDK's database callback.
package com.google.android.gms.internal.ads;

public interface DatabaseFunction {
    Object apply(Object database);
}
