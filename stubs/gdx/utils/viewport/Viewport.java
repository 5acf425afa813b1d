// Stand-in for LibGDX's Viewport (here a screen viewport: world size = screen size * unitScale).
package gdx.utils.viewport;

import gdx.Gdx;
import gdx.backends.android.AndroidGraphics;
import gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class Viewport {
    public OrthographicCamera camera;
    public float worldWidth, worldHeight;
    public int screenX, screenY, screenWidth, screenHeight;
    /** world units per screen pixel */
    public float unitScale = 1;
    private int fullScreenHeight;

    public Viewport() {
        this(new OrthographicCamera());
    }

    public Viewport(OrthographicCamera camera) {
        this.camera = camera;
    }

    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        screenX = 0;
        screenY = 0;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        fullScreenHeight = screenHeight;
        worldWidth = screenWidth * unitScale;
        worldHeight = screenHeight * unitScale;
        apply(centerCamera);
    }

    /** update to the current size of the screen (the last known size while there is no display) */
    public void update(boolean centerCamera) {
        AndroidGraphics graphics = Gdx.graphics;
        if (graphics == null) update(screenWidth, screenHeight, centerCamera);
        else update(graphics.width, graphics.height, centerCamera);
    }

    public void apply() {
        apply(false);
    }

    public void apply(boolean centerCamera) {
        camera.viewportWidth = worldWidth;
        camera.viewportHeight = worldHeight;
        if (centerCamera) camera.position.set(worldWidth / 2, worldHeight / 2, 0);
        camera.screenX = screenX;
        camera.screenY = screenY;
        camera.screenWidth = screenWidth;
        camera.screenHeight = screenHeight;
        camera.update();
    }

    /** screen coordinates (origin top left, as touches come) to world coordinates */
    public Vector2 unproject(Vector2 screenCoords) {
        Vector3 tmp = new Vector3(screenCoords.x, fullScreenHeight - screenCoords.y - 1, 0);
        camera.unproject(tmp);
        screenCoords.set(tmp.x, tmp.y);
        return screenCoords;
    }

    /** world coordinates to screen coordinates (origin top left) */
    public Vector2 project(Vector2 worldCoords) {
        Vector3 tmp = new Vector3(worldCoords.x, worldCoords.y, 0);
        camera.project(tmp);
        worldCoords.set(tmp.x, fullScreenHeight - tmp.y - 1);
        return worldCoords;
    }

    /** The screen rectangle (origin bottom left) that the world rectangle area covers. */
    public void calculateScissors(Rectangle area, Rectangle scissor) {
        Vector3 corner = camera.project(new Vector3(area.x, area.y, 0));
        Vector3 opposite = camera.project(new Vector3(area.x + area.width, area.y + area.height, 0));
        scissor.set(Math.min(corner.x, opposite.x), Math.min(corner.y, opposite.y), Math.abs(opposite.x - corner.x),
                Math.abs(opposite.y - corner.y));
    }
}
