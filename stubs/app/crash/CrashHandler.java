// Stand-in for Crashlytics' crash controller state (plain: holds the marker, session check and last session id), under the name the code uses.
package app.crash;

public class CrashHandler {

    /** The crash marker of the previous run. */
    public final CrashMarker markers;
    public final SessionCheck sessions;
    private final String lastSessionId;

    public CrashHandler(CrashMarker markers, SessionCheck sessions, String lastSessionId) {
        this.markers = markers;
        this.sessions = sessions;
        this.lastSessionId = lastSessionId;
    }

    /** The id of the previous session, or null. */
    public String findSessionId() {
        return lastSessionId;
    }
}
