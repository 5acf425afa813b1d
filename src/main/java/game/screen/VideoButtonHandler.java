/*
 * Change listener for the video button: outside a countdown it closes the screen when a rewarded
 * ad is ready and otherwise shows the no_video message.
 */
package game.screen;

import ads.LocalizedStrings;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.ChangeListener;

public class VideoButtonHandler extends ChangeListener {
    public final GameScreen level;

    public VideoButtonHandler(GameScreen level) {
        this.level = level;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {

        // During the countdown a tap only pulses the icon.
        if(!level.rewardPanel.countingDown) {
            if(level.game.rewardedAds.isReady()) {
                // closeScreen is called with false only when rewardedAds reports ready; the ad's
                // own handling is not in this listener.
                level.closeScreen(false);
            } else {
                level.showMessage(LocalizedStrings.get("no_video"));
            }
        } else {
            level.rewardPanel.blinkCountdown();
        }
    }
}
