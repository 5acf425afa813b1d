package app.gesture;

import detect.NodeGestureListener;

/**
 * Feeds the panel's touch events to its gesture detector
 */
public class PanelTouchHandler extends NodeGestureListener {
    public final SlidingPanel panel;

    public PanelTouchHandler(SlidingPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean handle(c3.c_2 event) {
        boolean handled = false;
        if (event instanceof c3.f_2) {
            c3.f_2 touchEvent = (c3.f_2) event;
            // Ordinal 0 goes to the detector as touch down, 1 as touch up, 2 as drag; other types
            // stay unhandled.
            switch (touchEvent.type - 1) {
                case 0: {
                    target = touchEvent.listenerActor;
                    detector.touchDown(touchEvent.stageX, touchEvent.stageY,
                            touchEvent.pointer, touchEvent.button);
                    // Convert the scene coordinates into the target's local space
                    c3.b_2 node = target;
                    z2.j_2 coords = tmpCoords;
                    coords.t = touchEvent.stageX;
                    coords.u = touchEvent.stageY;
                    // The grandparent converts from scene space, then parent and node apply their
                    // parentToLocal steps. The result is left in the shared tmpCoords.
                    c3.b_2 parent = node.u_3;
                    if (parent != null) {
                        c3.b_2 grandParent = parent.u_3;
                        if (grandParent != null) {
                            grandParent.sceneToLocal(coords);
                        }
                        parent.parentToLocal(coords);
                    }
                    node.parentToLocal(coords);
                    // Registers this handler as touch focus for this pointer and button.
                    touchEvent.stage.addTouchFocus(this, touchEvent.listenerActor,
                            touchEvent.u, touchEvent.pointer, touchEvent.button);
                    handled = true;
                    break;
                }
                case 1:
                    // A focus cancel resets detector state without calling touchUp and leaves
                    // handled false, so the panel is cancelled further down.
                    if (touchEvent.isFocusCancel()) {
                        detector.touchDownTime = 0L;
                        detector.panning = false;
                        detector.inTapArea = false;
                        detector.velocityTracker.lastTime = 0L;
                    } else {
                        lastEvent = touchEvent;
                        target = touchEvent.listenerActor;
                        detector.touchUp(touchEvent.stageX, touchEvent.stageY,
                                touchEvent.pointer, touchEvent.button);

                        // Same scene-to-local conversion as on touch down.
                        c3.b_2 node = target;
                        z2.j_2 coords = tmpCoords;
                        coords.t = touchEvent.stageX;
                        coords.u = touchEvent.stageY;
                        c3.b_2 parent = node.u_3;
                        if (parent != null) {
                            c3.b_2 grandParent = parent.u_3;
                            if (grandParent != null) {
                                grandParent.sceneToLocal(coords);
                            }
                            parent.parentToLocal(coords);
                        }
                        node.parentToLocal(coords);
                        handled = true;
                    }
                    break;
                case 2:
                    lastEvent = touchEvent;
                    target = touchEvent.listenerActor;
                    // Drags are passed to the detector in scene coordinates, with no local
                    // conversion.
                    detector.touchDragged(touchEvent.stageX, touchEvent.stageY,
                            touchEvent.pointer);

                    handled = true;
                    break;
            }
        }

        if (handled) {
            // Only a handled event whose raw type is 1 resets flingTimer.
            if (((c3.f_2) event).type == 1)
                panel.flingTimer = 0;
            return true;
        }
        if (event instanceof c3.f_2) {
            // Reached only for unhandled events; of those, only a focus cancel cancels the panel.
            if (((c3.f_2) event).isFocusCancel()) {
                panel.cancel();
            }
        }
        return false;
    }
}
