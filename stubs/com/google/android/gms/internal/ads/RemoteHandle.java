// Stand-in for the ad SDK remote handle; it is only passed around here.
package com.google.android.gms.internal.ads;

public class RemoteHandle {
}
