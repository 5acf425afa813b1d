package game.screen;

import ads.LocalizedStrings;
import app.level.BoardLevel;
import gdx.scenes.scene2d.Actor;

public class VideoButtonHandler extends f3.d_2 {
    public final GameScreen level;

    public VideoButtonHandler(GameScreen level) {
        this.level = level;
    }

    @Override
    public void b(f3.d_2.a_2 event, Actor actor) {

        // During the countdown a tap only pulses the icon. Otherwise activeLevel must be a
        // BoardLevel, or the cast throws.
        if(!level.rewardPanel.countingDown) {
            if(((BoardLevel) (level.game.activeLevel)).isVideoReady()) {
                level.closeScreen(false);
            } else {
                level.showMessage(LocalizedStrings.get("no_video"));
            }
        } else {
            level.rewardPanel.pulseIcon();
        }
    }
}
