// Stand-in for LibGDX's Viewport (here a screen viewport: world size = screen size * unitScale), under
// the name the game uses: a = camera, b, c = world width, height.
package j3;

import gdx.Gdx;
import gdx.backends.android.AndroidGraphics;

public class a_2 {
    public graphics.ScreenViewport a;
    public float b, c;
    public int screenX, screenY, screenWidth, screenHeight;
    /** world units per screen pixel */
    public float unitScale = 1;
    private int fullScreenHeight;

    public a_2() {
        this(new graphics.ScreenViewport());
    }

    public a_2(graphics.ScreenViewport camera) {
        a = camera;
    }

    /** update(screenWidth, screenHeight, centerCamera) */
    public void b(int screenWidth, int screenHeight, boolean centerCamera) {
        screenX = 0;
        screenY = 0;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        fullScreenHeight = screenHeight;
        b = screenWidth * unitScale;
        c = screenHeight * unitScale;
        apply(centerCamera);
    }

    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        b(screenWidth, screenHeight, centerCamera);
    }

    /** update to the current size of the screen (the last known size while there is no display) */
    public void update(boolean centerCamera) {
        AndroidGraphics graphics = Gdx.graphics;
        if (graphics == null) b(screenWidth, screenHeight, centerCamera);
        else b(graphics.width, graphics.height, centerCamera);
    }

    /** apply */
    public void c() {
        apply(false);
    }

    public void apply(boolean centerCamera) {
        a.viewportWidth = b;
        a.viewportHeight = c;
        if (centerCamera) a.position.g(b / 2, c / 2, 0);
        a.screenX = screenX;
        a.screenY = screenY;
        a.screenWidth = screenWidth;
        a.screenHeight = screenHeight;
        a.apply();
    }

    /** screen coordinates (origin top left, as touches come) to world coordinates */
    public z2.j_2 unproject(z2.j_2 screenCoords) {
        z2.k_2 tmp = new z2.k_2(screenCoords.t, fullScreenHeight - screenCoords.u - 1, 0);
        a.unproject(tmp);
        screenCoords.set(tmp.t, tmp.u);
        return screenCoords;
    }

    /** world coordinates to screen coordinates (origin top left) */
    public z2.j_2 project(z2.j_2 worldCoords) {
        z2.k_2 tmp = new z2.k_2(worldCoords.t, worldCoords.u, 0);
        a.a(tmp);
        worldCoords.set(tmp.t, fullScreenHeight - tmp.u - 1);
        return worldCoords;
    }

    /** The screen rectangle (origin bottom left) that the world rectangle area covers. */
    public void calculateScissors(z2.i_2 area, z2.i_2 scissor) {
        z2.k_2 corner = a.a(new z2.k_2(area.t, area.u, 0));
        z2.k_2 opposite = a.a(new z2.k_2(area.t + area.v, area.u + area.w, 0));
        scissor.set(Math.min(corner.t, opposite.t), Math.min(corner.u, opposite.u), Math.abs(opposite.t - corner.t),
                Math.abs(opposite.u - corner.u));
    }
}
