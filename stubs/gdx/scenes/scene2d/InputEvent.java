// Stand-in for LibGDX's InputEvent (scene2d). The type is an int (touchDown 1, touchUp 2, touchDragged 3, mouseMoved
// 4, enter 5, exit 6, scrolled 7, keyDown 8, keyUp 9, keyTyped 10).
package gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

public class InputEvent extends Event {
    public static final int TOUCH_DOWN = 1, TOUCH_UP = 2, TOUCH_DRAGGED = 3, MOUSE_MOVED = 4, ENTER = 5, EXIT = 6,
            SCROLLED = 7, KEY_DOWN = 8, KEY_UP = 9, KEY_TYPED = 10;

    public int type;
    public float stageX, stageY;
    public int pointer, button, keyCode;
    public char character;
    public float scrollAmountX, scrollAmountY;
    public Actor relatedActor;

    /** The stage coordinates of the event, in the actor's local coordinates. */
    public Vector2 toCoordinates(Actor actor, Vector2 actorCoords) {
        actorCoords.set(stageX, stageY);
        actor.stageToLocalCoordinates(actorCoords);
        return actorCoords;
    }

    /** true for a touch-up sent because the touch focus was cancelled (stage coordinates Integer.MIN_VALUE) */
    public boolean isTouchFocusCancel() {
        return stageX == Integer.MIN_VALUE || stageY == Integer.MIN_VALUE;
    }

    @Override
    public void reset() {
        super.reset();
        type = 0;
        stageX = stageY = 0;
        pointer = button = keyCode = 0;
        character = 0;
        scrollAmountX = scrollAmountY = 0;
        relatedActor = null;
    }
}
