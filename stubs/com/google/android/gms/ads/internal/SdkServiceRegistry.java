// Stand-in for the ad SDK's static service registry (error reporter, click-through launcher, activity starter);
// SdkServices is a second stand-in for the same registry with other services.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.overlay.ClickThroughLauncher;
import com.google.android.gms.ads.internal.util.ActivityStarter;
import com.google.android.gms.internal.ads.ErrorReporter;

public final class SdkServiceRegistry {
    public static final SdkServiceRegistry INSTANCE = new SdkServiceRegistry();
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final ClickThroughLauncher clickThroughLauncher = new ClickThroughLauncher();
    public final ActivityStarter activityStarter = new ActivityStarter();
}
