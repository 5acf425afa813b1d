// Stand-in for the ad SDK's ad module.
package com.google.android.gms.internal.ads;

public class AdModule {
}
