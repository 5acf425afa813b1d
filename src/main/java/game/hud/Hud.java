package game.hud;

import app.data.SaveData;
import app.hud.CoinPanel;
import game.screen.GameScreen;
import game.screen.WordGameScreen;
import resources.Keys;

/** The top bar: home button and level panel (in a level), coin counter and settings button. */
public class Hud extends c3.e_2 {
    public final CoinPanel coinCounter;
    public final CoinPanel scoreLabel;
    public final CoinPanel coinPanel;
    public final CoinPanel coinsCounter;
    public final CoinPanel board;
    public final e3.b_2 settingsButton;
    public e3.b_2 homeButton;
    /** The level panel, whose combo reward counts up as combos pay into the level's score. */
    public LevelPanel levelPanel, scoreCounter;

    public Hud(WordGameScreen screen, float width) {
        m2.n_2 ui = SaveData.keys.d(Keys.UI_ATLAS, m2.n_2.class);
        m2.n_2.a_2 settingsUp = ui.d("settings_up");
        settingsButton = new e3.f_2(new f3.m_2(settingsUp), new f3.m_2(ui.d("settings_down")));
        settingsButton.c0(settingsUp.regionWidth, settingsUp.regionHeight);
        c0(width, settingsButton.F);
        settingsButton.X(width - settingsButton.E, 0.0F);
        k0(settingsButton);
        coinCounter = scoreLabel = coinPanel = coinsCounter = board = new CoinPanel();
        coinCounter.X(settingsButton.C - coinCounter.E - width * 0.02F, (F - coinCounter.F) * 0.5F);
        k0(coinCounter);
        if (screen instanceof GameScreen) {
            m2.n_2.a_2 homeUp = ui.d("back_up");
            homeButton = new e3.f_2(new f3.m_2(homeUp), new f3.m_2(ui.d("back_down")));
            homeButton.c0(homeUp.regionWidth, homeUp.regionHeight);
            k0(homeButton);
            levelPanel = scoreCounter = new LevelPanel(coinCounter.C - homeButton.E, F);
            levelPanel.f0(homeButton.E);
            k0(levelPanel);
        }
    }
}
