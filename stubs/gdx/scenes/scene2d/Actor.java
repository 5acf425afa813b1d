// Stand-in for LibGDX's Actor (scene2d): position, size, origin, scale, rotation, colour, listeners and actions.
// Drawing does nothing; touchable is an int (1 enabled, 2 disabled, 3 children only).
package gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.Batch;
import gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import gdx.utils.Array;

public class Actor {
    public Stage stage;
    public Group parent;
    public final Array<EventListener> listeners = new Array<>(0);
    public final Array<EventListener> captureListeners = new Array<>(0);
    public final Array<Action> actions = new Array<>(0);
    public String name;
    /** 1 enabled, 2 disabled, 3 children only (LibGDX's Touchable) */
    public int touchable = 1;
    public boolean visible = true;
    public float x, y, width, height, originX, originY;
    public float scaleX = 1, scaleY = 1, rotation;
    public final Color color = new Color(1, 1, 1, 1);
    /** No renderer, so plain actors draw nothing. */
    public void draw(Batch batch, float parentAlpha) {
    }

    /** Runs the actions; a finished action is removed and detached (which frees a pooled one). */
    public void act(float delta) {
        Array<Action> actions = this.actions;
        if (actions.size == 0) return;
        if (stage != null && stage.actionsRequestRendering) stage.requestRendering();
        // Unlike LibGDX, which catches a RuntimeException here and rethrows it wrapped with the
        // actor's toString, this stub lets the exception pass through unchanged.
        for (int i = 0; i < actions.size; i++) {
            Action action = actions.get(i);
            if (action.act(delta) && i < actions.size) {
                Action current = actions.get(i);
                int index = current == action ? i : actions.indexOf(action, true);
                if (index != -1) {
                    actions.removeIndex(index);
                    action.setActor(null);
                    i--;
                }
            }
        }
    }

    /** Sends the event to this actor's listeners (capture or normal); returns whether it was cancelled. */
    public boolean notify(Event event, boolean capture) {
        Array<EventListener> listeners = capture ? captureListeners : this.listeners;
        if (listeners.size == 0) return event.cancelled;
        event.listenerActor = this;
        if (event.stage == null) event.stage = stage;
        Object[] copy = new Object[listeners.size];
        System.arraycopy(listeners.items, 0, copy, 0, listeners.size);
        for (Object listener : copy) {
            if (((EventListener) listener).handle(event)) {
                event.handle();
                if (event instanceof InputEvent) {
                    InputEvent inputEvent = (InputEvent) event;
                    if (inputEvent.type == InputEvent.TOUCH_DOWN && event.stage != null) {
                        event.stage.addTouchFocus((EventListener) listener, this, inputEvent.targetActor, inputEvent.pointer, inputEvent.button);
                    }
                }
            }
        }
        return event.cancelled;
    }

    /** Fires the event: capture phase from the root down, then the target, then bubbling up. */
    public boolean fire(Event event) {
        if (event.stage == null) event.stage = stage;
        event.targetActor = this;
        Array<Group> ascendants = new Array<>();
        Group parent = this.parent;
        while (parent != null) {
            ascendants.add(parent);
            parent = parent.parent;
        }
        try {
            for (int i = ascendants.size - 1; i >= 0; i--) {
                ascendants.get(i).notify(event, true);
                if (event.stopped) return event.cancelled;
            }
            notify(event, true);
            if (event.stopped) return event.cancelled;
            notify(event, false);
            if (!event.bubbles || event.stopped) return event.cancelled;
            for (int i = 0; i < ascendants.size; i++) {
                ascendants.get(i).notify(event, false);
                if (event.stopped) return event.cancelled;
            }
            return event.cancelled;
        } finally {
            ascendants.clear();
        }
    }

    /** The deepest touchable actor at the point (local coordinates), or null. */
    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable != 1) return null;
        if (!visible) return null;
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /** Removes this actor from its parent. */
    public boolean remove() {
        if (parent != null) return parent.removeActor(this, true);
        return false;
    }

    /**
     * A null listener is added like any other here, whereas LibGDX throws IllegalArgumentException
     * for null.
     */
    public boolean addListener(EventListener listener) {
        if (!listeners.contains(listener, true)) {
            listeners.add(listener);
            return true;
        }
        return false;
    }

    public void clearListeners() {
        listeners.clear();
        captureListeners.clear();
    }

    public void addAction(Action action) {
        action.setActor(this);
        actions.add(action);
        if (stage != null && stage.actionsRequestRendering) stage.requestRendering();
    }

    public void clearActions() {
        for (int i = actions.size - 1; i >= 0; i--) actions.get(i).setActor(null);
        actions.clear();
    }

    public void clear() {
        clearActions();
        clearListeners();
    }

    public Stage getStage() {
        return stage;
    }

    protected void setStage(Stage stage) {
        this.stage = stage;
    }

    public Group getParent() {
        return parent;
    }

    protected void setParent(Group parent) {
        this.parent = parent;
    }

    /**
     * With a null actor the walk passes the root and returns false; LibGDX throws
     * IllegalArgumentException instead.
     */
    public boolean isDescendantOf(Actor actor) {
        Actor parent = this;
        while (parent != null) {
            if (parent == actor) return true;
            parent = parent.parent;
        }
        return false;
    }

    public void setTouchable(int touchable) {
        this.touchable = touchable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Debug lines are not drawn or kept. */
    public void setDebug(boolean enabled) {
    }

    public float getX() {
        return x;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setX(float x) {
        if (this.x != x) {
            this.x = x;
            positionChanged();
        }
    }

    public void setY(float y) {
        if (this.y != y) {
            this.y = y;
            positionChanged();
        }
    }

    public void setPosition(float x, float y) {
        if (this.x != x || this.y != y) {
            this.x = x;
            this.y = y;
            positionChanged();
        }
    }

    /** setPosition with an alignment (Align bits) of the given point */
    public void setPosition(float x, float y, int alignment) {
        if ((alignment & 16) != 0) x -= width;
        else if ((alignment & 8) == 0) x -= width / 2;
        if ((alignment & 2) != 0) y -= height;
        else if ((alignment & 4) == 0) y -= height / 2;
        setPosition(x, y);
    }

    public void moveBy(float x, float y) {
        if (x != 0 || y != 0) {
            this.x += x;
            this.y += y;
            positionChanged();
        }
    }

    public void setWidth(float width) {
        if (this.width != width) {
            this.width = width;
            sizeChanged();
        }
    }

    public void setHeight(float height) {
        if (this.height != height) {
            this.height = height;
            sizeChanged();
        }
    }

    public void setSize(float width, float height) {
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            sizeChanged();
        }
    }

    public void setBounds(float x, float y, float width, float height) {
        setPosition(x, y);
        setSize(width, height);
    }

    public void sizeChanged() {
    }

    protected void positionChanged() {
    }

    protected void rotationChanged() {
    }

    public void setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** Align bits: center 1, top 2, bottom 4, left 8, right 16 */
    public void setOrigin(int alignment) {
        if ((alignment & 8) != 0) originX = 0;
        else if ((alignment & 16) != 0) originX = width;
        else originX = width / 2;
        if ((alignment & 4) != 0) originY = 0;
        else if ((alignment & 2) != 0) originY = height;
        else originY = height / 2;
    }

    public void setScale(float scaleXY) {
        scaleX = scaleXY;
        scaleY = scaleXY;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setRotation(float degrees) {
        if (rotation != degrees) {
            rotation = degrees;
            rotationChanged();
        }
    }

    public void rotateBy(float amountInDegrees) {
        if (amountInDegrees != 0) {
            rotation = (rotation + amountInDegrees) % 360;
            rotationChanged();
        }
    }

    public Color getColor() {
        return color;
    }

    /** The index among the parent's children, or -1. */
    public int getZIndex() {
        Group parent = this.parent;
        if (parent == null) return -1;
        return parent.children.indexOf(this, true);
    }

    /** Moves this actor to the index among its parent's children; returns whether it moved */
    public boolean setZIndex(int index) {
        Group parent = this.parent;
        if (parent == null) return false;
        Array<Actor> children = parent.children;
        if (children.size == 1) return false;
        // A negative index is not rejected here as it is in LibGDX, which throws
        // IllegalArgumentException; in this stub it is passed on to children.get.
        index = Math.min(index, children.size - 1);
        if (children.get(index) == this) return false;
        if (!children.removeValue(this, true)) return false;
        children.insert(index, this);
        return true;
    }

    public Vector2 localToStageCoordinates(Vector2 localCoords) {
        return localToAscendantCoordinates(null, localCoords);
    }

    public Vector2 stageToLocalCoordinates(Vector2 stageCoords) {
        if (parent != null) parent.stageToLocalCoordinates(stageCoords);
        parentToLocalCoordinates(stageCoords);
        return stageCoords;
    }

    public Vector2 parentToLocalCoordinates(Vector2 parentCoords) {
        float rotation = this.rotation;
        float scaleX = this.scaleX, scaleY = this.scaleY;
        float childX = x, childY = y;
        if (rotation == 0) {
            if (scaleX == 1 && scaleY == 1) {
                parentCoords.x -= childX;
                parentCoords.y -= childY;
            } else {
                float originX = this.originX, originY = this.originY;
                parentCoords.x = (parentCoords.x - childX - originX) / scaleX + originX;
                parentCoords.y = (parentCoords.y - childY - originY) / scaleY + originY;
            }
        } else {
            float cos = (float) Math.cos(Math.toRadians(rotation));
            float sin = (float) Math.sin(Math.toRadians(rotation));
            float originX = this.originX, originY = this.originY;
            float tox = parentCoords.x - childX - originX;
            float toy = parentCoords.y - childY - originY;
            parentCoords.x = (tox * cos + toy * sin) / scaleX + originX;
            parentCoords.y = (tox * -sin + toy * cos) / scaleY + originY;
        }
        return parentCoords;
    }

    public Vector2 localToParentCoordinates(Vector2 localCoords) {
        float rotation = -this.rotation;
        float scaleX = this.scaleX, scaleY = this.scaleY;
        float x = this.x, y = this.y;
        if (rotation == 0) {
            if (scaleX == 1 && scaleY == 1) {
                localCoords.x += x;
                localCoords.y += y;
            } else {
                float originX = this.originX, originY = this.originY;
                localCoords.x = (localCoords.x - originX) * scaleX + originX + x;
                localCoords.y = (localCoords.y - originY) * scaleY + originY + y;
            }
        } else {
            float cos = (float) Math.cos(Math.toRadians(rotation));
            float sin = (float) Math.sin(Math.toRadians(rotation));
            float originX = this.originX, originY = this.originY;
            float tox = (localCoords.x - originX) * scaleX;
            float toy = (localCoords.y - originY) * scaleY;
            localCoords.x = (tox * cos + toy * sin) + originX + x;
            localCoords.y = (tox * -sin + toy * cos) + originY + y;
        }
        return localCoords;
    }

    /** Converts up through the parents until the given ascendant (null: the stage). */
    public Vector2 localToAscendantCoordinates(Actor ascendant, Vector2 localCoords) {
        Actor actor = this;
        do {
            actor.localToParentCoordinates(localCoords);
            actor = actor.parent;
            if (actor == ascendant) break;
        } while (actor != null);
        return localCoords;
    }

    public Vector2 localToActorCoordinates(Actor actor, Vector2 localCoords) {
        localToStageCoordinates(localCoords);
        return actor.stageToLocalCoordinates(localCoords);
    }

    /** debug outlines: no renderer */
    public void drawDebug(ShapeRenderer shapes) {
    }

    @Override
    public String toString() {
        String name = this.name;
        if (name == null) {
            name = getClass().getName();
            int dot = name.lastIndexOf('.');
            if (dot != -1) name = name.substring(dot + 1);
        }
        return name;
    }
}
