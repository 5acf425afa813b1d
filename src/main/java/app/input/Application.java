/*
 * Declares what the game asks of its host: queueing a Runnable, logging at four levels (error,
 * log, warning, debug), lifecycle listeners, preferences, a version number and file handles.
 */
package app.input;

import gdx.Preferences;
import gdx.files.FileHandle;

public interface Application {

    void postRunnable(Runnable r);

    void error(String tag, String msg, Throwable th);

    void log(String tag, String msg);

    void logWarning(String tag, String msg);

    void debug(String tag, String msg);

    void addLifecycleListener(LifecycleListener listener);

    void removeLifecycleListener(LifecycleListener listener);

    /**
     * The unnamed preferences, beside the named overload below.
     */
    Preferences getPreferences();

    int getVersion();

    FileHandle getFileHandle(String path);

    /** The preferences stored under name (Gdx.app.getPreferences). */
    Preferences getPreferences(String name);

    /** The application type; 0 is Android. */
    int getType();
}
