package app.feedback;

import ads.Dimens;
import app.game2.ColorPalette;
import e8.GameApp;

/**
 * Height comes from the track at construction. e0 keeps the track's width equal to the bar's.
 */
public class ProgressBar extends c3.e_2 {
    public e3.h_2 label;
    public d3.a_2 showAction, hideAction;
    public d3.c_2 colorAction;
    public e3.e_2 track;
    public GameApp model;
    // The names the locked-hint tooltip (WordGameScreen.showHint) uses: game is model; arrow points
    // from the tooltip at the cell (turned 0 or 180 degrees), at its right edge, centred.
    public GameApp game;
    public e3.e_2 arrow;

    public ProgressBar(GameApp model) {
        track = new e3.e_2(Dimens.progressTrack);
        track.L.e(ColorPalette.color61);
        k0(track);
        V(track.F);

        this.model = model;
        this.game = model;
        arrow = new e3.e_2(app.assets.Assets.arrow);
        arrow.W(1);
        arrow.g0((F - arrow.F) * 0.5f);
        k0(arrow);
    }

    @Override
    public void e0(float width) {
        if (E != width) {
            E = width;
        }
        // The track is only changed and i0 called when the width actually changes. W(1) runs on
        // every call.
        if (track.E != width) {
            track.E = width;
            track.i0();
        }
        track.W(1);
        arrow.f0(E);
    }
}
