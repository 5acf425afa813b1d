// Stand-in for LibGDX's SpriteDrawable: its min size is the sprite's size.
package gdx.scenes.scene2d.utils;

import gdx.graphics.g2d.Sprite;

public class SpriteDrawable extends BaseDrawable {

    public SpriteDrawable(Sprite sprite) {
        setSprite(sprite);
    }

    public void setSprite(Sprite sprite) {
        if (sprite != null) {
            minWidth = sprite.width;
            minHeight = sprite.height;
        }
    }
}
