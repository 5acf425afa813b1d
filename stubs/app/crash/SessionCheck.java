// Stand-in for Crashlytics' native-crash component (tells whether a session left crash data), under a name of this project.
package app.crash;

public interface SessionCheck {

    boolean isSessionValid(String sessionId);
}
