// Stand-in for LibGDX's ActorGestureListener (touch events fed to a gesture detector that reports tap,
// long press, pan and fling), under the only name the game gives it.
package detect;

public class NodeGestureListener implements c3.d_2 {
    public final Detector detector;
    public final z2.j_2 tmpCoords = new z2.j_2();
    public c3.f_2 lastEvent;
    public c3.b_2 actor, target;

    public NodeGestureListener() {
        this(20, 0.4f, 1.1f, 0.15f);
    }

    public NodeGestureListener(float halfTapSquareSize, float tapCountInterval, float longPressDuration, float maxFlingDelay) {
        detector = new Detector(halfTapSquareSize, tapCountInterval, longPressDuration, maxFlingDelay);
    }

    @Override
    public boolean handle(c3.c_2 e) {
        if (!(e instanceof c3.f_2)) return false;
        c3.f_2 event = (c3.f_2) e;
        switch (event.type) {
            case c3.f_2.TOUCH_DOWN:
                actor = event.listenerActor;
                target = event.u;
                lastEvent = event;
                detector.touchDown(event.stageX, event.stageY, event.pointer, event.button);
                actor.j0(tmpCoords.set(event.stageX, event.stageY));
                touchDown(event, tmpCoords.t, tmpCoords.u, event.pointer, event.button);
                if (event.stage != null) event.stage.addTouchFocus(this, event.listenerActor, event.u, event.pointer, event.button);
                return true;
            case c3.f_2.TOUCH_UP:
                if (event.isTouchFocusCancel()) {
                    detector.reset();
                    return false;
                }
                lastEvent = event;
                actor = event.listenerActor;
                detector.touchUp(event.stageX, event.stageY, event.pointer, event.button);
                actor.j0(tmpCoords.set(event.stageX, event.stageY));
                touchUp(event, tmpCoords.t, tmpCoords.u, event.pointer, event.button);
                return true;
            case c3.f_2.TOUCH_DRAGGED:
                lastEvent = event;
                actor = event.listenerActor;
                detector.touchDragged(event.stageX, event.stageY, event.pointer);
                return true;
            default:
                return false;
        }
    }

    public void touchDown(c3.f_2 event, float x, float y, int pointer, int button) {
    }

    public void touchUp(c3.f_2 event, float x, float y, int pointer, int button) {
    }

    public void tap(c3.f_2 event, float x, float y, int count, int button) {
    }

    /** velocities in stage units per second */
    public void fling(c3.f_2 event, float velocityX, float velocityY, int button) {
    }

    public void pan(c3.f_2 event, float x, float y, float deltaX, float deltaY) {
    }

    public void panStop(c3.f_2 event, float x, float y, int pointer, int button) {
    }

    /** Stage-coordinate gesture detection for one pointer (GestureDetector). */
    public final class Detector {
        public final float tapSquareSize, tapCountInterval, maxFlingDelay;
        public boolean inTapArea;
        public int tapCount;
        public long lastTapTime;
        public float lastTapX, lastTapY;
        public int lastTapButton, lastTapPointer;
        public boolean longPressFired;
        public boolean panning;
        public long touchDownTime;
        public float tapRectangleCenterX, tapRectangleCenterY;
        public final VelocityTracker velocityTracker = new VelocityTracker();

        Detector(float halfTapSquareSize, float tapCountInterval, float longPressDuration, float maxFlingDelay) {
            this.tapSquareSize = halfTapSquareSize;
            this.tapCountInterval = tapCountInterval;
            this.maxFlingDelay = maxFlingDelay;
        }

        public boolean touchDown(float x, float y, int pointer, int button) {
            if (pointer > 0) return false;
            velocityTracker.start(x, y, System.nanoTime());
            inTapArea = true;
            panning = false;
            longPressFired = false;
            tapRectangleCenterX = x;
            tapRectangleCenterY = y;
            touchDownTime = System.nanoTime();
            return true;
        }

        public boolean touchDragged(float x, float y, int pointer) {
            if (pointer > 0 || longPressFired) return false;
            velocityTracker.update(x, y, System.nanoTime());
            if (inTapArea && !isWithinTapSquare(x, y)) inTapArea = false;
            if (!inTapArea) {
                panning = true;
                actor.j0(tmpCoords.set(x, y));
                pan(lastEvent, tmpCoords.t, tmpCoords.u, velocityTracker.deltaX, velocityTracker.deltaY);
                return true;
            }
            return false;
        }

        public boolean touchUp(float x, float y, int pointer, int button) {
            if (pointer > 0) return false;
            if (inTapArea && !isWithinTapSquare(x, y)) inTapArea = false;
            boolean wasPanning = panning;
            panning = false;
            if (longPressFired) return false;
            if (inTapArea) {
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
                actor.j0(tmpCoords.set(x, y));
                tap(lastEvent, tmpCoords.t, tmpCoords.u, tapCount, button);
                return true;
            }
            if (wasPanning) {
                actor.j0(tmpCoords.set(x, y));
                panStop(lastEvent, tmpCoords.t, tmpCoords.u, pointer, button);
            }
            long time = System.nanoTime();
            if (time - touchDownTime <= maxFlingDelay * 1e9) {
                velocityTracker.update(x, y, time);
                fling(lastEvent, velocityTracker.getVelocityX(), velocityTracker.getVelocityY(), button);
            }
            touchDownTime = 0;
            return wasPanning;
        }

        /** Forgets the current touch (a cancelled touch focus). */
        public void reset() {
            touchDownTime = 0;
            panning = false;
            inTapArea = false;
            velocityTracker.lastTime = 0;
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
