package app.wordlevel;

import ads.DeviceInfo;
import app.hud.CoinPanel;
import app.ufo.GameStage;

/** A coin dropped by the monster reached the coin counter: it is credited and the icon goes. */
public class IconArrivedTask implements Runnable {
    public final WordLevelController controller;
    public final CoinPanel coinPanel;
    public final GameStage cell;

    public IconArrivedTask(WordLevelController controller, CoinPanel coinPanel, GameStage cell) {
        this.controller = controller;
        this.coinPanel = coinPanel;
        this.cell = cell;
    }

    @Override
    public void run() {
        if (cell.coinSprite != null) {
            cell.coinSprite.remove();
            cell.coinSprite = null;
        }
        DeviceInfo.setCoins(DeviceInfo.getCoins() + 1);
        coinPanel.setCoins(DeviceInfo.getCoins());
        controller.playBoosterSound();
    }
}
