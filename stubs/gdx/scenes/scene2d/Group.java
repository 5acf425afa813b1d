// Stand-in for LibGDX's Group (scene2d actor with children). No transform is applied and no culling done: children
// draw through their own draw.
package gdx.scenes.scene2d;

import gdx.graphics.g2d.Batch;
import gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import gdx.utils.Array;
import gdx.utils.SnapshotArray;

public class Group extends Actor {
    public final SnapshotArray<Actor> children = new SnapshotArray<>(true, 4, Actor.class);
    public boolean transform = true;

    @Override
    public void act(float delta) {
        super.act(delta);
        Actor[] actors = children.begin();
        for (int i = 0, n = children.size; i < n; i++) actors[i].act(delta);
        children.end();
    }

    /** draws the visible children (no renderer: each child's own draw decides) */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        drawChildren(batch, parentAlpha * color.a);
    }

    /**
     * LibGDX multiplies parentAlpha by the group's own alpha inside drawChildren, but this stub
     * does it in draw, so a subclass that calls drawChildren directly passes the alpha on
     * unscaled.
     */
    protected void drawChildren(Batch batch, float parentAlpha) {
        Actor[] actors = children.begin();
        for (int i = 0, n = children.size; i < n; i++) {
            Actor child = actors[i];
            if (child.visible) child.draw(batch, parentAlpha);
        }
        children.end();
    }

    @Override
    public void drawDebug(ShapeRenderer shapes) {
        Actor[] actors = children.begin();
        for (int i = 0, n = children.size; i < n; i++) {
            if (actors[i].visible) actors[i].drawDebug(shapes);
        }
        children.end();
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable == 2) return null;
        if (!visible) return null;
        Vector2 point = new Vector2();
        Actor[] actors = children.items;
        for (int i = children.size - 1; i >= 0; i--) {
            Actor child = actors[i];
            point.set(x, y);
            child.parentToLocalCoordinates(point);
            Actor hit = child.hit(point.x, point.y, touchable);
            if (hit != null) return hit;
        }
        return super.hit(x, y, touchable);
    }

    protected void childrenChanged() {
    }

    public void addActor(Actor actor) {
        if (actor.parent != null) {
            if (actor.parent == this) return;
            actor.parent.removeActor(actor, false);
        }
        children.add(actor);
        actor.setParent(this);
        actor.setStage(stage);
        childrenChanged();
    }

    public void addActorAt(int index, Actor actor) {
        if (actor.parent != null) {
            if (actor.parent == this) return;
            actor.parent.removeActor(actor, false);
        }
        if (index >= children.size) children.add(actor);
        else children.insert(index, actor);
        actor.setParent(this);
        actor.setStage(stage);
        childrenChanged();
    }

    public boolean removeActor(Actor actor, boolean unfocus) {
        int index = children.indexOf(actor, true);
        if (index == -1) return false;
        removeActorAt(index, unfocus);
        return true;
    }

    public Actor removeActorAt(int index, boolean unfocus) {
        Actor actor = children.removeIndex(index);
        Stage stage = this.stage;
        if (stage != null && unfocus) stage.unfocus(actor);
        actor.setParent(null);
        actor.setStage(null);
        childrenChanged();
        return actor;
    }

    public void clearChildren(boolean unfocus) {
        Actor[] actors = children.begin();
        for (int i = 0, n = children.size; i < n; i++) {
            Actor child = actors[i];
            if (unfocus && stage != null) stage.unfocus(child);
            child.setStage(null);
            child.setParent(null);
        }
        children.end();
        children.clear();
        childrenChanged();
    }

    @Override
    public void clear() {
        super.clear();
        clearChildren(true);
    }

    /** The first descendant (depth first, children before grandchildren) with the name. */
    @SuppressWarnings("unchecked")
    public <T extends Actor> T findActor(String name) {
        Array<Actor> list = children;
        for (int i = 0, n = list.size; i < n; i++) {
            if (name.equals(list.get(i).name)) return (T) list.get(i);
        }
        for (int i = 0, n = list.size; i < n; i++) {
            Actor child = list.get(i);
            if (child instanceof Group) {
                Actor actor = ((Group) child).findActor(name);
                if (actor != null) return (T) actor;
            }
        }
        return null;
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        Actor[] actors = children.items;
        for (int i = 0, n = children.size; i < n; i++) actors[i].setStage(stage);
    }
}
