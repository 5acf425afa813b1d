/*
 * Lets the user drag a scroll pane's scrollbar knobs or click their tracks. touchDown decides
 * whether a press lands on the horizontal or the vertical track. Off the knob it pages by one view
 * size and stops there; on the knob it records the pointer, the start point and the knob position,
 * and sets touchScrollH or touchScrollV. touchDragged then adds the pointer movement into
 * totalDelta, clamps it to the track and maps the knob position to amountX or amountY. touchUp for
 * the same pointer calls panel.cancel(). The drag state lives in the pane's public fields plus
 * totalDelta here.
 */
package app.gesture;

import gdx.scenes.scene2d.InputEvent;
import gdx.scenes.scene2d.InputListener;
import gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.math.MathUtils;


/**
 * Handles panel drag/scroll
 */
public class PanelDragCallback extends InputListener {
    /**
     * The pane whose public scroll fields (amounts, bounds, flags, draggingPointer, lastPoint)
     * this listener reads and writes directly.
     */
    public final ScrollPane panel;
    /**
     * Unclamped knob position along the dragged axis. It starts at the knob's x or y on touch down
     * and grows by every drag delta. Clamping works only on a copy, so any overshoot past a track
     * end must be dragged back before the knob moves again.
     */
    public float totalDelta;

    public PanelDragCallback(ScrollPane panel) {
        this.panel = panel;
    }

    @Override
    public boolean mouseMoved(InputEvent event, float x, float y) {
        // Hovering shows the scrollbars only when flick scrolling is off. Returning false leaves
        // the move unhandled.
        if (!panel.flickScroll)
            panel.setScrollbarsVisible(true);
        return false;
    }

    @Override
    public boolean touchDown(InputEvent event, float X, float Y, int pointer, int button) {
        // Only one pointer drags at a time. The value -1 means free, so a second finger is ignored
        // while a drag is active.
        if (panel.draggingPointer != -1) {
            return false;
        }

        // On the primary pointer only the first mouse button can start a drag; other pointers
        // accept any button.
        if (pointer == 0 && button != 0) {
            return false;
        }

        if (panel.stage != null) {
            panel.stage.setScrollFocus(panel);
        }

        if (!panel.flickScroll)
            panel.setScrollbarsVisible(true);

        // A fully faded scrollbar takes no touches.
        if (panel.fadeAlpha == 0)
            return false;

        // The horizontal track is tested first, so a press inside both tracks goes to the
        // horizontal one.
        if (panel.scrollBarTouch && panel.scrollX && panel.hScrollBounds.contains(X, Y)) {
            event.stopped = true;
            panel.setScrollbarsVisible(true);
            if (!panel.hKnobBounds.contains(X, Y)) {
                // A click off the knob pages one view width toward the click. Example: amountX
                // 100, width 300, maxX 350 and a click right of the knob give clamp(400, 0, 350) =
                // 350. The early return leaves draggingPointer unset, so touchDragged and touchUp
                // ignore this pointer.
                panel.amountX = MathUtils.clamp(panel.amountX + panel.widgetArea.width * (X < panel.hKnobBounds.x ? -1 : 1), 0, panel.maxX);
                return true;
            }
            panel.lastPoint.x = X;
            panel.lastPoint.y = Y;
            totalDelta = panel.hKnobBounds.x;
            panel.touchScrollH = true;
        } else if (panel.scrollBarTouch && panel.scrollY && panel.vScrollBounds.contains(X, Y)) {
            event.stopped = true;
            panel.setScrollbarsVisible(true);
            if (!panel.vKnobBounds.contains(X, Y)) {
                // Y grows upward, so a click below the knob adds one view height and a click above
                // it subtracts one.
                panel.amountY = MathUtils.clamp(panel.amountY + panel.widgetArea.height * (Y < panel.vKnobBounds.y ? 1 : -1), 0, panel.maxY);
                return true;
            }
            panel.lastPoint.x = X;
            panel.lastPoint.y = Y;
            totalDelta = panel.vKnobBounds.y;
            panel.touchScrollV = true;
        } else {
            return false;
        }

        // Later drag and up events act only for this pointer.
        panel.draggingPointer = pointer;

        return true;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (pointer != panel.draggingPointer)
            return;

        if (panel.touchScrollH) {
            float delta = x - panel.lastPoint.x;
            totalDelta += delta;
            // Clamps a copy of totalDelta so the knob stays inside the track.
            float newCenterX = Math.max(panel.hScrollBounds.x, totalDelta);
            newCenterX = Math.min(panel.hScrollBounds.x + panel.hScrollBounds.width - panel.hKnobBounds.width, newCenterX);
            float panelRange = panel.hScrollBounds.width - panel.hKnobBounds.width;
            // A knob as wide as its track gives zero range, so the division is skipped and amountX
            // stays put.
            if (panelRange != 0) {
                // Example: track x 10, track width 200 and knob width 50 give a range of 150. A
                // totalDelta of 85 then gives (85 - 10) / 150 = 0.5, so amountX becomes half of
                // maxX.
                float panelOffset = (newCenterX - panel.hScrollBounds.x) / panelRange;
                panel.amountX = MathUtils.clamp(panelOffset, 0, 1) * panel.maxX;   // Clip
            }
        } else if (panel.touchScrollV) {
            float delta = y - panel.lastPoint.y;
            totalDelta += delta;
            float newCenterY = Math.max(panel.vScrollBounds.y, totalDelta);
            newCenterY = Math.min(panel.vScrollBounds.y + panel.vScrollBounds.height - panel.vKnobBounds.height, newCenterY);
            float panelRange = panel.vScrollBounds.height - panel.vKnobBounds.height;
            if (panelRange != 0) {
                // Inverted because Y grows upward: a knob at the top of the track gives offset 0,
                // and so amountY 0.
                float panelOffset = 1 - (newCenterY - panel.vScrollBounds.y) / panelRange;
                panel.amountY = MathUtils.clamp(panelOffset, 0, 1) * panel.maxY;   // Clip
            }
        } else {
            // With no knob drag active, lastPoint is left untouched.
            return;
        }

        // Storing the point makes each next delta relative to this event rather than to the touch
        // down.
        panel.lastPoint.x = x;
        panel.lastPoint.y = y;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer != panel.draggingPointer) {
            return;
        }
        // Ends the drag for the owning pointer through the pane's cancel.
        panel.cancel();
    }
}
