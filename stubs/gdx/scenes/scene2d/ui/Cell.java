// Stand-in for LibGDX's Cell (one cell of a Table): min, pref and max sizes and pads as Values, alignment, expand,
// fill and colspan. Not generic; no spacing, uniform or defaults.
package gdx.scenes.scene2d.ui;

import gdx.scenes.scene2d.Actor;

public class Cell {
    public Value minWidth = Value.minWidth, minHeight = Value.minHeight, prefWidth = Value.prefWidth, prefHeight = Value.prefHeight,
            maxWidth = Value.maxWidth, maxHeight = Value.maxHeight;
    public Value padTop = Value.zero, padLeft = Value.zero, padBottom = Value.zero, padRight = Value.zero;
    /** align (Align bits), expand and fill */
    public int align = 1;
    public int expandX, expandY;
    public float fillX, fillY;
    public int colspan = 1;
    public boolean endRow;
    public int column, row;
    public Actor actor;
    public Table table;

    public Cell setActor(Actor newActor) {
        if (actor != newActor) {
            if (actor != null && actor.parent == table) actor.remove();
            actor = newActor;
            if (newActor != null) table.addActor(newActor);
        }
        return this;
    }

    /** sets the min, pref and max width and height at once */
    public Cell size(float size) {
        Value.Fixed value = Value.Fixed.valueOf(size);
        minWidth = minHeight = prefWidth = prefHeight = maxWidth = maxHeight = value;
        return this;
    }

    public Cell width(float width) {
        Value.Fixed value = Value.Fixed.valueOf(width);
        minWidth = prefWidth = maxWidth = value;
        return this;
    }

    public Cell expand() {
        expandX = 1;
        expandY = 1;
        return this;
    }

    public Cell fill() {
        fillX = 1;
        fillY = 1;
        return this;
    }

    public float getPadTop() {
        return padTop.get(actor);
    }

    public float getPadLeft() {
        return padLeft.get(actor);
    }

    public float getPadBottom() {
        return padBottom.get(actor);
    }

    public float getPadRight() {
        return padRight.get(actor);
    }

    public float clampedPrefWidth() {
        float pref = prefWidth.get(actor), min = minWidth.get(actor), max = maxWidth.get(actor);
        if (pref < min) pref = min;
        if (max > 0 && pref > max) pref = max;
        return pref;
    }

    public float clampedPrefHeight() {
        float pref = prefHeight.get(actor), min = minHeight.get(actor), max = maxHeight.get(actor);
        if (pref < min) pref = min;
        if (max > 0 && pref > max) pref = max;
        return pref;
    }
}
