// Stand-in for LibGDX's InputListener (scene2d): splits an InputEvent into touchDown, touchDragged, touchUp and the
// other callbacks, with coordinates local to the actor the listener is on.
package gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

/**
 * Routes input events to overridable callbacks that by default ignore them, handling key events
 * first and converting pointer events to the listener actor's local coordinates.
 */
public class InputListener implements EventListener {
    private final Vector2 tmpCoords = new Vector2();

    @Override
    public boolean handle(Event e) {
        if (!(e instanceof InputEvent)) return false;
        InputEvent event = (InputEvent) e;
        switch (event.type) {
            case InputEvent.KEY_DOWN:
                return keyDown(event, event.keyCode);
            case InputEvent.KEY_UP:
                return keyUp(event, event.keyCode);
            case InputEvent.KEY_TYPED:
                return keyTyped(event, event.character);
            default:
                break;
        }
        event.toCoordinates(event.listenerActor, tmpCoords);
        float x = tmpCoords.x, y = tmpCoords.y;
        switch (event.type) {
            case InputEvent.TOUCH_DOWN:
                // Unlike LibGDX, which adds touch focus on the stage when touchDown returns true,
                // this stub only returns the result.
                return touchDown(event, x, y, event.pointer, event.button);
            case InputEvent.TOUCH_UP:
                touchUp(event, x, y, event.pointer, event.button);
                return true;
            case InputEvent.TOUCH_DRAGGED:
                touchDragged(event, x, y, event.pointer);
                return true;
            case InputEvent.MOUSE_MOVED:
                return mouseMoved(event, x, y);
            case InputEvent.SCROLLED:
                return scrolled(event, x, y, event.scrollAmountX, event.scrollAmountY);
            case InputEvent.ENTER:
                enter(event, x, y, event.pointer, event.relatedActor);
                return false;
            case InputEvent.EXIT:
                exit(event, x, y, event.pointer, event.relatedActor);
                return false;
            default:
                return false;
        }
    }

    /** Return true to get the drag and up events of this touch. */
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }

    public void touchDragged(InputEvent event, float x, float y, int pointer) {
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }

    public boolean mouseMoved(InputEvent event, float x, float y) {
        return false;
    }

    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
    }

    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
    }

    public boolean scrolled(InputEvent event, float x, float y, float amountX, float amountY) {
        return false;
    }

    public boolean keyDown(InputEvent event, int keycode) {
        return false;
    }

    public boolean keyUp(InputEvent event, int keycode) {
        return false;
    }

    public boolean keyTyped(InputEvent event, char character) {
        return false;
    }
}
