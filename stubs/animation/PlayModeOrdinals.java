// Stand-in for the compiler-made enum switch map of LibGDX's Animation.PlayMode (not a LibGDX class): the code keeps
// play modes unboxed as ordinal + 1 (1 = NORMAL ... 6 = LOOP_RANDOM).
package animation;

public final class PlayModeOrdinals {
    public static int ordinal(int playMode) {
        return playMode - 1;
    }
}
