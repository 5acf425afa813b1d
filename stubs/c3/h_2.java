// Stand-in for LibGDX's Stage (scene2d), under the name the game uses: t = viewport, w = root. It is the
// input processor the backend hands touches to; touches are hit-tested and fired as InputEvents.
package c3;

public class h_2 implements app.input.InputListener, g3.d_2 {
    public static boolean debug;

    public j3.a_2 t;
    public e_2 w;
    public m2.b_2 batch;
    public boolean ownsBatch;
    public final z2.j_2 tempCoords = new z2.j_2();
    public final b_2[] pointerOverActors = new b_2[20];
    public final boolean[] pointerTouched = new boolean[20];
    public final int[] pointerScreenX = new int[20];
    public final int[] pointerScreenY = new int[20];
    public int mouseScreenX, mouseScreenY;
    public b_2 mouseOverActor;
    public b_2 keyboardFocus, scrollFocus;
    public final g3.t_2<TouchFocus> touchFocuses = new g3.t_2<>(true, 4, TouchFocus.class);
    public boolean actionsRequestRendering = true;
    public graphics.ShapeRenderer debugShapes;
    public int debugTableUnderMouse;

    public h_2(j3.a_2 viewport) {
        this(viewport, new m2.m_2());
        ownsBatch = true;
    }

    public h_2(j3.a_2 viewport, m2.b_2 batch) {
        t = viewport;
        this.batch = batch;
        w = new e_2();
        w.setStage(this);
        viewport.update(true);
    }

    /** calculateScissors: the screen rectangle that the stage rectangle area covers */
    public void x(z2.i_2 area, z2.i_2 scissor) {
        t.calculateScissors(area, scissor);
    }

    /** Sends exit to the actor left and enter to the actor now under the pointer; returns the latter. */
    public b_2 fireEnterAndExit(b_2 overLast, int screenX, int screenY, int pointer) {
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        b_2 over = hit(tempCoords.t, tempCoords.u, true);
        if (over == overLast) return overLast;
        if (overLast != null) {
            f_2 event = pointerEvent(f_2.EXIT, pointer);
            event.relatedActor = over;
            overLast.fire(event);
            g3.l_2.a(event);
        }
        if (over != null) {
            f_2 event = pointerEvent(f_2.ENTER, pointer);
            event.relatedActor = overLast;
            over.fire(event);
            g3.l_2.a(event);
        }
        return over;
    }

    /** An event of the given type from the pool, at tempCoords (stage coordinates) for the pointer. */
    private f_2 pointerEvent(int type, int pointer) {
        f_2 event = g3.l_2.c(f_2.class);
        event.type = type;
        event.stage = this;
        event.stageX = tempCoords.t;
        event.stageY = tempCoords.u;
        event.pointer = pointer;
        return event;
    }

    private boolean isInsideViewport(int screenX, int screenY) {
        int x0 = t.screenX, x1 = x0 + t.screenWidth;
        int y0 = t.screenY, y1 = y0 + t.screenHeight;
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
        f_2 event = pointerEvent(f_2.TOUCH_DOWN, pointer);
        event.button = button;
        b_2 target = hit(tempCoords.t, tempCoords.u, true);
        if (target == null) {
            if (w.z == 1) w.fire(event);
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
        f_2 event = pointerEvent(f_2.TOUCH_DRAGGED, pointer);
        TouchFocus[] focuses = touchFocuses.F();
        for (int i = 0, n = touchFocuses.u; i < n; i++) {
            TouchFocus focus = focuses[i];
            if (focus.pointer != pointer) continue;
            if (!touchFocuses.z(focus, true)) continue; // removed by an earlier listener
            event.u = focus.target;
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
        f_2 event = pointerEvent(f_2.TOUCH_UP, pointer);
        event.button = button;
        TouchFocus[] focuses = touchFocuses.F();
        for (int i = 0, n = touchFocuses.u; i < n; i++) {
            TouchFocus focus = focuses[i];
            if (focus.pointer != pointer || focus.button != button) continue;
            if (!touchFocuses.l(focus, true)) continue; // removed by an earlier listener
            event.u = focus.target;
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
        f_2 event = g3.l_2.c(f_2.class);
        event.stage = this;
        event.type = f_2.MOUSE_MOVED;
        event.stageX = tempCoords.t;
        event.stageY = tempCoords.u;
        b_2 target = hit(tempCoords.t, tempCoords.u, true);
        if (target == null) target = w;
        target.fire(event);
        boolean handled = event.handled;
        g3.l_2.a(event);
        return handled;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        b_2 target = scrollFocus == null ? w : scrollFocus;
        screenToStageCoordinates(tempCoords.set(mouseScreenX, mouseScreenY));
        f_2 event = g3.l_2.c(f_2.class);
        event.stage = this;
        event.type = f_2.SCROLLED;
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
        b_2 target = keyboardFocus == null ? w : keyboardFocus;
        f_2 event = g3.l_2.c(f_2.class);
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
        return fireKey(f_2.KEY_DOWN, keyCode, (char) 0);
    }

    @Override
    public boolean keyUp(int keyCode) {
        return fireKey(f_2.KEY_UP, keyCode, (char) 0);
    }

    @Override
    public boolean keyTyped(char character) {
        return fireKey(f_2.KEY_TYPED, 0, character);
    }

    /** Called when a listener handles a touch down: it then gets the drag and up events of that touch. */
    public void addTouchFocus(d_2 listener, b_2 listenerActor, b_2 target, int pointer, int button) {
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

    public void cancelTouchFocus(b_2 listenerActor) {
        f_2 event = null;
        TouchFocus[] focuses = touchFocuses.F();
        for (int i = 0, n = touchFocuses.u; i < n; i++) {
            TouchFocus focus = focuses[i];
            if (focus.listenerActor != listenerActor) continue;
            if (!touchFocuses.l(focus, true)) continue;
            if (event == null) event = newCancelEvent();
            event.u = focus.target;
            event.listenerActor = focus.listenerActor;
            event.pointer = focus.pointer;
            event.button = focus.button;
            focus.listener.handle(event);
        }
        touchFocuses.G();
        if (event != null) g3.l_2.a(event);
    }

    public void cancelTouchFocusExcept(d_2 exceptListener, b_2 exceptActor) {
        f_2 event = newCancelEvent();
        TouchFocus[] focuses = touchFocuses.F();
        for (int i = 0, n = touchFocuses.u; i < n; i++) {
            TouchFocus focus = focuses[i];
            if (focus.listener == exceptListener && focus.listenerActor == exceptActor) continue;
            if (!touchFocuses.l(focus, true)) continue;
            event.u = focus.target;
            event.listenerActor = focus.listenerActor;
            event.pointer = focus.pointer;
            event.button = focus.button;
            focus.listener.handle(event);
        }
        touchFocuses.G();
        g3.l_2.a(event);
    }

    private f_2 newCancelEvent() {
        f_2 event = g3.l_2.c(f_2.class);
        event.stage = this;
        event.type = f_2.TOUCH_UP;
        event.stageX = Integer.MIN_VALUE;
        event.stageY = Integer.MIN_VALUE;
        return event;
    }

    /** Drops the touch, keyboard and scroll focus of the actor and its descendants. */
    public void unfocus(b_2 actor) {
        cancelTouchFocus(actor);
        if (scrollFocus != null && scrollFocus.isDescendantOf(actor)) scrollFocus = null;
        if (keyboardFocus != null && keyboardFocus.isDescendantOf(actor)) keyboardFocus = null;
    }

    public void unfocusAll() {
        scrollFocus = null;
        keyboardFocus = null;
        cancelTouchFocus();
    }

    public boolean setScrollFocus(b_2 actor) {
        scrollFocus = actor;
        return true;
    }

    /** The deepest actor at the stage point, or null. */
    public b_2 hit(float stageX, float stageY, boolean touchable) {
        w.R(tempCoords.set(stageX, stageY));
        return w.hit(tempCoords.t, tempCoords.u, touchable);
    }

    public z2.j_2 screenToStageCoordinates(z2.j_2 screenCoords) {
        return t.unproject(screenCoords);
    }

    public e_2 getRoot() {
        return w;
    }

    public void requestRendering() {
    }

    /** Debug lines are not drawn or kept, so there is nothing to turn off. */
    public void disableDebug(b_2 actor, b_2 except) {
    }

    public void clear() {
        unfocusAll();
        w.clear();
    }

    /** dispose */
    @Override
    public void f() {
        clear();
        if (ownsBatch && batch != null) batch.f();
    }

    public void dispose() {
        f();
    }

    // One touch that a listener asked to follow (scene2d's TouchFocus).
    public static final class TouchFocus implements g3.k_2.a_2 {
        public d_2 listener;
        public b_2 listenerActor, target;
        public int pointer, button;

        @Override
        public void y() {
            listenerActor = null;
            listener = null;
            target = null;
        }
    }
}
