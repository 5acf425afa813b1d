// Stand-in for the ad SDK's ad component.
package com.google.android.gms.internal.ads;

public interface AdComponent {
}
