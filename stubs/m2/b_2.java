// Stand-in for LibGDX's Batch, under the name the game uses. Drawing does nothing.
package m2;

import animation.TextureRegion;

public interface b_2 extends g3.d_2 {
    void setColor(float r, float g, float b, float a);

    void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
              float scaleX, float scaleY, float rotation);

    void e(TextureRegion region, float x, float y, float width, float height);
}
