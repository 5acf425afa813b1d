package game.booster;

/** The idle wiggle of the single-hint button: action runs once after 15 s without progress. */
public final class IdleHint {
    /** Seconds since the last progress. */
    public static float elapsed;
    /** Set once the wiggle ran or while hints are busy; cleared when the wait starts again. */
    public static boolean stopped = true;
    public static Runnable action;
}
