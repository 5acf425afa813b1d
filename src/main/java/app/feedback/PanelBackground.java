package app.feedback;

import ads.Dimens;
import app.config.ColorPalette;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.ui.Image;

/**
 * One image of the rrect patch sized to the full width and height, tinted backdropColor.
 */
public class PanelBackground extends Group {
    public PanelBackground(float width, float height) {
        setSize(width, height);

        Actor background = new Image(Dimens.rrect);
        background.setSize(width, height);
        background.color.set(ColorPalette.backdropColor);
        addActor(background);
    }
}
