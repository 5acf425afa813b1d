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

/** The top bar: home button and level panel (in a level), coin counter and settings button. */
public class Hud extends Group {
    public final CoinPanel coinCounter;
    public final CoinPanel scoreLabel;
    public final CoinPanel coinPanel;
    public final CoinPanel coinsCounter;
    public final CoinPanel board;
    public final Button settingsButton;
    public Button homeButton;
    /** The level panel, whose combo reward counts up as combos pay into the level's score. */
    public LevelPanel levelPanel, scoreCounter;

    public Hud(WordGameScreen screen, float width) {
        m2.n_2 ui = SaveData.keys.d(Keys.UI_ATLAS, m2.n_2.class);
        m2.n_2.a_2 settingsUp = ui.d("settings_up");
        settingsButton = new ImageButton(new TextureRegionDrawable(settingsUp), new TextureRegionDrawable(ui.d("settings_down")));
        settingsButton.setSize(settingsUp.regionWidth, settingsUp.regionHeight);
        setSize(width, settingsButton.height);
        settingsButton.setPosition(width - settingsButton.width, 0.0F);
        addActor(settingsButton);
        coinCounter = scoreLabel = coinPanel = coinsCounter = board = new CoinPanel();
        coinCounter.setPosition(settingsButton.x - coinCounter.width - width * 0.02F, (height - coinCounter.height) * 0.5F);
        addActor(coinCounter);
        if (screen instanceof GameScreen) {
            m2.n_2.a_2 homeUp = ui.d("back_up");
            homeButton = new ImageButton(new TextureRegionDrawable(homeUp), new TextureRegionDrawable(ui.d("back_down")));
            homeButton.setSize(homeUp.regionWidth, homeUp.regionHeight);
            addActor(homeButton);
            levelPanel = scoreCounter = new LevelPanel(coinCounter.x - homeButton.width, height);
            levelPanel.setX(homeButton.width);
            addActor(levelPanel);
        }
    }
}
