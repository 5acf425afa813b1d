package app.scene;

/**
 * Queued after the flip action; sets actorStage.root.touchable back to 1.
 */
public class ResumeStateRunnable implements Runnable {
    public final DictionaryScreen screen;

    public ResumeStateRunnable(DictionaryScreen dictionaryScreen) {
        this.screen = dictionaryScreen;
    }

    @Override
    public void run() {
        this.screen.stage.root.touchable = 1;
    }
}
