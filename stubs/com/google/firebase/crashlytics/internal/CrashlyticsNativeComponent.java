// Stand-in for Crashlytics' CrashlyticsNativeComponent (tells whether a session left native crash data).
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {

    boolean hasCrashDataForSession(String sessionId);
}
