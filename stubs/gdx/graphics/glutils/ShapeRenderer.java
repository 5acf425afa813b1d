// Stand-in for LibGDX's ShapeRenderer (debug outlines); there is no renderer, so it only keeps its state.
package gdx.graphics.glutils;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Disposable;

public class ShapeRenderer implements Disposable {
    public enum ShapeType {
        Point, Line, Filled
    }

    public final Matrix4 projectionMatrix = new Matrix4();
    public boolean matrixDirty;
    public boolean autoShapeType;

    public void begin(ShapeType type) {
        matrixDirty = false;
    }

    public void end() {
    }

    @Override
    public void dispose() {
    }
}
