// Stand-in for LibGDX's Actor (scene2d), under the name the game uses. Drawing does nothing.
package c3;

public class b_2 {
    /** stage, parent */
    public h_2 t_3;
    public e_2 u_3;
    /** listeners, capture listeners, actions */
    public final g3.a_2<d_2> v = new g3.a_2<>(0);
    public final g3.a_2<d_2> captureListeners = new g3.a_2<>(0);
    public final g3.a_2<a_2> x = new g3.a_2<>(0);
    /** name */
    public String y;
    /** touchable: 1 enabled, 2 disabled, 3 children only */
    public int z = 1;
    /** visible */
    public boolean A = true;
    /** x, y, width, height, originX, originY, scaleX, scaleY, rotation */
    public float C, D, E, F, G, H;
    public float I = 1, J = 1, K;
    /** color */
    public final l2.a_2 L = new l2.a_2(1, 1, 1, 1);
    /** draw: no renderer, so plain actors draw nothing */
    public void F(m2.b_2 batch, float parentAlpha) {
    }

    public void draw(m2.b_2 batch, float parentAlpha) {
        F(batch, parentAlpha);
    }

    /** Runs the actions; a finished action is removed and detached (which frees a pooled one). */
    public void act(float delta) {
        g3.a_2<a_2> actions = x;
        if (actions.u == 0) return;
        if (t_3 != null && t_3.actionsRequestRendering) t_3.requestRendering();
        for (int i = 0; i < actions.u; i++) {
            a_2 action = actions.get(i);
            if (action.act(delta) && i < actions.u) {
                a_2 current = actions.get(i);
                int index = current == action ? i : actions.indexOf(action, true);
                if (index != -1) {
                    actions.v(index);
                    action.c(null);
                    i--;
                }
            }
        }
    }

    /** Sends the event to this actor's listeners (capture or normal); returns whether it was cancelled. */
    public boolean notify(c_2 event, boolean capture) {
        g3.a_2<d_2> listeners = capture ? captureListeners : v;
        if (listeners.u == 0) return event.cancelled;
        event.listenerActor = this;
        if (event.stage == null) event.stage = t_3;
        Object[] copy = new Object[listeners.u];
        System.arraycopy(listeners.items, 0, copy, 0, listeners.u);
        for (Object listener : copy) {
            if (((d_2) listener).handle(event)) {
                event.handle();
                if (event instanceof f_2) {
                    f_2 inputEvent = (f_2) event;
                    if (inputEvent.type == f_2.TOUCH_DOWN && event.stage != null) {
                        event.stage.addTouchFocus((d_2) listener, this, inputEvent.u, inputEvent.pointer, inputEvent.button);
                    }
                }
            }
        }
        return event.cancelled;
    }

    /** Fires the event: capture phase from the root down, then the target, then bubbling up. */
    public boolean fire(c_2 event) {
        if (event.stage == null) event.stage = t_3;
        event.u = this;
        g3.a_2<e_2> ascendants = new g3.a_2<>();
        e_2 parent = u_3;
        while (parent != null) {
            ascendants.e(parent);
            parent = parent.u_3;
        }
        try {
            for (int i = ascendants.u - 1; i >= 0; i--) {
                ascendants.get(i).notify(event, true);
                if (event.stopped) return event.cancelled;
            }
            notify(event, true);
            if (event.stopped) return event.cancelled;
            notify(event, false);
            if (!event.bubbles || event.stopped) return event.cancelled;
            for (int i = 0; i < ascendants.u; i++) {
                ascendants.get(i).notify(event, false);
                if (event.stopped) return event.cancelled;
            }
            return event.cancelled;
        } finally {
            ascendants.clear();
        }
    }

    /** The deepest touchable actor at the point (local coordinates), or null. */
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && z != 1) return null;
        if (!A) return null;
        return x >= 0 && x < E && y >= 0 && y < F ? this : null;
    }

    /** remove from the parent */
    public boolean S() {
        if (u_3 != null) return u_3.removeActor(this, true);
        return false;
    }

    public boolean remove() {
        return S();
    }

    /** addListener */
    public boolean B(d_2 listener) {
        if (!v.z(listener, true)) {
            v.e(listener);
            return true;
        }
        return false;
    }

    public boolean addListener(d_2 listener) {
        return B(listener);
    }

    public void clearListeners() {
        v.clear();
        captureListeners.clear();
    }

    /** addAction */
    public void A(a_2 action) {
        action.c(this);
        x.e(action);
        if (t_3 != null && t_3.actionsRequestRendering) t_3.requestRendering();
    }

    public void addAction(a_2 action) {
        A(action);
    }

    /** clearActions */
    public void C() {
        for (int i = x.u - 1; i >= 0; i--) x.get(i).c(null);
        x.clear();
    }

    public void clearActions() {
        C();
    }

    public void clear() {
        C();
        clearListeners();
    }

    public h_2 getStage() {
        return t_3;
    }

    protected void setStage(h_2 stage) {
        t_3 = stage;
    }

    public e_2 getParent() {
        return u_3;
    }

    protected void setParent(e_2 parent) {
        u_3 = parent;
    }

    public boolean isDescendantOf(b_2 actor) {
        b_2 parent = this;
        while (parent != null) {
            if (parent == actor) return true;
            parent = parent.u_3;
        }
        return false;
    }

    public void setTouchable(int touchable) {
        z = touchable;
    }

    public String getName() {
        return y;
    }

    public void setName(String name) {
        y = name;
    }

    /** Debug lines are not drawn or kept. */
    public void setDebug(boolean enabled) {
    }

    public float getX() {
        return C;
    }

    public float getWidth() {
        return E;
    }

    public float getHeight() {
        return F;
    }

    public float getScaleY() {
        return J;
    }

    /** setX */
    public void f0(float x) {
        if (C != x) {
            C = x;
            positionChanged();
        }
    }

    public void setX(float x) {
        f0(x);
    }

    /** setY */
    public void g0(float y) {
        if (D != y) {
            D = y;
            positionChanged();
        }
    }

    public void setY(float y) {
        g0(y);
    }

    /** setPosition */
    public void X(float x, float y) {
        if (C != x || D != y) {
            C = x;
            D = y;
            positionChanged();
        }
    }

    public void setPosition(float x, float y) {
        X(x, y);
    }

    /** setPosition with an alignment (Align bits) of the given point */
    public void setPosition(float x, float y, int alignment) {
        if ((alignment & 16) != 0) x -= E;
        else if ((alignment & 8) == 0) x -= E / 2;
        if ((alignment & 2) != 0) y -= F;
        else if ((alignment & 4) == 0) y -= F / 2;
        X(x, y);
    }

    public void moveBy(float x, float y) {
        if (x != 0 || y != 0) {
            C += x;
            D += y;
            positionChanged();
        }
    }

    /** setWidth */
    public void e0(float width) {
        if (E != width) {
            E = width;
            i0();
        }
    }

    public void setWidth(float width) {
        e0(width);
    }

    /** setHeight */
    public void V(float height) {
        if (F != height) {
            F = height;
            i0();
        }
    }

    public void setHeight(float height) {
        V(height);
    }

    /** setSize */
    public void c0(float width, float height) {
        if (E != width || F != height) {
            E = width;
            F = height;
            i0();
        }
    }

    public void setSize(float width, float height) {
        c0(width, height);
    }

    public void setBounds(float x, float y, float width, float height) {
        X(x, y);
        c0(width, height);
    }

    /** sizeChanged */
    public void i0() {
    }

    protected void positionChanged() {
    }

    protected void rotationChanged() {
    }

    public void setOrigin(float originX, float originY) {
        G = originX;
        H = originY;
    }

    /** setOrigin(alignment): Align bits center 1, top 2, bottom 4, left 8, right 16 */
    public void W(int alignment) {
        if ((alignment & 8) != 0) G = 0;
        else if ((alignment & 16) != 0) G = E;
        else G = E / 2;
        if ((alignment & 4) != 0) H = 0;
        else if ((alignment & 2) != 0) H = F;
        else H = F / 2;
    }

    public void setOrigin(int alignment) {
        W(alignment);
    }

    /** setScale(both) */
    public void a0(float scaleXY) {
        I = scaleXY;
        J = scaleXY;
    }

    /** setScale(x, y) */
    public void b0(float scaleX, float scaleY) {
        I = scaleX;
        J = scaleY;
    }

    public void setScale(float scaleXY) {
        a0(scaleXY);
    }

    /** setRotation */
    public void Z(float degrees) {
        if (K != degrees) {
            K = degrees;
            rotationChanged();
        }
    }

    public void setRotation(float degrees) {
        Z(degrees);
    }

    public void rotateBy(float amountInDegrees) {
        if (amountInDegrees != 0) {
            K = (K + amountInDegrees) % 360;
            rotationChanged();
        }
    }

    /** getColor */
    public l2.a_2 J() {
        return L;
    }

    public l2.a_2 getColor() {
        return L;
    }

    /** getZIndex: index among the parent's children, or -1 */
    public int K() {
        e_2 parent = u_3;
        if (parent == null) return -1;
        return parent.children.indexOf(this, true);
    }

    public int getZIndex() {
        return K();
    }

    /** setZIndex: moves this actor to the index among its parent's children; returns whether it moved */
    public boolean h0(int index) {
        e_2 parent = u_3;
        if (parent == null) return false;
        g3.a_2<b_2> children = parent.children;
        if (children.u == 1) return false;
        index = Math.min(index, children.u - 1);
        if (children.get(index) == this) return false;
        if (!children.l(this, true)) return false;
        children.insert(index, this);
        return true;
    }

    public boolean setZIndex(int index) {
        return h0(index);
    }

    /** localToStageCoordinates */
    public z2.j_2 O(z2.j_2 localCoords) {
        return localToAscendantCoordinates(null, localCoords);
    }

    /** stageToLocalCoordinates */
    public z2.j_2 j0(z2.j_2 stageCoords) {
        if (u_3 != null) u_3.j0(stageCoords);
        R(stageCoords);
        return stageCoords;
    }

    /** parentToLocalCoordinates */
    public z2.j_2 R(z2.j_2 parentCoords) {
        float rotation = K;
        float scaleX = I, scaleY = J;
        float childX = C, childY = D;
        if (rotation == 0) {
            if (scaleX == 1 && scaleY == 1) {
                parentCoords.t -= childX;
                parentCoords.u -= childY;
            } else {
                float originX = G, originY = H;
                parentCoords.t = (parentCoords.t - childX - originX) / scaleX + originX;
                parentCoords.u = (parentCoords.u - childY - originY) / scaleY + originY;
            }
        } else {
            float cos = (float) Math.cos(Math.toRadians(rotation));
            float sin = (float) Math.sin(Math.toRadians(rotation));
            float originX = G, originY = H;
            float tox = parentCoords.t - childX - originX;
            float toy = parentCoords.u - childY - originY;
            parentCoords.t = (tox * cos + toy * sin) / scaleX + originX;
            parentCoords.u = (tox * -sin + toy * cos) / scaleY + originY;
        }
        return parentCoords;
    }

    public z2.j_2 localToParentCoordinates(z2.j_2 localCoords) {
        float rotation = -K;
        float scaleX = I, scaleY = J;
        float x = C, y = D;
        if (rotation == 0) {
            if (scaleX == 1 && scaleY == 1) {
                localCoords.t += x;
                localCoords.u += y;
            } else {
                float originX = G, originY = H;
                localCoords.t = (localCoords.t - originX) * scaleX + originX + x;
                localCoords.u = (localCoords.u - originY) * scaleY + originY + y;
            }
        } else {
            float cos = (float) Math.cos(Math.toRadians(rotation));
            float sin = (float) Math.sin(Math.toRadians(rotation));
            float originX = G, originY = H;
            float tox = (localCoords.t - originX) * scaleX;
            float toy = (localCoords.u - originY) * scaleY;
            localCoords.t = (tox * cos + toy * sin) + originX + x;
            localCoords.u = (tox * -sin + toy * cos) + originY + y;
        }
        return localCoords;
    }

    /** Converts up through the parents until the given ascendant (null: the stage). */
    public z2.j_2 localToAscendantCoordinates(b_2 ascendant, z2.j_2 localCoords) {
        b_2 actor = this;
        do {
            actor.localToParentCoordinates(localCoords);
            actor = actor.u_3;
            if (actor == ascendant) break;
        } while (actor != null);
        return localCoords;
    }

    /** localToActorCoordinates */
    public z2.j_2 N(b_2 actor, z2.j_2 localCoords) {
        O(localCoords);
        return actor.j0(localCoords);
    }

    public z2.j_2 localToAncestor(b_2 actor, z2.j_2 localCoords) {
        return N(actor, localCoords);
    }

    public z2.j_2 parentToLocal(z2.j_2 parentCoords) {
        return R(parentCoords);
    }

    public z2.j_2 sceneToLocal(z2.j_2 stageCoords) {
        return j0(stageCoords);
    }

    /** debug outlines: no renderer */
    public void drawDebug(graphics.ShapeRenderer shapes) {
    }

    @Override
    public String toString() {
        String name = y;
        if (name == null) {
            name = getClass().getName();
            int dot = name.lastIndexOf('.');
            if (dot != -1) name = name.substring(dot + 1);
        }
        return name;
    }
}
