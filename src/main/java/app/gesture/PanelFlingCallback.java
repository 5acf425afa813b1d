/*
 * Turns wheel scroll amounts into changes of the pane's amountY and amountX, each clamped to its
 * maximum. When the pane scrolls on one axis only and that axis gets a zero amount, the other
 * axis's amount drives the scroll.
 */
package app.gesture;

import gdx.scenes.scene2d.InputEvent;
import gdx.scenes.scene2d.InputListener;
import gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.math.MathUtils;


public class PanelFlingCallback extends InputListener {
    public final ScrollPane panel;

    public PanelFlingCallback(ScrollPane panel) {
        this.panel = panel;
    }

    @Override
    public boolean scrolled(InputEvent event, float x, float y, float velocityX, float velocityY) {
        panel.setScrollbarsVisible(true);

        // Scrollbars are shown first, even when neither axis can scroll and the event is declined.
        if (!panel.scrollY && !panel.scrollX)
            return false;

        float vertical;
        float horizontal;
        if (panel.scrollY) {
            // A vertical-only pane fed a horizontal wheel (velocityY 0) uses velocityX for both
            // axes.
            if (panel.scrollX || velocityY != 0) {
                vertical = velocityY;
                horizontal = velocityX;
            } else {
                vertical = velocityX;
                horizontal = velocityX;
            }
        } else {
            if (!panel.scrollX || velocityX != 0) {
                vertical = velocityY;
                horizontal = velocityX;
            } else {
                vertical = velocityY;
                horizontal = velocityY;
            }
        }
        // Step size: a share of the view size, never more than the view size
        {
            // Example: height 400 and maxY 1000 give max(360, 100) / 4 = 90, which is under 400,
            // so one wheel unit moves 90.
            float moveTime = Math.min(panel.widgetArea.height, Math.max(panel.widgetArea.height * 0.9f, panel.maxY * 0.1f) / 4);
            panel.amountY = MathUtils.clamp(panel.amountY + vertical * moveTime, 0, panel.maxY);  // Clip
        }

        {
            float moveTime = Math.min(panel.widgetArea.width, Math.max(panel.widgetArea.width * 0.9f, panel.maxX * 0.1f) / 4);
            panel.amountX = MathUtils.clamp(panel.amountX + horizontal * moveTime, 0, panel.maxX);  // Clip
        }
        return true;
    }
}
