// Stand-in for the ad SDK's static service registry as the ad pipeline sees it: its error reporter.
// SdkServices is a second stand-in for the same registry with other services.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.ErrorReporter;

public final class SdkServiceRegistry {
    public static final SdkServiceRegistry INSTANCE = new SdkServiceRegistry();
    public final ErrorReporter errorReporter = new ErrorReporter();
}
