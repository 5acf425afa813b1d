package app.feedback;

import gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Vector2;

public class DelayedAction implements Runnable {
    public final LevelCompleteScreen screen;
    public final int reward;

    public DelayedAction(LevelCompleteScreen screen, int index) {
        this.screen = screen;
        this.reward = index;
    }

    @Override
    public void run() {
        // Zero or negative rewards fly no coin, nor does a win whose coin counter was still busy, as
        // that one got no combo caption to fly from.
        if (reward > 0 && screen.comboLabel != null) {
            Actor caption = screen.comboLabel;
            // The point starts at the caption's horizontal middle and 1.3 times its height.
            final Vector2 point = new Vector2(caption.width * 0.5f, caption.height * 1.3f);
            caption.localToActorCoordinates(screen.screen.hudBar.coinCounter, point);
            screen.screen.hudBar.coinCounter.animateAdd(reward, point.x, point.y, screen.hideCoinsRunnable);
        }
    }
}
