// Stand-in for LibGDX's OrthographicCamera. update() recomputes combined; project(Vector3) projects world coordinates
// to screen coordinates (y up).
package gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
    public final Vector3 position = new Vector3();
    public float viewportWidth, viewportHeight;
    public float zoom = 1;
    public float near = 0, far = 100;
    public final Matrix4 projection = new Matrix4();
    public final Matrix4 combined = new Matrix4();
    /** the screen area the camera draws into */
    public float screenX, screenY, screenWidth, screenHeight;

    public OrthographicCamera() {
    }

    public OrthographicCamera(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        screenWidth = viewportWidth;
        screenHeight = viewportHeight;
        position.set(viewportWidth / 2, viewportHeight / 2, 0);
        update();
    }

    /** Recomputes the projection (an orthographic box around the position). */
    public void update() {
        float halfWidth = zoom * viewportWidth / 2, halfHeight = zoom * viewportHeight / 2;
        projection.setToOrtho(position.x - halfWidth, position.x + halfWidth, position.y - halfHeight,
                position.y + halfHeight, near, far);
        combined.set(projection);
    }

    /** World to screen coordinates (origin bottom left). */
    public Vector3 project(Vector3 worldCoords) {
        float left = position.x - zoom * viewportWidth / 2;
        float bottom = position.y - zoom * viewportHeight / 2;
        worldCoords.x = screenX + (worldCoords.x - left) / (zoom * viewportWidth) * screenWidth;
        worldCoords.y = screenY + (worldCoords.y - bottom) / (zoom * viewportHeight) * screenHeight;
        return worldCoords;
    }

    /** Screen coordinates (origin bottom left) to world coordinates. */
    public Vector3 unproject(Vector3 screenCoords) {
        float left = position.x - zoom * viewportWidth / 2;
        float bottom = position.y - zoom * viewportHeight / 2;
        screenCoords.x = left + (screenCoords.x - screenX) / screenWidth * zoom * viewportWidth;
        screenCoords.y = bottom + (screenCoords.y - screenY) / screenHeight * zoom * viewportHeight;
        return screenCoords;
    }
}
