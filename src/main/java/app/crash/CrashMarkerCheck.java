package app.crash;

import android.util.Log;

import java.util.concurrent.Callable;

// Reports whether the previous run crashed, consuming the crash marker if one is present.
public class CrashMarkerCheck implements Callable {
    public final CrashController controller;

    public CrashMarkerCheck(CrashController crashController) {
        this.controller = crashController;
    }

    @Override
    public Object call() {
        CrashHandler crashHandler = controller.handler;
        boolean exists = crashHandler.markers.file().exists();
        // Starts true because a marker means the last run crashed; with no marker it stays true
        // only when a session id is found and that session is still valid.
        boolean result = true;
        if (!exists) {
            String findSessionId = crashHandler.findSessionId();
            if (findSessionId == null || !crashHandler.sessions.isSessionValid(findSessionId)) {
                result = false;
            }
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
            }
            // Deleting the marker consumes it, so a later check in this process falls back to the
            // session lookup.
            crashHandler.markers.file().delete();
        }
        return Boolean.valueOf(result);
    }
}
