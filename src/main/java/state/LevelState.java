package state;

/** What the level-complete screen still has to hand over when Continue is pressed. */
public final class LevelState {
    public static Object pending;
}
