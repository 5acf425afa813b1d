/*
 * Hands each input event to its processors in index order and stops at the first that returns
 * true, which it then returns; it returns false when none handles the event. Each method takes a
 * snapshot with begin() before the loop and releases it with end(). Because of the snapshot, a
 * processor may add or remove processors while an event is being dispatched without breaking the
 * loop.
 */
package app.input;

import gdx.utils.SnapshotArray;

public class InputMultiplexer implements InputProcessor {

    /**
     * Replace the field only outside dispatch. Each method reads it again for end(), so a swap
     * during an event would call end() on a different array than begin().
     */
    public SnapshotArray<InputProcessor> processors;

    /**
     * Capacity 4 is only a starting size. The processors are copied in argument order, so the
     * first argument is asked first; with no arguments the list starts empty.
     */
    public InputMultiplexer(InputProcessor... listeners) {
        this.processors = new SnapshotArray<InputProcessor>(4);
        this.processors.addAll(listeners, 0, listeners.length);
    }

    public boolean keyDown(int keycode) {
        // begin() and end() are always paired. The finally block calls end() both on an early return and
        // when a listener throws.
        Object[] items = processors.begin();
        try {
            // n is read once, after begin(). A processor added during the loop is not reached for
            // this event, and one removed still gets it from the snapshot.
            int n = processors.size;
            for (int i = 0; i < n; i++) {
                // Example: with processors [ui, game], if ui returns true, game is never called
                // and true is returned; if both return false, false is returned.
                if (((InputProcessor)items[i]).keyDown(keycode))
                    return true;
            }
            return false;
        } finally {
            processors.end();
        }
    }

    /**
     * This method and the ones below repeat the keyDown pattern: begin()/end() pairing and
     * first-true-wins order.
     */
    public boolean keyUp(int keycode) {
        Object[] items = processors.begin();
        try {
            int n = processors.size;
            for (int i = 0; i < n; i++) {
                if (((InputProcessor)items[i]).keyUp(keycode))
                    return true;
            }
            return false;
        } finally {
            processors.end();
        }
    }

    public boolean keyTyped(char character) {
        Object[] items = processors.begin();
        try {
            int n = processors.size;
            for (int i = 0; i < n; i++) {
                if (((InputProcessor)items[i]).keyTyped(character))
                    return true;
            }
            return false;
        } finally {
            processors.end();
        }
    }

    /**
     * Coordinates, pointer and button go to each processor unchanged; none are converted here.
     */
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        Object[] items = processors.begin();
        try {
            int n = processors.size;
            for (int i = 0; i < n; i++) {
                if (((InputProcessor)items[i]).touchDown(screenX, screenY, pointer, button))
                    return true;
            }
            return false;
        } finally {
            processors.end();
        }
    }

    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Object[] items = processors.begin();
        try {
            int n = processors.size;
            for (int i = 0; i < n; i++) {
                if (((InputProcessor)items[i]).touchUp(screenX, screenY, pointer, button))
                    return true;
            }
            return false;
        } finally {
            processors.end();
        }
    }

    /**
     * Each drag step is dispatched on its own, so the processor that handles it may differ from
     * the one that took touchDown.
     */
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        Object[] items = processors.begin();
        try {
            int n = processors.size;
            for (int i = 0; i < n; i++) {
                if (((InputProcessor)items[i]).touchDragged(screenX, screenY, pointer))
                    return true;
            }
            return false;
        } finally {
            processors.end();
        }
    }

    public boolean mouseMoved(int screenX, int screenY) {
        Object[] items = processors.begin();
        try {
            int n = processors.size;
            for (int i = 0; i < n; i++) {
                if (((InputProcessor)items[i]).mouseMoved(screenX, screenY))
                    return true;
            }
            return false;
        } finally {
            processors.end();
        }
    }

    /**
     * Both scroll amounts are forwarded as given; the first processor returning true takes the
     * scroll.
     */
    public boolean scrolled(float amountX, float amountY) {
        Object[] items = processors.begin();
        try {
            int n = processors.size;
            for (int i = 0; i < n; i++) {
                if (((InputProcessor)items[i]).scrolled(amountX, amountY))
                    return true;
            }
            return false;
        } finally {
            processors.end();
        }
    }
}
