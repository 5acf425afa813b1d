// Stand-in for Crashlytics' CrashlyticsController (plain: holds the crash marker, the native component and the last
// session id).
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;

public class CrashlyticsController {

    /** The crash marker of the previous run. */
    public final CrashlyticsFileMarker crashMarker;
    public final CrashlyticsNativeComponent nativeComponent;
    private final String lastSessionId;

    public CrashlyticsController(CrashlyticsFileMarker markers, CrashlyticsNativeComponent sessions, String lastSessionId) {
        this.crashMarker = markers;
        this.nativeComponent = sessions;
        this.lastSessionId = lastSessionId;
    }

    /** The id of the previous session, or null. */
    public String getCurrentSessionId() {
        return lastSessionId;
    }
}
