package app.feedback;

import ads.Dimens;
import app.game2.ColorPalette;
import e8.GameApp;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.DelayAction;

/**
 * Height comes from the track at construction. setWidth keeps the track's width equal to the bar's.
 */
public class ProgressBar extends Group {
    public e3.h_2 label;
    public AlphaAction showAction, hideAction;
    public DelayAction colorAction;
    public e3.e_2 track;
    public GameApp model;
    // The names the locked-hint tooltip (WordGameScreen.showHint) uses: game is model; arrow points
    // from the tooltip at the cell (turned 0 or 180 degrees), at its right edge, centred.
    public GameApp game;
    public e3.e_2 arrow;

    public ProgressBar(GameApp model) {
        track = new e3.e_2(Dimens.progressTrack);
        track.color.e(ColorPalette.color61);
        addActor(track);
        setHeight(track.height);

        this.model = model;
        this.game = model;
        arrow = new e3.e_2(app.assets.Assets.arrow);
        arrow.setOrigin(1);
        arrow.setY((height - arrow.height) * 0.5f);
        addActor(arrow);
    }

    @Override
    public void setWidth(float width) {
        if (this.width != width) {
            this.width = width;
        }
        // The track is only changed and sizeChanged called when the width actually changes. setOrigin(1)
        // runs on
        // every call.
        if (track.width != width) {
            track.width = width;
            track.sizeChanged();
        }
        track.setOrigin(1);
        arrow.setX(this.width);
    }
}
