// Stand-in for LibGDX's SpriteDrawable, under the name the game uses: min size = the sprite's size.
package f3;

public class l_2 extends b_2 {

    public l_2(m2.l_2 sprite) {
        setSprite(sprite);
    }

    public void setSprite(m2.l_2 sprite) {
        if (sprite != null) {
            minWidth = sprite.E;
            minHeight = sprite.F;
        }
    }
}
