// Stand-in for an entry the ad SDK's mediation loader callback holds two of; it carries nothing.
package com.google.android.gms.internal.ads;

public class LoaderEntry {
}
