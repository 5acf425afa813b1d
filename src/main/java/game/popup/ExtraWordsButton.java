/*
 * Builds the extra-words button from the board atlas and lays a progress bar from the bonus atlas
 * over it. The bar background is scaled to the button's width, and the track is scaled by the same
 * factor and centred in it. The constructor ends with refresh, which sets the track's width from
 * the saved extra-word count.
 */
package game.popup;

import app.data.SaveData;
import resources.Keys;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.ImageButton;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import gdx.graphics.g2d.TextureAtlas;

/** The extra-words button with its bar of words found so far (out of 50). */
public class ExtraWordsButton extends ImageButton {
    public final Image barBackground;
    public final Image barTrack;

    public ExtraWordsButton() {
        super(new TextureRegionDrawable(board().findRegion("extra_words_up")), new TextureRegionDrawable(board().findRegion("extra_words_down")));
        TextureAtlas.AtlasRegion up = board().findRegion("extra_words_up");
        setSize(up.regionWidth, up.regionHeight);
        TextureAtlas bonus = SaveData.assets.get(Keys.atlasBonus, TextureAtlas.class);
        barBackground = new Image(bonus.findRegion("bonus_bar_bg"));
        barTrack = new Image(bonus.findRegion("bonus_words_bar_track"));
        // Example: a 200-wide button over a 100-wide background gives scale 2, so the background's
        // height doubles too.
        float scale = width / barBackground.width;
        barBackground.setSize(width, barBackground.height * scale);
        barTrack.setPosition((barBackground.width - barTrack.width * scale) * 0.5F, (barBackground.height - barTrack.height * scale) * 0.5F);
        barTrack.setHeight(barTrack.height * scale);
        addActor(barBackground);
        addActor(barTrack);
        refresh();
    }

    private static TextureAtlas board() {
        return SaveData.assets.get(Keys.atlasBoard, TextureAtlas.class);
    }

    /** Sizes the bar to the saved extra-word count. */
    public void refresh() {
        // A full bar is 98% of the background. Counts above 50 are capped, so with a 200-wide
        // background, 25 words give 196 * 25 / 50 = 98.
        float full = barBackground.width * 0.98F;
        barTrack.setWidth(full * Math.min(50, SaveData.getExtraWordCount()) / 50.0F);
    }
}
