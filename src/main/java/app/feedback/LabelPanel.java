/*
 * Builds a panel with a rounded-rect background tinted color17 and a label holding a single space.
 * The background is set to the given width and three times the label's height, and the group takes
 * the same size with its origin at the centre.
 */
package app.feedback;

import ads.Dimens;
import app.config.ColorPalette;
import gdx.scenes.scene2d.actions.SequenceAction;
import resources.Keys;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.DelayAction;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.ScaleToAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;

public class LabelPanel extends Group {
    public AlphaAction fadeAction;
    public DelayAction holdAction;
    public ScaleToAction squashAction;
    public RunnableAction callbackAction;
    public SequenceAction sequence;
    public Label label;

    public LabelPanel(Keys assets, float width) {
        Image background = new Image(Dimens.rrect);
        background.color.set(ColorPalette.color17);
        addActor(background);

        Label.LabelStyle style = new Label.LabelStyle(assets.get(Keys.GAME_FONT, BitmapFont.class), ColorPalette.labelColor);
        label = new Label(" ", style);
        addActor(label);

        // Only resizes when the width differs, avoiding an extra invalidate() call.
        if (background.width != width) {
            // Width is set directly, so invalidate() is needed for the image to take the new width
            // into account.
            background.width = width;
            background.invalidate();
        }

        // Must come after the label exists; a label 20 high gives a background 60 high.
        background.setHeight(label.height * 3.0f);

        setSize(background.width, background.height);
        // A centred origin makes scaling and rotation pivot on the middle of the panel.
        setOrigin(Align.center);
        touchable = 2;
    }

}
