// Stand-in for the compiler-made enum switch map of LibGDX's Animation.PlayMode (not a LibGDX class): Animation keeps
// play modes as ints, ordinal + 1 (1 = NORMAL ... 6 = LOOP_RANDOM).
package animation;

public final class PlayModeOrdinals {
    public static int ordinal(int playMode) {
        return playMode - 1;
    }
}
