// Stand-in for LibGDX's SpriteDrawable: its min size is the sprite's size.
package gdx.scenes.scene2d.utils;

public class SpriteDrawable extends BaseDrawable {

    public SpriteDrawable(m2.l_2 sprite) {
        setSprite(sprite);
    }

    public void setSprite(m2.l_2 sprite) {
        if (sprite != null) {
            minWidth = sprite.E;
            minHeight = sprite.F;
        }
    }
}
