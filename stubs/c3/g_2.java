// Stand-in for LibGDX's InputListener (scene2d), under the name the game uses: f = touchDown,
// g = touchDragged, h = touchUp, with coordinates local to the actor the listener is on.
package c3;

public class g_2 implements d_2 {
    private final z2.j_2 tmpCoords = new z2.j_2();

    @Override
    public boolean handle(c_2 e) {
        if (!(e instanceof f_2)) return false;
        f_2 event = (f_2) e;
        switch (event.type) {
            case f_2.KEY_DOWN:
                return keyDown(event, event.keyCode);
            case f_2.KEY_UP:
                return keyUp(event, event.keyCode);
            case f_2.KEY_TYPED:
                return keyTyped(event, event.character);
            default:
                break;
        }
        event.toCoordinates(event.listenerActor, tmpCoords);
        float x = tmpCoords.t, y = tmpCoords.u;
        switch (event.type) {
            case f_2.TOUCH_DOWN:
                return f(event, x, y, event.pointer, event.button);
            case f_2.TOUCH_UP:
                h(event, x, y, event.pointer, event.button);
                return true;
            case f_2.TOUCH_DRAGGED:
                g(event, x, y, event.pointer);
                return true;
            case f_2.MOUSE_MOVED:
                return mouseMoved(event, x, y);
            case f_2.SCROLLED:
                return scrolled(event, x, y, event.scrollAmountX, event.scrollAmountY);
            case f_2.ENTER:
                enter(event, x, y, event.pointer, event.relatedActor);
                return false;
            case f_2.EXIT:
                exit(event, x, y, event.pointer, event.relatedActor);
                return false;
            default:
                return false;
        }
    }

    /** touchDown: return true to get the drag and up events of this touch */
    public boolean f(f_2 event, float x, float y, int pointer, int button) {
        return false;
    }

    /** touchDragged */
    public void g(f_2 event, float x, float y, int pointer) {
    }

    /** touchUp */
    public void h(f_2 event, float x, float y, int pointer, int button) {
    }

    public boolean mouseMoved(f_2 event, float x, float y) {
        return false;
    }

    public void enter(f_2 event, float x, float y, int pointer, b_2 fromActor) {
    }

    public void exit(f_2 event, float x, float y, int pointer, b_2 toActor) {
    }

    public boolean scrolled(f_2 event, float x, float y, float amountX, float amountY) {
        return false;
    }

    public boolean keyDown(f_2 event, int keycode) {
        return false;
    }

    public boolean keyUp(f_2 event, int keycode) {
        return false;
    }

    public boolean keyTyped(f_2 event, char character) {
        return false;
    }
}
