// Stand-in for the ad SDK reporter info; it is only passed around here.
package com.google.android.gms.internal.ads;

public class ReporterInfo {
}
