// Stand-in for LibGDX's Batch. Drawing does nothing.
package gdx.graphics.g2d;

import animation.TextureRegion;
import com.badlogic.gdx.utils.Disposable;

/**
 * Only three of LibGDX Batch's methods; begin and end are absent.
 */
public interface Batch extends Disposable {
    void setColor(float r, float g, float b, float a);

    void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
              float scaleX, float scaleY, float rotation);

    void draw(TextureRegion region, float x, float y, float width, float height);
}
