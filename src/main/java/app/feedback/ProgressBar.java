package app.feedback;

import ads.Dimens;
import app.config.ColorPalette;
import game.core.GameApp;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.DelayAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

/**
 * Height comes from the background at construction. setWidth keeps the background's width equal to the bar's.
 */
public class ProgressBar extends Group {
    public Label label;
    public AlphaAction showAction, hideAction;
    public DelayAction holdAction;
    public Image background;
    public GameApp game;
    // Points from the tooltip at the cell (turned 0 or 180 degrees), at its right edge, centred.
    public Image arrow;

    public ProgressBar(GameApp model) {
        background = new Image(Dimens.tooltip);
        background.color.set(ColorPalette.tooltipBackground);
        addActor(background);
        setHeight(background.height);

        this.game = model;
        arrow = new Image(app.assets.Assets.arrow);
        arrow.setOrigin(Align.center);
        arrow.setY((height - arrow.height) * 0.5f);
        addActor(arrow);
    }

    @Override
    public void setWidth(float width) {
        if (this.width != width) {
            this.width = width;
        }
        // The background is only changed and sizeChanged called when the width actually changes. setOrigin(Align.center)
        // runs on
        // every call.
        if (background.width != width) {
            background.width = width;
            background.sizeChanged();
        }
        background.setOrigin(Align.center);
        arrow.setX(this.width);
    }
}
