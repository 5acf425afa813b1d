// Stand-in for LibGDX's Stage (scene2d). It is the input processor the backend hands touches to; touches are
// hit-tested and fired as InputEvents. It draws nothing and keeps no debug lines.
package gdx.scenes.scene2d;

import app.input.InputProcessor;

public class Stage implements InputProcessor, g3.d_2 {
    public static boolean debug;

    public j3.a_2 viewport;
    public Group root;
    public m2.b_2 batch;
    public boolean ownsBatch;
    public final z2.j_2 tempCoords = new z2.j_2();
    public final Actor[] pointerOverActors = new Actor[20];
    public final boolean[] pointerTouched = new boolean[20];
    public final int[] pointerScreenX = new int[20];
    public final int[] pointerScreenY = new int[20];
    public int mouseScreenX, mouseScreenY;
    public Actor mouseOverActor;
    public Actor keyboardFocus, scrollFocus;
    public final g3.t_2<TouchFocus> touchFocuses = new g3.t_2<>(true, 4, TouchFocus.class);
    public boolean actionsRequestRendering = true;
    public graphics.ShapeRenderer debugShapes;
    public int debugTableUnderMouse;

    public Stage(j3.a_2 viewport) {
        this(viewport, new m2.m_2());
        ownsBatch = true;
    }

    public Stage(j3.a_2 viewport, m2.b_2 batch) {
        this.viewport = viewport;
        this.batch = batch;
        root = new Group();
        root.setStage(this);
        viewport.update(true);
    }

    /** The screen rectangle that the stage rectangle area covers. */
    public void calculateScissors(z2.i_2 area, z2.i_2 scissor) {
        viewport.calculateScissors(area, scissor);
    }

    /** Sends exit to the actor left and enter to the actor now under the pointer; returns the latter. */
    public Actor fireEnterAndExit(Actor overLast, int screenX, int screenY, int pointer) {
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        Actor over = hit(tempCoords.t, tempCoords.u, true);
        if (over == overLast) return overLast;
        if (overLast != null) {
            InputEvent event = pointerEvent(InputEvent.EXIT, pointer);
            event.relatedActor = over;
            overLast.fire(event);
            g3.l_2.a(event);
        }
        if (over != null) {
            InputEvent event = pointerEvent(InputEvent.ENTER, pointer);
            event.relatedActor = overLast;
            over.fire(event);
            g3.l_2.a(event);
        }
        return over;
    }

    /** An event of the given type from the pool, at tempCoords (stage coordinates) for the pointer. */
    private InputEvent pointerEvent(int type, int pointer) {
        InputEvent event = g3.l_2.c(InputEvent.class);
        event.type = type;
        event.stage = this;
        event.stageX = tempCoords.t;
        event.stageY = tempCoords.u;
        event.pointer = pointer;
        return event;
    }

    private boolean isInsideViewport(int screenX, int screenY) {
        int x0 = viewport.screenX, x1 = x0 + viewport.screenWidth;
        int y0 = viewport.screenY, y1 = y0 + viewport.screenHeight;
        return screenX >= x0 && screenX < x1 && screenY >= y0 && screenY < y1;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (!isInsideViewport(screenX, screenY)) return false;
        if (pointer >= 0 && pointer < pointerTouched.length) {
            pointerTouched[pointer] = true;
            pointerScreenX[pointer] = screenX;
            pointerScreenY[pointer] = screenY;
        }
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = pointerEvent(InputEvent.TOUCH_DOWN, pointer);
        event.button = button;
        Actor target = hit(tempCoords.t, tempCoords.u, true);
        if (target == null) {
            if (root.touchable == 1) root.fire(event);
        } else {
            target.fire(event);
        }
        boolean handled = event.handled;
        g3.l_2.a(event);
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
        if (touchFocuses.u == 0) return false;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = pointerEvent(InputEvent.TOUCH_DRAGGED, pointer);
        TouchFocus[] focuses = touchFocuses.F();
        for (int i = 0, n = touchFocuses.u; i < n; i++) {
            TouchFocus focus = focuses[i];
            if (focus.pointer != pointer) continue;
            if (!touchFocuses.z(focus, true)) continue; // removed by an earlier listener
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            if (focus.listener.handle(event)) event.handle();
        }
        touchFocuses.G();
        boolean handled = event.handled;
        g3.l_2.a(event);
        return handled;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (pointer >= 0 && pointer < pointerTouched.length) {
            pointerTouched[pointer] = false;
            pointerScreenX[pointer] = screenX;
            pointerScreenY[pointer] = screenY;
        }
        if (touchFocuses.u == 0) return false;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = pointerEvent(InputEvent.TOUCH_UP, pointer);
        event.button = button;
        TouchFocus[] focuses = touchFocuses.F();
        for (int i = 0, n = touchFocuses.u; i < n; i++) {
            TouchFocus focus = focuses[i];
            if (focus.pointer != pointer || focus.button != button) continue;
            if (!touchFocuses.l(focus, true)) continue; // removed by an earlier listener
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            if (focus.listener.handle(event)) event.handle();
        }
        touchFocuses.G();
        boolean handled = event.handled;
        g3.l_2.a(event);
        return handled;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        mouseScreenX = screenX;
        mouseScreenY = screenY;
        if (!isInsideViewport(screenX, screenY)) return false;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = g3.l_2.c(InputEvent.class);
        event.stage = this;
        event.type = InputEvent.MOUSE_MOVED;
        event.stageX = tempCoords.t;
        event.stageY = tempCoords.u;
        Actor target = hit(tempCoords.t, tempCoords.u, true);
        if (target == null) target = root;
        target.fire(event);
        boolean handled = event.handled;
        g3.l_2.a(event);
        return handled;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        Actor target = scrollFocus == null ? root : scrollFocus;
        screenToStageCoordinates(tempCoords.set(mouseScreenX, mouseScreenY));
        InputEvent event = g3.l_2.c(InputEvent.class);
        event.stage = this;
        event.type = InputEvent.SCROLLED;
        event.scrollAmountX = amountX;
        event.scrollAmountY = amountY;
        event.stageX = tempCoords.t;
        event.stageY = tempCoords.u;
        target.fire(event);
        boolean handled = event.handled;
        g3.l_2.a(event);
        return handled;
    }

    private boolean fireKey(int type, int keyCode, char character) {
        Actor target = keyboardFocus == null ? root : keyboardFocus;
        InputEvent event = g3.l_2.c(InputEvent.class);
        event.stage = this;
        event.type = type;
        event.keyCode = keyCode;
        event.character = character;
        target.fire(event);
        boolean handled = event.handled;
        g3.l_2.a(event);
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
        TouchFocus focus = g3.l_2.c(TouchFocus.class);
        focus.listenerActor = listenerActor;
        focus.target = target;
        focus.listener = listener;
        focus.pointer = pointer;
        focus.button = button;
        touchFocuses.e(focus);
    }

    /** Sends a cancelling touch up to every touch focus, and drops them. */
    public void cancelTouchFocus() {
        cancelTouchFocusExcept(null, null);
    }

    public void cancelTouchFocus(Actor listenerActor) {
        InputEvent event = null;
        TouchFocus[] focuses = touchFocuses.F();
        for (int i = 0, n = touchFocuses.u; i < n; i++) {
            TouchFocus focus = focuses[i];
            if (focus.listenerActor != listenerActor) continue;
            if (!touchFocuses.l(focus, true)) continue;
            if (event == null) event = newCancelEvent();
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            event.pointer = focus.pointer;
            event.button = focus.button;
            focus.listener.handle(event);
        }
        touchFocuses.G();
        if (event != null) g3.l_2.a(event);
    }

    public void cancelTouchFocusExcept(EventListener exceptListener, Actor exceptActor) {
        InputEvent event = newCancelEvent();
        TouchFocus[] focuses = touchFocuses.F();
        for (int i = 0, n = touchFocuses.u; i < n; i++) {
            TouchFocus focus = focuses[i];
            if (focus.listener == exceptListener && focus.listenerActor == exceptActor) continue;
            if (!touchFocuses.l(focus, true)) continue;
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            event.pointer = focus.pointer;
            event.button = focus.button;
            focus.listener.handle(event);
        }
        touchFocuses.G();
        g3.l_2.a(event);
    }

    private InputEvent newCancelEvent() {
        InputEvent event = g3.l_2.c(InputEvent.class);
        event.stage = this;
        event.type = InputEvent.TOUCH_UP;
        event.stageX = Integer.MIN_VALUE;
        event.stageY = Integer.MIN_VALUE;
        return event;
    }

    /** Drops the touch, keyboard and scroll focus of the actor and its descendants. */
    public void unfocus(Actor actor) {
        cancelTouchFocus(actor);
        if (scrollFocus != null && scrollFocus.isDescendantOf(actor)) scrollFocus = null;
        if (keyboardFocus != null && keyboardFocus.isDescendantOf(actor)) keyboardFocus = null;
    }

    public void unfocusAll() {
        scrollFocus = null;
        keyboardFocus = null;
        cancelTouchFocus();
    }

    public boolean setScrollFocus(Actor actor) {
        scrollFocus = actor;
        return true;
    }

    /** The deepest actor at the stage point, or null. */
    public Actor hit(float stageX, float stageY, boolean touchable) {
        root.parentToLocalCoordinates(tempCoords.set(stageX, stageY));
        return root.hit(tempCoords.t, tempCoords.u, touchable);
    }

    public z2.j_2 screenToStageCoordinates(z2.j_2 screenCoords) {
        return viewport.unproject(screenCoords);
    }

    public Group getRoot() {
        return root;
    }

    public void requestRendering() {
    }

    /** Debug lines are not drawn or kept, so there is nothing to turn off. */
    public void disableDebug(Actor actor, Actor except) {
    }

    public void clear() {
        unfocusAll();
        root.clear();
    }

    /** dispose */
    @Override
    public void f() {
        clear();
        if (ownsBatch && batch != null) batch.f();
    }

    // One touch that a listener asked to follow (scene2d's TouchFocus).
    public static final class TouchFocus implements g3.k_2.a_2 {
        public EventListener listener;
        public Actor listenerActor, target;
        public int pointer, button;

        @Override
        public void y() {
            listenerActor = null;
            listener = null;
            target = null;
        }
    }
}
