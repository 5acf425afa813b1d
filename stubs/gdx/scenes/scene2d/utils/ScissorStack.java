// Stand-in for LibGDX's ScissorStack (nested clip rectangles). There is no renderer, so it only keeps the stack of
// intersected rectangles.
package gdx.scenes.scene2d.utils;

import com.badlogic.gdx.math.Rectangle;
import gdx.utils.Array;

public final class ScissorStack {
    private static final Array<Rectangle> scissors = new Array<>();

    /** false (and nothing pushed) when the area left is empty */
    public static boolean pushScissors(Rectangle scissor) {
        float x = Math.round(scissor.x), y = Math.round(scissor.y);
        float width = Math.round(scissor.width), height = Math.round(scissor.height);
        if (width < 0) {
            width = -width;
            x -= width;
        }
        if (height < 0) {
            height = -height;
            y -= height;
        }
        if (scissors.size != 0) {
            Rectangle parent = scissors.get(scissors.size - 1);
            float minX = Math.max(parent.x, x);
            float maxX = Math.min(parent.x + parent.width, x + width);
            float minY = Math.max(parent.y, y);
            float maxY = Math.min(parent.y + parent.height, y + height);
            if (maxX - minX < 1 || maxY - minY < 1) return false;
            x = minX;
            y = minY;
            width = maxX - minX;
            height = maxY - minY;
        } else if (width < 1 || height < 1) {
            return false;
        }
        scissors.add(new Rectangle(x, y, width, height));
        return true;
    }

    public static Rectangle popScissors() {
        return scissors.pop();
    }
}
