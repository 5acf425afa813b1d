package app.ui;

import ads.Dimens;
import game.screen.GameScreen;
import resources.Keys;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.SizeToAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;

/**
 * The answer bar over the letter wheel: a panel that grows with the letters being swiped
 * (WordLevelController.addLetter fills it) and fades out when the word is handed in.
 */
public class ComboBar extends Group {
    public final g3.a_2<ComboItem> items = new g3.a_2<>();
    public final Image panel;
    public l2.a_2 themeColor = new l2.a_2(1, 1, 1, 1);
    public final m2.c_2 font;
    public final Label.LabelStyle textStyle;
    public float spacing;
    public float speed = 0.1F;
    public SizeToAction slideAction;
    /** The next letter starts a new word: the old letters go first. */
    public boolean pendingReset;
    public boolean fading;

    public ComboBar(GameScreen screen) {
        font = screen.game.assets.get(Keys.FONT, m2.c_2.class);
        textStyle = new Label.LabelStyle(font, l2.a_2.i);
        panel = new Image(Dimens.comboBar);
        spacing = panel.height * 0.5F;
        panel.setSize(spacing * 2.0F, panel.height);
        setSize(panel.width, panel.height);
        addActor(panel);
        color.d = 0.0F;
    }

    /** Shows the bar at the given alpha, stopping a fade-out still running. */
    public void setSpacing(float alpha) {
        clearActions();
        fading = false;
        color.d = alpha;
    }

    /** Fades out; the letters stay until the next word starts. */
    public void hide() {
        pendingReset = true;
        if (!fading) {
            fading = true;
            addAction(Actions.fadeOut(0.3F));
        }
    }
}
