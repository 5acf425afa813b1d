// Stand-in for LibGDX's Stage (scene2d). It is the input processor the backend hands touches to; touches are
// hit-tested and fired as InputEvents. It draws nothing and keeps no debug lines.
package gdx.scenes.scene2d;

import app.input.InputProcessor;
import gdx.graphics.g2d.Batch;
import gdx.graphics.g2d.SpriteBatch;
import gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import gdx.utils.SnapshotArray;
import gdx.utils.viewport.Viewport;

public class Stage implements InputProcessor, Disposable {
    public static boolean debug;

    public Viewport viewport;
    public Group root;
    public Batch batch;
    public boolean ownsBatch;
    public final Vector2 tempCoords = new Vector2();
    public final Actor[] pointerOverActors = new Actor[20];
    public final boolean[] pointerTouched = new boolean[20];
    public final int[] pointerScreenX = new int[20];
    public final int[] pointerScreenY = new int[20];
    public int mouseScreenX, mouseScreenY;
    public Actor mouseOverActor;
    public Actor keyboardFocus, scrollFocus;
    public final SnapshotArray<TouchFocus> touchFocuses = new SnapshotArray<>(true, 4, TouchFocus.class);
    public boolean actionsRequestRendering = true;
    public ShapeRenderer debugShapes;
    public int debugTableUnderMouse;

    public Stage(Viewport viewport) {
        this(viewport, new SpriteBatch());
        ownsBatch = true;
    }

    /**
     * Neither argument is checked for null here, while LibGDX throws IllegalArgumentException for
     * either; a null viewport fails at viewport.update.
     */
    public Stage(Viewport viewport, Batch batch) {
        this.viewport = viewport;
        this.batch = batch;
        root = new Group();
        root.setStage(this);
        viewport.update(true);
    }

    /** The screen rectangle that the stage rectangle area covers. */
    public void calculateScissors(Rectangle area, Rectangle scissor) {
        viewport.calculateScissors(area, scissor);
    }

    /** Sends exit to the actor left and enter to the actor now under the pointer; returns the latter. */
    public Actor fireEnterAndExit(Actor overLast, int screenX, int screenY, int pointer) {
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        Actor over = hit(tempCoords.x, tempCoords.y, true);
        if (over == overLast) return overLast;
        if (overLast != null) {
            InputEvent event = pointerEvent(InputEvent.EXIT, pointer);
            event.relatedActor = over;
            overLast.fire(event);
            Pools.free(event);
        }
        if (over != null) {
            InputEvent event = pointerEvent(InputEvent.ENTER, pointer);
            event.relatedActor = overLast;
            over.fire(event);
            Pools.free(event);
        }
        return over;
    }

    /** An event of the given type from the pool, at tempCoords (stage coordinates) for the pointer. */
    private InputEvent pointerEvent(int type, int pointer) {
        InputEvent event = Pools.obtain(InputEvent.class);
        event.type = type;
        event.stage = this;
        event.stageX = tempCoords.x;
        event.stageY = tempCoords.y;
        event.pointer = pointer;
        return event;
    }

    private boolean isInsideViewport(int screenX, int screenY) {
        int x0 = viewport.screenX, x1 = x0 + viewport.screenWidth;
        int y0 = viewport.screenY, y1 = y0 + viewport.screenHeight;
        // LibGDX flips screenY to y-up (graphics height minus one minus screenY) before this test,
        // but this stub compares screenY unflipped.
        return screenX >= x0 && screenX < x1 && screenY >= y0 && screenY < y1;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (!isInsideViewport(screenX, screenY)) return false;
        // Here a pointer outside 0 to 19 is just not recorded, in this method and in touchDragged
        // and touchUp; LibGDX indexes these arrays directly, so such a pointer throws
        // ArrayIndexOutOfBoundsException there.
        if (pointer >= 0 && pointer < pointerTouched.length) {
            pointerTouched[pointer] = true;
            pointerScreenX[pointer] = screenX;
            pointerScreenY[pointer] = screenY;
        }
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = pointerEvent(InputEvent.TOUCH_DOWN, pointer);
        event.button = button;
        Actor target = hit(tempCoords.x, tempCoords.y, true);
        if (target == null) {
            if (root.touchable == 1) root.fire(event);
        } else {
            target.fire(event);
        }
        boolean handled = event.handled;
        Pools.free(event);
        return handled;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (pointer >= 0 && pointer < pointerTouched.length) {
            pointerScreenX[pointer] = screenX;
            pointerScreenY[pointer] = screenY;
        }
        mouseScreenX = screenX;
        mouseScreenY = screenY;
        if (touchFocuses.size == 0) return false;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = pointerEvent(InputEvent.TOUCH_DRAGGED, pointer);
        TouchFocus[] focuses = touchFocuses.begin();
        for (int i = 0, n = touchFocuses.size; i < n; i++) {
            TouchFocus focus = focuses[i];
            if (focus.pointer != pointer) continue;
            if (!touchFocuses.contains(focus, true)) continue; // removed by an earlier listener
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            if (focus.listener.handle(event)) event.handle();
        }
        touchFocuses.end();
        boolean handled = event.handled;
        Pools.free(event);
        return handled;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (pointer >= 0 && pointer < pointerTouched.length) {
            pointerTouched[pointer] = false;
            pointerScreenX[pointer] = screenX;
            pointerScreenY[pointer] = screenY;
        }
        if (touchFocuses.size == 0) return false;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = pointerEvent(InputEvent.TOUCH_UP, pointer);
        event.button = button;
        TouchFocus[] focuses = touchFocuses.begin();
        for (int i = 0, n = touchFocuses.size; i < n; i++) {
            TouchFocus focus = focuses[i];
            if (focus.pointer != pointer || focus.button != button) continue;
            if (!touchFocuses.removeValue(focus, true)) continue; // removed by an earlier listener
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            if (focus.listener.handle(event)) event.handle();
        }
        touchFocuses.end();
        boolean handled = event.handled;
        Pools.free(event);
        return handled;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        mouseScreenX = screenX;
        mouseScreenY = screenY;
        if (!isInsideViewport(screenX, screenY)) return false;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = Pools.obtain(InputEvent.class);
        event.stage = this;
        event.type = InputEvent.MOUSE_MOVED;
        event.stageX = tempCoords.x;
        event.stageY = tempCoords.y;
        Actor target = hit(tempCoords.x, tempCoords.y, true);
        if (target == null) target = root;
        target.fire(event);
        boolean handled = event.handled;
        Pools.free(event);
        return handled;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        Actor target = scrollFocus == null ? root : scrollFocus;
        screenToStageCoordinates(tempCoords.set(mouseScreenX, mouseScreenY));
        InputEvent event = Pools.obtain(InputEvent.class);
        event.stage = this;
        event.type = InputEvent.SCROLLED;
        event.scrollAmountX = amountX;
        event.scrollAmountY = amountY;
        event.stageX = tempCoords.x;
        event.stageY = tempCoords.y;
        target.fire(event);
        boolean handled = event.handled;
        Pools.free(event);
        return handled;
    }

    private boolean fireKey(int type, int keyCode, char character) {
        Actor target = keyboardFocus == null ? root : keyboardFocus;
        InputEvent event = Pools.obtain(InputEvent.class);
        event.stage = this;
        event.type = type;
        event.keyCode = keyCode;
        event.character = character;
        target.fire(event);
        boolean handled = event.handled;
        Pools.free(event);
        return handled;
    }

    @Override
    public boolean keyDown(int keyCode) {
        return fireKey(InputEvent.KEY_DOWN, keyCode, (char) 0);
    }

    @Override
    public boolean keyUp(int keyCode) {
        return fireKey(InputEvent.KEY_UP, keyCode, (char) 0);
    }

    @Override
    public boolean keyTyped(char character) {
        return fireKey(InputEvent.KEY_TYPED, 0, character);
    }

    /** Called when a listener handles a touch down: it then gets the drag and up events of that touch. */
    public void addTouchFocus(EventListener listener, Actor listenerActor, Actor target, int pointer, int button) {
        TouchFocus focus = Pools.obtain(TouchFocus.class);
        focus.listenerActor = listenerActor;
        focus.target = target;
        focus.listener = listener;
        focus.pointer = pointer;
        focus.button = button;
        touchFocuses.add(focus);
    }

    /** Sends a cancelling touch up to every touch focus, and drops them. */
    public void cancelTouchFocus() {
        cancelTouchFocusExcept(null, null);
    }

    public void cancelTouchFocus(Actor listenerActor) {
        InputEvent event = null;
        TouchFocus[] focuses = touchFocuses.begin();
        for (int i = 0, n = touchFocuses.size; i < n; i++) {
            TouchFocus focus = focuses[i];
            if (focus.listenerActor != listenerActor) continue;
            if (!touchFocuses.removeValue(focus, true)) continue;
            if (event == null) event = newCancelEvent();
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            event.pointer = focus.pointer;
            event.button = focus.button;
            focus.listener.handle(event);
        }
        touchFocuses.end();
        if (event != null) Pools.free(event);
    }

    public void cancelTouchFocusExcept(EventListener exceptListener, Actor exceptActor) {
        InputEvent event = newCancelEvent();
        TouchFocus[] focuses = touchFocuses.begin();
        for (int i = 0, n = touchFocuses.size; i < n; i++) {
            TouchFocus focus = focuses[i];
            if (focus.listener == exceptListener && focus.listenerActor == exceptActor) continue;
            if (!touchFocuses.removeValue(focus, true)) continue;
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            event.pointer = focus.pointer;
            event.button = focus.button;
            focus.listener.handle(event);
        }
        touchFocuses.end();
        Pools.free(event);
    }

    private InputEvent newCancelEvent() {
        InputEvent event = Pools.obtain(InputEvent.class);
        event.stage = this;
        event.type = InputEvent.TOUCH_UP;
        event.stageX = Integer.MIN_VALUE;
        event.stageY = Integer.MIN_VALUE;
        return event;
    }

    /** Drops the touch, keyboard and scroll focus of the actor and its descendants. */
    public void unfocus(Actor actor) {
        cancelTouchFocus(actor);
        // Foci are cleared by plain assignment, so unlike LibGDX's setScrollFocus and
        // setKeyboardFocus no FocusEvent is fired and no listener can cancel the change.
        if (scrollFocus != null && scrollFocus.isDescendantOf(actor)) scrollFocus = null;
        if (keyboardFocus != null && keyboardFocus.isDescendantOf(actor)) keyboardFocus = null;
    }

    public void unfocusAll() {
        // As in unfocus, plain assignment fires no FocusEvent, unlike LibGDX.
        scrollFocus = null;
        keyboardFocus = null;
        cancelTouchFocus();
    }

    /**
     * This stub always returns true and fires no FocusEvent; LibGDX fires focus lost and gained
     * events and returns false when a listener cancels them.
     */
    public boolean setScrollFocus(Actor actor) {
        scrollFocus = actor;
        return true;
    }

    /** The deepest actor at the stage point, or null. */
    public Actor hit(float stageX, float stageY, boolean touchable) {
        root.parentToLocalCoordinates(tempCoords.set(stageX, stageY));
        return root.hit(tempCoords.x, tempCoords.y, touchable);
    }

    public Vector2 screenToStageCoordinates(Vector2 screenCoords) {
        return viewport.unproject(screenCoords);
    }

    public Group getRoot() {
        return root;
    }

    /**
     * Empty, so the calls from Actor.act and Actor.addAction request nothing and
     * actionsRequestRendering has no effect; LibGDX calls Gdx.graphics.requestRendering() at those
     * points.
     */
    public void requestRendering() {
    }

    /** Debug lines are not drawn or kept, so there is nothing to turn off. */
    public void disableDebug(Actor actor, Actor except) {
    }

    public void clear() {
        unfocusAll();
        root.clear();
    }

    @Override
    public void dispose() {
        clear();
        // debugShapes is not disposed here, unlike LibGDX's dispose, which also disposes it when
        // it is not null.
        if (ownsBatch && batch != null) batch.dispose();
    }

    // One touch that a listener asked to follow (scene2d's TouchFocus).
    public static final class TouchFocus implements Pool.Poolable {
        public EventListener listener;
        public Actor listenerActor, target;
        public int pointer, button;

        @Override
        public void reset() {
            listenerActor = null;
            listener = null;
            target = null;
        }
    }
}
