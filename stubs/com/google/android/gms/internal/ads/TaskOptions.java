// Stand-in for the ad SDK's task options.
package com.google.android.gms.internal.ads;

public class TaskOptions {
}
