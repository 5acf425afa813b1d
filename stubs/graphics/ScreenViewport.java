// Stand-in for LibGDX's OrthographicCamera, under the only name the game gives it. apply() recomputes
// combined; a(Vector3) projects world coordinates to screen coordinates (y up).
package graphics;

import com.badlogic.gdx.math.Matrix4;

public class ScreenViewport {
    public final z2.k_2 position = new z2.k_2();
    public float viewportWidth, viewportHeight;
    public float zoom = 1;
    public float near = 0, far = 100;
    public final Matrix4 projection = new Matrix4();
    public final Matrix4 combined = new Matrix4();
    /** the screen area the camera draws into */
    public float screenX, screenY, screenWidth, screenHeight;

    public ScreenViewport() {
    }

    public ScreenViewport(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        screenWidth = viewportWidth;
        screenHeight = viewportHeight;
        position.g(viewportWidth / 2, viewportHeight / 2, 0);
        apply();
    }

    /** update: recomputes the projection (an orthographic box around the position) */
    public void apply() {
        float halfWidth = zoom * viewportWidth / 2, halfHeight = zoom * viewportHeight / 2;
        projection.setToOrtho(position.t - halfWidth, position.t + halfWidth, position.u - halfHeight,
                position.u + halfHeight, near, far);
        combined.set(projection);
    }

    /** project: world to screen coordinates (origin bottom left) */
    public z2.k_2 a(z2.k_2 worldCoords) {
        float left = position.t - zoom * viewportWidth / 2;
        float bottom = position.u - zoom * viewportHeight / 2;
        worldCoords.t = screenX + (worldCoords.t - left) / (zoom * viewportWidth) * screenWidth;
        worldCoords.u = screenY + (worldCoords.u - bottom) / (zoom * viewportHeight) * screenHeight;
        return worldCoords;
    }

    /** unproject: screen coordinates (origin bottom left) to world coordinates */
    public z2.k_2 unproject(z2.k_2 screenCoords) {
        float left = position.t - zoom * viewportWidth / 2;
        float bottom = position.u - zoom * viewportHeight / 2;
        screenCoords.t = left + (screenCoords.t - screenX) / screenWidth * zoom * viewportWidth;
        screenCoords.u = bottom + (screenCoords.u - screenY) / screenHeight * zoom * viewportHeight;
        return screenCoords;
    }
}
