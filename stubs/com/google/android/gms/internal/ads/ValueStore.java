// Stand-in for the ad SDK value store; it is only passed around here.
package com.google.android.gms.internal.ads;

public class ValueStore {
}
