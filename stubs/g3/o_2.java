// Stand-in for LibGDX's Scaling (how a source size is fitted into a target size), under the name the game uses.
package g3;

public abstract class o_2 {
    /** stretch: fills the target, ignoring the aspect ratio */
    public static final o_2 d = new o_2() {
        @Override
        public z2.j_2 apply(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
            return new z2.j_2(targetWidth, targetHeight);
        }
    };
    /** fit: keeps the aspect ratio, as large as fits inside the target */
    public static final o_2 e = new o_2() {
        @Override
        public z2.j_2 apply(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
            float targetRatio = targetHeight / targetWidth;
            float sourceRatio = sourceHeight / sourceWidth;
            float scale = targetRatio > sourceRatio ? targetWidth / sourceWidth : targetHeight / sourceHeight;
            return new z2.j_2(sourceWidth * scale, sourceHeight * scale);
        }
    };
    public static final o_2 stretch = d;

    public abstract z2.j_2 apply(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight);
}
