// Stand-in for LibGDX's ActorGestureListener: touch events are fed, in stage coordinates, to a gesture detector that
// reports tap, pan, pan stop and fling (no long press, zoom or pinch), with coordinates local to the actor the
// listener is on.
package gdx.scenes.scene2d.utils;

import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Event;
import gdx.scenes.scene2d.EventListener;
import gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.math.Vector2;

/**
 * Stage coordinates go to the detector, which follows only pointer 0. It calls back tap, pan,
 * panStop and fling on this listener, converting the coordinates into the local space of the actor
 * stored from the last event. The event and actor fields are set before each detector call, so a
 * callback fired inside the detector sees the current event.
 */
public class ActorGestureListener implements EventListener {
    public final GestureDetector detector;
    public final Vector2 tmpCoords = new Vector2();
    public InputEvent event;
    public Actor actor, touchDownTarget;

    public ActorGestureListener() {
        this(20, 0.4f, 1.1f, 0.15f);
    }

    public ActorGestureListener(float halfTapSquareSize, float tapCountInterval, float longPressDuration, float maxFlingDelay) {
        detector = new GestureDetector(halfTapSquareSize, tapCountInterval, longPressDuration, maxFlingDelay);
    }

    @Override
    public boolean handle(Event e) {
        if (!(e instanceof InputEvent)) return false;
        InputEvent event = (InputEvent) e;
        switch (event.type) {
            case InputEvent.TOUCH_DOWN:
                actor = event.listenerActor;
                touchDownTarget = event.targetActor;
                this.event = event;
                detector.touchDown(event.stageX, event.stageY, event.pointer, event.button);
                actor.stageToLocalCoordinates(tmpCoords.set(event.stageX, event.stageY));
                touchDown(event, tmpCoords.x, tmpCoords.y, event.pointer, event.button);
                if (event.stage != null) event.stage.addTouchFocus(this, event.listenerActor, event.targetActor, event.pointer, event.button);
                return true;
            case InputEvent.TOUCH_UP:
                if (event.isTouchFocusCancel()) {
                    detector.reset();
                    return false;
                }
                this.event = event;
                actor = event.listenerActor;
                detector.touchUp(event.stageX, event.stageY, event.pointer, event.button);
                actor.stageToLocalCoordinates(tmpCoords.set(event.stageX, event.stageY));
                touchUp(event, tmpCoords.x, tmpCoords.y, event.pointer, event.button);
                return true;
            case InputEvent.TOUCH_DRAGGED:
                this.event = event;
                actor = event.listenerActor;
                detector.touchDragged(event.stageX, event.stageY, event.pointer);
                return true;
            default:
                return false;
        }
    }

    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }

    public void tap(InputEvent event, float x, float y, int count, int button) {
    }

    /** velocities in stage units per second */
    public void fling(InputEvent event, float velocityX, float velocityY, int button) {
    }

    public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
    }

    public void panStop(InputEvent event, float x, float y, int pointer, int button) {
    }

    /** Stage-coordinate gesture detection for one pointer (GestureDetector). */
    public final class GestureDetector {
        public final float tapSquareSize, tapCountInterval, maxFlingDelay;
        public boolean inTapRectangle;
        public int tapCount;
        public long lastTapTime;
        public float lastTapX, lastTapY;
        public int lastTapButton, lastTapPointer;
        public boolean longPressFired;
        public boolean panning;
        public long touchDownTime;
        public float tapRectangleCenterX, tapRectangleCenterY;
        public final VelocityTracker tracker = new VelocityTracker();

        /**
         * longPressDuration is dropped and no long press is ever fired here, whereas LibGDX's
         * detector fires one after that many seconds.
         */
        GestureDetector(float halfTapSquareSize, float tapCountInterval, float longPressDuration, float maxFlingDelay) {
            this.tapSquareSize = halfTapSquareSize;
            this.tapCountInterval = tapCountInterval;
            this.maxFlingDelay = maxFlingDelay;
        }

        public boolean touchDown(float x, float y, int pointer, int button) {
            if (pointer > 0) return false;
            // The times here come from System.nanoTime when the event is handled, whereas LibGDX's
            // detector takes the input event's own time from Gdx.input.getCurrentEventTime.
            tracker.start(x, y, System.nanoTime());
            inTapRectangle = true;
            panning = false;
            longPressFired = false;
            tapRectangleCenterX = x;
            tapRectangleCenterY = y;
            touchDownTime = System.nanoTime();
            return true;
        }

        public boolean touchDragged(float x, float y, int pointer) {
            if (pointer > 0 || longPressFired) return false;
            tracker.update(x, y, System.nanoTime());
            if (inTapRectangle && !isWithinTapSquare(x, y)) inTapRectangle = false;
            if (!inTapRectangle) {
                panning = true;
                actor.stageToLocalCoordinates(tmpCoords.set(x, y));
                pan(event, tmpCoords.x, tmpCoords.y, tracker.deltaX, tracker.deltaY);
                return true;
            }
            return false;
        }

        public boolean touchUp(float x, float y, int pointer, int button) {
            if (pointer > 0) return false;
            if (inTapRectangle && !isWithinTapSquare(x, y)) inTapRectangle = false;
            boolean wasPanning = panning;
            panning = false;
            if (longPressFired) return false;
            if (inTapRectangle) {
                long now = System.nanoTime();
                if (lastTapButton != button || lastTapPointer != pointer || now - lastTapTime > tapCountInterval * 1e9
                        || Math.abs(x - lastTapX) >= tapSquareSize || Math.abs(y - lastTapY) >= tapSquareSize) {
                    tapCount = 0;
                }
                tapCount++;
                lastTapTime = now;
                lastTapX = x;
                lastTapY = y;
                lastTapButton = button;
                lastTapPointer = pointer;
                touchDownTime = 0;
                actor.stageToLocalCoordinates(tmpCoords.set(x, y));
                tap(event, tmpCoords.x, tmpCoords.y, tapCount, button);
                return true;
            }
            if (wasPanning) {
                actor.stageToLocalCoordinates(tmpCoords.set(x, y));
                panStop(event, tmpCoords.x, tmpCoords.y, pointer, button);
            }
            long time = System.nanoTime();
            if (time - touchDownTime <= maxFlingDelay * 1e9) {
                tracker.update(x, y, time);
                fling(event, tracker.getVelocityX(), tracker.getVelocityY(), button);
            }
            touchDownTime = 0;
            return wasPanning;
        }

        /** Forgets the current touch (a cancelled touch focus). */
        public void reset() {
            touchDownTime = 0;
            panning = false;
            inTapRectangle = false;
            tracker.lastTime = 0;
        }

        private boolean isWithinTapSquare(float x, float y) {
            return Math.abs(x - tapRectangleCenterX) < tapSquareSize && Math.abs(y - tapRectangleCenterY) < tapSquareSize;
        }
    }

    /** The recent pointer motion, averaged over the last few samples. */
    public static final class VelocityTracker {
        private static final int SAMPLES = 10;
        public float lastX, lastY, deltaX, deltaY;
        public long lastTime;
        private final float[] meanX = new float[SAMPLES], meanY = new float[SAMPLES];
        private final long[] meanTime = new long[SAMPLES];
        private int numSamples;

        public void start(float x, float y, long timeStamp) {
            lastX = x;
            lastY = y;
            deltaX = 0;
            deltaY = 0;
            numSamples = 0;
            lastTime = timeStamp;
        }

        public void update(float x, float y, long currTime) {
            deltaX = x - lastX;
            deltaY = y - lastY;
            lastX = x;
            lastY = y;
            long deltaTime = currTime - lastTime;
            lastTime = currTime;
            int index = numSamples % SAMPLES;
            meanX[index] = deltaX;
            meanY[index] = deltaY;
            meanTime[index] = deltaTime;
            numSamples++;
        }

        public float getVelocityX() {
            return velocity(meanX);
        }

        public float getVelocityY() {
            return velocity(meanY);
        }

        private float velocity(float[] deltas) {
            int n = Math.min(numSamples, SAMPLES);
            if (n == 0) return 0;
            float distance = 0;
            long time = 0;
            for (int i = 0; i < n; i++) {
                distance += deltas[i];
                time += meanTime[i];
            }
            if (time == 0) return 0;
            return distance / (time / 1e9f);
        }
    }
}
