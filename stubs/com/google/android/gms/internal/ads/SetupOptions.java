// Stand-in for a module (a constructor input) of the ad SDK's media engine dependency graph; it carries nothing here.
package com.google.android.gms.internal.ads;

public class SetupOptions {
}
