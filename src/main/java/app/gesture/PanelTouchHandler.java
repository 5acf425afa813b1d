/*
 * Forwards a scroll pane's touch down, touch up and drag events to the detector of its
 * ActorGestureListener base, in stage coordinates. A touch down also claims touch focus on the
 * stage, so later up and drag events for that pointer come back here, and a handled touch down
 * zeroes panel.flingTimer. A focus-cancel touch up clears the detector's press and pan state and
 * is then reported unhandled, which sends it on to panel.cancel(). Events the switch does not
 * handle return false, after panel.cancel() if they are marked as a focus cancel.
 */
package app.gesture;

import gdx.scenes.scene2d.utils.ActorGestureListener;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Event;
import gdx.scenes.scene2d.InputEvent;
import gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.math.Vector2;

/**
 * Feeds the panel's touch events to its gesture detector
 */
public class PanelTouchHandler extends ActorGestureListener {
    public final ScrollPane panel;

    public PanelTouchHandler(ScrollPane panel) {
        this.panel = panel;
    }

    @Override
    public boolean handle(Event event) {
        boolean handled = false;
        // Non-input events skip the switch and end up returning false.
        if (event instanceof InputEvent) {
            InputEvent touchEvent = (InputEvent) event;
            // The type is shifted so that, going by the detector call in each branch, case 0 is
            // the touch down, 1 the touch up and 2 the drag. Any other type leaves handled false.
            switch (touchEvent.type - 1) {
                case 0: {
                    // touchDownTarget records the listener actor the press arrived on, and the
                    // local conversion below starts from it.
                    touchDownTarget = touchEvent.listenerActor;
                    detector.touchDown(touchEvent.stageX, touchEvent.stageY,
                            touchEvent.pointer, touchEvent.button);
                    // Convert the scene coordinates into the target's local space
                    Actor node = touchDownTarget;
                    Vector2 coords = tmpCoords;
                    coords.x = touchEvent.stageX;
                    coords.y = touchEvent.stageY;
                    // The grandparent converts from scene space, then parent and node apply their
                    // parentToLocalCoordinates steps. The result is left in the shared tmpCoords.
                    Actor parent = node.parent;
                    if (parent != null) {
                        Actor grandParent = parent.parent;
                        if (grandParent != null) {
                            grandParent.stageToLocalCoordinates(coords);
                        }
                        parent.parentToLocalCoordinates(coords);
                    }
                    node.parentToLocalCoordinates(coords);
                    // Touch focus routes this pointer's later up and drag events here, even if
                    // they leave the actor.
                    touchEvent.stage.addTouchFocus(this, touchEvent.listenerActor,
                            touchEvent.targetActor, touchEvent.pointer, touchEvent.button);
                    handled = true;
                    break;
                }
                case 1:
                    // Zeroing the detector's press time and tracker time and clearing its pan and
                    // tap flags discards the interrupted touch. handled stays false, so the check
                    // after the switch calls panel.cancel().
                    if (touchEvent.isTouchFocusCancel()) {
                        detector.touchDownTime = 0L;
                        detector.panning = false;
                        detector.inTapRectangle = false;
                        detector.tracker.lastTime = 0L;
                    } else {
                        // Stored before the detector call, so this.event is current while touchUp
                        // runs.
                        this.event = touchEvent;
                        touchDownTarget = touchEvent.listenerActor;
                        detector.touchUp(touchEvent.stageX, touchEvent.stageY,
                                touchEvent.pointer, touchEvent.button);

                        // Same stage-to-local conversion as on touch down, leaving the release
                        // point in tmpCoords.
                        Actor node = touchDownTarget;
                        Vector2 coords = tmpCoords;
                        coords.x = touchEvent.stageX;
                        coords.y = touchEvent.stageY;
                        Actor parent = node.parent;
                        if (parent != null) {
                            Actor grandParent = parent.parent;
                            if (grandParent != null) {
                                grandParent.stageToLocalCoordinates(coords);
                            }
                            parent.parentToLocalCoordinates(coords);
                        }
                        node.parentToLocalCoordinates(coords);
                        handled = true;
                    }
                    break;
                case 2:
                    this.event = touchEvent;
                    touchDownTarget = touchEvent.listenerActor;
                    // Drags skip the local conversion and pass stage coordinates only.
                    detector.touchDragged(touchEvent.stageX, touchEvent.stageY,
                            touchEvent.pointer);

                    handled = true;
                    break;
            }
        }

        if (handled) {
            // Only a handled touch down resets flingTimer.
            if (((InputEvent) event).type == InputEvent.TOUCH_DOWN)
                panel.flingTimer = 0;
            return true;
        }
        // Reached for non-input events, types outside the switch, and focus-cancel touch ups.
        if (event instanceof InputEvent) {
            if (((InputEvent) event).isTouchFocusCancel()) {
                panel.cancel();
            }
        }
        return false;
    }
}
