// Stand-in for LibGDX's Group (scene2d actor with children), under the name the game uses.
package c3;

public class e_2 extends b_2 {
    public final g3.t_2<b_2> children = new g3.t_2<>(true, 4, b_2.class);
    /** transform */
    public boolean Q = true;

    @Override
    public void act(float delta) {
        super.act(delta);
        b_2[] actors = children.F();
        for (int i = 0, n = children.u; i < n; i++) actors[i].act(delta);
        children.G();
    }

    /** draws the visible children (no renderer: each child's own draw decides) */
    @Override
    public void F(m2.b_2 batch, float parentAlpha) {
        drawChildren(batch, parentAlpha * L.d);
    }

    protected void drawChildren(m2.b_2 batch, float parentAlpha) {
        b_2[] actors = children.F();
        for (int i = 0, n = children.u; i < n; i++) {
            b_2 child = actors[i];
            if (child.A) child.F(batch, parentAlpha);
        }
        children.G();
    }

    @Override
    public void drawDebug(graphics.ShapeRenderer shapes) {
        b_2[] actors = children.F();
        for (int i = 0, n = children.u; i < n; i++) {
            if (actors[i].A) actors[i].drawDebug(shapes);
        }
        children.G();
    }

    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && z == 2) return null;
        if (!A) return null;
        z2.j_2 point = new z2.j_2();
        b_2[] actors = children.items;
        for (int i = children.u - 1; i >= 0; i--) {
            b_2 child = actors[i];
            point.set(x, y);
            child.R(point);
            b_2 hit = child.hit(point.t, point.u, touchable);
            if (hit != null) return hit;
        }
        return super.hit(x, y, touchable);
    }

    protected void childrenChanged() {
    }

    /** addActor */
    public void k0(b_2 actor) {
        if (actor.u_3 != null) {
            if (actor.u_3 == this) return;
            actor.u_3.removeActor(actor, false);
        }
        children.e(actor);
        actor.setParent(this);
        actor.setStage(t_3);
        childrenChanged();
    }

    public void addActor(b_2 actor) {
        k0(actor);
    }

    /** addActorAt */
    public void l0(int index, b_2 actor) {
        if (actor.u_3 != null) {
            if (actor.u_3 == this) return;
            actor.u_3.removeActor(actor, false);
        }
        if (index >= children.u) children.e(actor);
        else children.insert(index, actor);
        actor.setParent(this);
        actor.setStage(t_3);
        childrenChanged();
    }

    public boolean removeActor(b_2 actor, boolean unfocus) {
        int index = children.indexOf(actor, true);
        if (index == -1) return false;
        removeActorAt(index, unfocus);
        return true;
    }

    public b_2 removeActorAt(int index, boolean unfocus) {
        b_2 actor = children.v(index);
        h_2 stage = t_3;
        if (stage != null && unfocus) stage.unfocus(actor);
        actor.setParent(null);
        actor.setStage(null);
        childrenChanged();
        return actor;
    }

    /** clearChildren(unfocus) */
    public void p0(boolean unfocus) {
        b_2[] actors = children.F();
        for (int i = 0, n = children.u; i < n; i++) {
            b_2 child = actors[i];
            if (unfocus && t_3 != null) t_3.unfocus(child);
            child.setStage(null);
            child.setParent(null);
        }
        children.G();
        children.clear();
        childrenChanged();
    }

    @Override
    public void clear() {
        super.clear();
        p0(true);
    }

    /** The first descendant (depth first, children before grandchildren) with the name. */
    @SuppressWarnings("unchecked")
    public <T extends b_2> T findActor(String name) {
        g3.a_2<b_2> list = children;
        for (int i = 0, n = list.u; i < n; i++) {
            if (name.equals(list.get(i).y)) return (T) list.get(i);
        }
        for (int i = 0, n = list.u; i < n; i++) {
            b_2 child = list.get(i);
            if (child instanceof e_2) {
                b_2 actor = ((e_2) child).findActor(name);
                if (actor != null) return (T) actor;
            }
        }
        return null;
    }

    @Override
    protected void setStage(h_2 stage) {
        super.setStage(stage);
        b_2[] actors = children.items;
        for (int i = 0, n = children.u; i < n; i++) actors[i].setStage(stage);
    }
}
