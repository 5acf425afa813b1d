/*
 * Builds the top bar from the UI atlas, placing each piece relative to the one before it. The
 * settings button at the right edge sets the bar's height. The coin counter sits left of the
 * settings button. Only a GameScreen also gets a home button at the left edge and a level panel
 * filling the gap up to the counter.
 */
package game.hud;

import app.data.SaveData;
import app.hud.CoinPanel;
import game.screen.GameScreen;
import game.screen.WordGameScreen;
import resources.Keys;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.ui.Button;
import gdx.scenes.scene2d.ui.ImageButton;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import gdx.graphics.g2d.TextureAtlas;

/** The top bar: home button and level panel (in a level), coin counter and settings button. */
public class Hud extends Group {
    public final CoinPanel coinCounter;
    public final Button settingsButton;
    public Button homeButton;
    /** The level panel, whose combo reward counts up as combos pay into the level's score. */
    public LevelPanel levelPanel;

    public Hud(WordGameScreen screen, float width) {
        TextureAtlas ui = SaveData.assets.get(Keys.UI_ATLAS, TextureAtlas.class);
        TextureAtlas.AtlasRegion settingsUp = ui.findRegion("settings_up");
        settingsButton = new ImageButton(new TextureRegionDrawable(settingsUp), new TextureRegionDrawable(ui.findRegion("settings_down")));
        settingsButton.setSize(settingsUp.regionWidth, settingsUp.regionHeight);
        // This must come before the counter is placed, because its vertical centring and the level
        // panel's height both read this height.
        setSize(width, settingsButton.height);
        settingsButton.setPosition(width - settingsButton.width, 0.0F);
        addActor(settingsButton);
        coinCounter = new CoinPanel();
        // Gap of 2% of the width. Example: width 720, settings at x 640, counter 200 wide gives x
        // = 640 - 200 - 14.4 = 425.6.
        coinCounter.setPosition(settingsButton.x - coinCounter.width - width * 0.02F, (height - coinCounter.height) * 0.5F);
        addActor(coinCounter);
        if (screen instanceof GameScreen) {
            TextureAtlas.AtlasRegion homeUp = ui.findRegion("back_up");
            homeButton = new ImageButton(new TextureRegionDrawable(homeUp), new TextureRegionDrawable(ui.findRegion("back_down")));
            homeButton.setSize(homeUp.regionWidth, homeUp.regionHeight);
            addActor(homeButton);
            // The panel's width runs from the home button's right edge (the button stays at x 0)
            // to the counter's left edge.
            levelPanel = new LevelPanel(coinCounter.x - homeButton.width, height);
            levelPanel.setX(homeButton.width);
            addActor(levelPanel);
        }
    }
}
