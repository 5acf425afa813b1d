package app.input;

import app.input.e_2;
import app.input.k_2;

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

    e_2 getPreferences();

    int getVersion();

    k_2 getFileHandle(String path);
}
