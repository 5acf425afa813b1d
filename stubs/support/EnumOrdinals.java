// Stand-in for the compiler-made enum switch map of LibGDX's Animation.PlayMode: the code keeps play
// modes unboxed as ordinal + 1 (1 = NORMAL ... 6 = LOOP_RANDOM).
package support;

public final class EnumOrdinals {
    public static int ordinal(int playMode) {
        return playMode - 1;
    }
}
