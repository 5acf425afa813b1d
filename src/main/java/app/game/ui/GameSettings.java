package app.game.ui;

public class GameSettings {

    /**
     * Shared static state: sound starts on, sharedScale starts at 0 and pendingAction at null
     * until assigned.
     */
    public static boolean soundEnabled = true;
    public static float sharedScale;
    public static Runnable pendingAction;
}
