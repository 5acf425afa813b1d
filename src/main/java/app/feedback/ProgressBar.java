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

    public ProgressBar(GameApp model) {
        track = new e3.e_2(Dimens.progressTrack);
        track.L.e(ColorPalette.color61);
        k0(track);
        V(track.F);

        this.model = model;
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
    }
}
