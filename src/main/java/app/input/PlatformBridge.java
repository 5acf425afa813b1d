package app.input;

import d2.k_2;
import k2.a_2;

/**
 * Host services: posting work, logging by tag, lifecycle listeners, preferences, version and file
 * handles.
 */
public interface PlatformBridge {

    void postRunnable(Runnable r);

    void logException(String tag, String msg, Throwable th);

    void logInfo(String tag, String msg);

    void logWarning(String tag, String msg);

    void logDebug(String tag, String msg);

    void addLifecycleListener(LifecycleListener listener);

    void removeLifecycleListener(LifecycleListener listener);

    k_2 getPreferences();

    int getVersion();

    a_2 getFileHandle(String path);

    /** The preferences stored under name (Gdx.app.getPreferences). */
    k_2 b(String name);

    default k_2 getPreferences(String name) {
        return b(name);
    }

    default k_2 getPrefs(String name) {
        return b(name);
    }

    default k_2 getEditor(String name) {
        return b(name);
    }

    default void log(String tag, String msg) {
        logInfo(tag, msg);
    }

    default void warn(String tag, String msg) {
        logWarning(tag, msg);
    }

    /** The application type; 0 is Android. */
    int getType();
}
