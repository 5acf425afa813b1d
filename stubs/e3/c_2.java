// Stand-in for LibGDX's Cell (one cell of a Table), under the name the game uses: t..y = min, pref and
// max width/height (t min w, u min h, v pref w, w pref h, x max w, y max h), D..G = pad top, left,
// bottom, right.
package e3;

import app.gesture.z_2;
import gdx.scenes.scene2d.Actor;

public class c_2 {
    public z_2 t = z_2.minWidth, u = z_2.minHeight, v = z_2.prefWidth, w = z_2.prefHeight,
            x = z_2.maxWidth, y = z_2.maxHeight;
    public z_2 D = z_2.zero, E = z_2.zero, F = z_2.zero, G = z_2.zero;
    /** align (Align bits), expand and fill */
    public int align = 1;
    public int expandX, expandY;
    public float fillX, fillY;
    public int colspan = 1;
    public boolean endRow;
    public int column, row;
    public Actor actor;
    public app.gesture.t_2 table;

    public c_2 setActor(Actor newActor) {
        if (actor != newActor) {
            if (actor != null && actor.parent == table) actor.remove();
            actor = newActor;
            if (newActor != null) table.addActor(newActor);
        }
        return this;
    }

    /** size: min, pref and max width and height */
    public c_2 d(float size) {
        z_2.g_2 value = z_2.g_2.b(size);
        t = u = v = w = x = y = value;
        return this;
    }

    public c_2 width(float width) {
        z_2.g_2 value = z_2.g_2.b(width);
        t = v = x = value;
        return this;
    }

    public c_2 expand() {
        expandX = 1;
        expandY = 1;
        return this;
    }

    public c_2 fill() {
        fillX = 1;
        fillY = 1;
        return this;
    }

    public float padTop() {
        return D.a(actor);
    }

    public float padLeft() {
        return E.a(actor);
    }

    public float padBottom() {
        return F.a(actor);
    }

    public float padRight() {
        return G.a(actor);
    }

    public float prefWidth() {
        float pref = v.a(actor), min = t.a(actor), max = x.a(actor);
        if (pref < min) pref = min;
        if (max > 0 && pref > max) pref = max;
        return pref;
    }

    public float prefHeight() {
        float pref = w.a(actor), min = u.a(actor), max = y.a(actor);
        if (pref < min) pref = min;
        if (max > 0 && pref > max) pref = max;
        return pref;
    }
}
