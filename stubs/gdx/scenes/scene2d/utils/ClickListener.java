// Stand-in for LibGDX's ClickListener (press, drag-off and release over the actor make a click).
package gdx.scenes.scene2d.utils;

import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.InputEvent;
import gdx.scenes.scene2d.InputListener;

/**
 * There is no enter, exit or cancel here, so nothing tracks the pointer being over the actor;
 * LibGDX's ClickListener has all three.
 */
public class ClickListener extends InputListener {
    public static float visualPressedDuration = 0.1f;

    /**
     * These fields are public; LibGDX keeps most of them private behind methods such as isPressed
     * and setTapSquareSize.
     */
    public float tapSquareSize = 14, touchDownX = -1, touchDownY = -1;
    public int pressedPointer = -1;
    /** the mouse button to react to; -1 for any */
    public int button;
    public boolean pressed, cancelled;
    public long visualPressedTime;
    public long tapCountInterval = 400_000_000L;
    public int tapCount;
    public long lastTapTime;

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (pressed) return false;
        if (pointer == 0 && this.button != -1 && button != this.button) return false;
        pressed = true;
        pressedPointer = pointer;
        touchDownX = x;
        touchDownY = y;
        visualPressedTime = System.currentTimeMillis() + (long) (visualPressedDuration * 1000);
        return true;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (pointer != pressedPointer || cancelled) return;
        pressed = isOver(event.listenerActor, x, y);
        if (!pressed) invalidateTapSquare();
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == pressedPointer) {
            if (!cancelled) {
                boolean touchUpOver = isOver(event.listenerActor, x, y);
                if (touchUpOver && pointer == 0 && this.button != -1 && button != this.button) touchUpOver = false;
                if (touchUpOver) {
                    long time = System.nanoTime();
                    if (time - lastTapTime > tapCountInterval) tapCount = 0;
                    tapCount++;
                    lastTapTime = time;
                    clicked(event, x, y);
                }
            }
            pressed = false;
            pressedPointer = -1;
            cancelled = false;
        }
    }

    public void clicked(InputEvent event, float x, float y) {
    }

    /** true when the point is over the actor, or still within the tap square of the touch down */
    public boolean isOver(Actor actor, float x, float y) {
        Actor hit = actor.hit(x, y, true);
        if (hit == null || !hit.isDescendantOf(actor)) return inTapSquare(x, y);
        return true;
    }

    public boolean inTapSquare(float x, float y) {
        if (touchDownX == -1 && touchDownY == -1) return false;
        return Math.abs(x - touchDownX) < tapSquareSize && Math.abs(y - touchDownY) < tapSquareSize;
    }

    public void invalidateTapSquare() {
        touchDownX = -1;
        touchDownY = -1;
    }

    public boolean isVisualPressed() {
        if (pressed) return true;
        if (visualPressedTime <= 0) return false;
        if (visualPressedTime > System.currentTimeMillis()) return true;
        visualPressedTime = 0;
        return false;
    }
}
