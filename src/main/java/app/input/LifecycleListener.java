package app.input;

/**
 * These are callbacks with no arguments or results, registered and removed through Application.
 */
public interface LifecycleListener {

    void resume();

    void pause();

    void dispose();
}
