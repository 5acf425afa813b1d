package app.ui;

import ads.Dimens;
import game.screen.GameScreen;
import resources.Keys;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.SizeToAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.BitmapFont;
import gdx.utils.Array;

/**
 * The answer bar over the letter wheel: a panel that grows with the letters being swiped
 * (WordLevelController.addLetter fills it) and fades out when the word is handed in.
 */
public class ComboBar extends Group {
    public final Array<ComboItem> items = new Array<>();
    public final Image panel;
    public Color themeColor = new Color(1, 1, 1, 1);
    public final BitmapFont font;
    public final Label.LabelStyle textStyle;
    public float spacing;
    public float speed = 0.1F;
    public SizeToAction slideAction;
    /** The next letter starts a new word: the old letters go first. */
    public boolean pendingReset;
    public boolean fading;

    public ComboBar(GameScreen screen) {
        font = screen.game.assets.get(Keys.GAME_FONT, BitmapFont.class);
        textStyle = new Label.LabelStyle(font, Color.BLACK);
        panel = new Image(Dimens.comboBg);
        spacing = panel.height * 0.5F;
        panel.setSize(spacing * 2.0F, panel.height);
        setSize(panel.width, panel.height);
        addActor(panel);
        color.a = 0.0F;
    }

    /** Shows the bar at the given alpha, stopping a fade-out still running. */
    public void showWithAlpha(float alpha) {
        clearActions();
        fading = false;
        color.a = alpha;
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
