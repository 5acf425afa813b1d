/*
 * Returns a Boolean for whether crash data is left over: true when the crash marker file exists,
 * which is then deleted so it counts only once. It is also true when the native component holds
 * crash data for the current session id, and false otherwise.
 */
package app.crash;

import android.util.Log;

import java.util.concurrent.Callable;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsControllerHolder;

// Reports whether the previous run crashed, consuming the crash marker if one is present.
public class CrashMarkerCheck implements Callable {
    public final CrashlyticsControllerHolder core;

    public CrashMarkerCheck(CrashlyticsControllerHolder crashController) {
        this.core = crashController;
    }

    @Override
    public Object call() {
        CrashlyticsController crashHandler = core.controller;
        boolean exists = crashHandler.crashMarker.getMarkerFile().exists();
        boolean result = true;
        if (!exists) {
            String findSessionId = crashHandler.getCurrentSessionId();
            // A null session id gives false without asking the native component.
            if (findSessionId == null || !crashHandler.nativeComponent.hasCrashDataForSession(findSessionId)) {
                result = false;
            }
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
            }
            crashHandler.crashMarker.getMarkerFile().delete();
        }
        return Boolean.valueOf(result);
    }
}
