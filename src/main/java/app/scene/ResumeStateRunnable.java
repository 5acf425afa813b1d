package app.scene;

/**
 * Queued after the flip action; sets t_3.w.z back to 1.
 */
public class ResumeStateRunnable implements Runnable {
    public final DictionaryScreen screen;

    public ResumeStateRunnable(DictionaryScreen dictionaryScreen) {
        this.screen = dictionaryScreen;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.screen.t_3.w.z = 1;
    }
}
