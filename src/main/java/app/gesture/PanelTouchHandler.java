package app.gesture;

import detect.NodeGestureListener;
import enums.EventTypes;
import geom.Point2;
import scene.SceneEvent;
import scene.SceneNode;
import scene.TouchEvent;

/**
 * Feeds the panel's touch events to its gesture detector
 */
public class PanelTouchHandler extends NodeGestureListener {
    public final SlidingPanel panel;

    public PanelTouchHandler(SlidingPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean handle(SceneEvent event) {
        boolean handled = false;
        if (event instanceof TouchEvent) {
            TouchEvent touchEvent = (TouchEvent) event;
            // Ordinal 0 goes to the detector as touch down, 1 as touch up, 2 as drag; other types
            // stay unhandled.
            switch (EventTypes.ordinal(touchEvent.type)) {
                case 0: {
                    target = touchEvent.listenerNode;
                    detector.touchDown(touchEvent.stageX, touchEvent.stageY,
                            touchEvent.pointer, touchEvent.button);
                    // Convert the scene coordinates into the target's local space
                    SceneNode node = target;
                    Point2 coords = tmpCoords;
                    coords.x = touchEvent.stageX;
                    coords.y = touchEvent.stageY;
                    // The grandparent converts from scene space, then parent and node apply their
                    // parentToLocal steps. The result is left in the shared tmpCoords.
                    SceneNode parent = node.parent;
                    if (parent != null) {
                        SceneNode grandParent = parent.parent;
                        if (grandParent != null) {
                            grandParent.sceneToLocal(coords);
                        }
                        parent.parentToLocal(coords);
                    }
                    node.parentToLocal(coords);
                    // Registers this handler as touch focus for this pointer and button.
                    touchEvent.scene.addTouchFocus(this, touchEvent.listenerNode,
                            touchEvent.targetNode, touchEvent.pointer, touchEvent.button);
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
                        target = touchEvent.listenerNode;
                        detector.touchUp(touchEvent.stageX, touchEvent.stageY,
                                touchEvent.pointer, touchEvent.button);

                        // Same scene-to-local conversion as on touch down.
                        SceneNode node = target;
                        Point2 coords = tmpCoords;
                        coords.x = touchEvent.stageX;
                        coords.y = touchEvent.stageY;
                        SceneNode parent = node.parent;
                        if (parent != null) {
                            SceneNode grandParent = parent.parent;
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
                    target = touchEvent.listenerNode;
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
            if (((TouchEvent) event).type == 1)
                panel.flingTimer = 0;
            return true;
        }
        if (event instanceof TouchEvent) {
            // Reached only for unhandled events; of those, only a focus cancel cancels the panel.
            if (((TouchEvent) event).isFocusCancel()) {
                panel.cancel();
            }
        }
        return false;
    }
}
