// Stand-in for LibGDX's ScissorStack (nested clip rectangles). There is no renderer, so it only keeps the stack of
// intersected rectangles.
package gdx.scenes.scene2d.utils;

public final class ScissorStack {
    private static final g3.a_2<z2.i_2> scissors = new g3.a_2<>();

    /** false (and nothing pushed) when the area left is empty */
    public static boolean pushScissors(z2.i_2 scissor) {
        float x = Math.round(scissor.t), y = Math.round(scissor.u);
        float width = Math.round(scissor.v), height = Math.round(scissor.w);
        if (width < 0) {
            width = -width;
            x -= width;
        }
        if (height < 0) {
            height = -height;
            y -= height;
        }
        if (scissors.u != 0) {
            z2.i_2 parent = scissors.get(scissors.u - 1);
            float minX = Math.max(parent.t, x);
            float maxX = Math.min(parent.t + parent.v, x + width);
            float minY = Math.max(parent.u, y);
            float maxY = Math.min(parent.u + parent.w, y + height);
            if (maxX - minX < 1 || maxY - minY < 1) return false;
            x = minX;
            y = minY;
            width = maxX - minX;
            height = maxY - minY;
        } else if (width < 1 || height < 1) {
            return false;
        }
        scissors.e(new z2.i_2(x, y, width, height));
        return true;
    }

    public static z2.i_2 popScissors() {
        return scissors.pop();
    }
}
