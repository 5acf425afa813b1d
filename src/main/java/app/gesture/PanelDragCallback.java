package app.gesture;

import gdx.scenes.scene2d.InputEvent;
import gdx.scenes.scene2d.InputListener;
import gdx.scenes.scene2d.ui.ScrollPane;


/**
 * Handles panel drag/scroll
 */
public class PanelDragCallback extends InputListener {
    public final ScrollPane panel;
    public float totalDelta;

    public PanelDragCallback(ScrollPane panel) {
        this.panel = panel;
    }

    @Override
    public boolean mouseMoved(InputEvent event, float x, float y) {
        if (!panel.flickScroll)
            panel.setScrollbarsVisible(true);
        return false;
    }

    @Override
    public boolean touchDown(InputEvent event, float X, float Y, int pointer, int button) {
        // Only one pointer can drag a scrollbar; -1 marks none active, and a second pointer is
        // ignored until the first ends.
        if (panel.draggingPointer != -1) {
            return false;
        }

        // Pointer 0 starts a drag only with button 0; other pointers are accepted with any button.
        if (pointer == 0 && button != 0) {
            return false;
        }

        if (panel.actorStage != null) {
            panel.actorStage.setScrollFocus(panel);
        }

        if (!panel.flickScroll)
            panel.setScrollbarsVisible(true);

        // With fully faded scrollbars the press is not claimed, though scroll focus and visibility
        // were already set above.
        if (panel.fadeAlpha == 0)
            return false;

        if (panel.scrollBarTouch && panel.scrollX && panel.hScrollBounds.contains(X, Y)) {
            event.stopped = true;
            panel.setScrollbarsVisible(true);
            if (!panel.hKnobBounds.contains(X, Y)) {
                // A click on the track outside the knob pages one view width toward the click,
                // clamped to [0, maxX], and starts no drag.
                panel.amountX = z2.d_2.clamp(panel.amountX + panel.widgetArea.v * (X < panel.hKnobBounds.t ? -1 : 1), 0, panel.maxX);
                return true;
            }
            panel.lastPoint.t = X;
            panel.lastPoint.u = Y;
            // totalDelta starts at the knob's left edge and then accumulates raw pointer motion.
            totalDelta = panel.hKnobBounds.t;
            panel.touchScrollH = true;
        } else if (panel.scrollBarTouch && panel.scrollY && panel.vScrollBounds.contains(X, Y)) {
            event.stopped = true;
            panel.setScrollbarsVisible(true);
            if (!panel.vKnobBounds.contains(X, Y)) {
                // Vertical paging is inverted: a click with smaller Y than the knob increases
                // amountY.
                panel.amountY = z2.d_2.clamp(panel.amountY + panel.widgetArea.w * (Y < panel.vKnobBounds.u ? 1 : -1), 0, panel.maxY);
                return true;
            }
            panel.lastPoint.t = X;
            panel.lastPoint.u = Y;
            totalDelta = panel.vKnobBounds.u;
            panel.touchScrollV = true;
        } else {
            return false;
        }

        panel.draggingPointer = pointer;

        return true;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (pointer != panel.draggingPointer)
            return;

        if (panel.touchScrollH) {
            float delta = x - panel.lastPoint.t;
            // totalDelta is never clamped, so after overshooting an end the pointer must travel
            // back past it before the knob moves again.
            totalDelta += delta;
            float newCenterX = Math.max(panel.hScrollBounds.t, totalDelta);
            newCenterX = Math.min(panel.hScrollBounds.t + panel.hScrollBounds.v - panel.hKnobBounds.v, newCenterX);
            float panelRange = panel.hScrollBounds.v - panel.hKnobBounds.v;
            // Zero when the knob fills the track; the amount is then left unchanged. Example:
            // track x 0, width 200, knob width 50 gives range 150; totalDelta 75 gives offset 0.5,
            // so amountX is maxX / 2.
            if (panelRange != 0) {
                float panelOffset = (newCenterX - panel.hScrollBounds.t) / panelRange;
                panel.amountX = z2.d_2.clamp(panelOffset, 0, 1) * panel.maxX;   // Clip
            }
        } else if (panel.touchScrollV) {
            float delta = y - panel.lastPoint.u;
            totalDelta += delta;
            float newCenterY = Math.max(panel.vScrollBounds.u, totalDelta);
            newCenterY = Math.min(panel.vScrollBounds.u + panel.vScrollBounds.w - panel.vKnobBounds.w, newCenterY);
            float panelRange = panel.vScrollBounds.w - panel.vKnobBounds.w;
            if (panelRange != 0) {
                // Inverted: the knob at the top of the track, where y is largest, gives amountY 0.
                float panelOffset = 1 - (newCenterY - panel.vScrollBounds.u) / panelRange;
                panel.amountY = z2.d_2.clamp(panelOffset, 0, 1) * panel.maxY;   // Clip
            }
        } else {
            return;
        }

        panel.lastPoint.t = x;
        panel.lastPoint.u = y;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Only the pointer that started the drag ends it.
        if (pointer != panel.draggingPointer) {
            return;
        }
        panel.cancel();
    }
}
