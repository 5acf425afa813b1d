package app.effects;

/**
 * The glow behind a selected letter tile. progress is shared by all tiles (0 when the selection is
 * cleared) and drives the glow's alpha.
 */
public class GlowEffect extends e3.e_2 {
    public static float progress;

    public GlowEffect(f3.g_2 drawable) {
        super(drawable);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        progress = Math.min(1f, progress + delta * 4f);
        color.d = progress;
    }
}
