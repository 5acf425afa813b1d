package app.effects;

import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.utils.Drawable;

/**
 * The glow behind a selected letter tile. progress is shared by all tiles (0 when the selection is
 * cleared) and drives the glow's alpha.
 */
public class GlowEffect extends Image {
    public static float progress;

    public GlowEffect(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        progress = Math.min(1f, progress + delta * 4f);
        color.a = progress;
    }
}
