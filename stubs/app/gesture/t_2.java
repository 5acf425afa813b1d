// Stand-in for LibGDX's Table (children laid out in rows and columns of cells), under the name the game
// uses: A0 = add, L0 = row, z0 = pack.
package app.gesture;

import gdx.scenes.scene2d.Actor;

public class t_2 extends e3.b0_2 {
    public final g3.a_2<e3.c_2> cells = new g3.a_2<>(4);
    public int columns, rows;
    public f3.g_2 background;
    public int align = 1;
    private float[] columnWidth = new float[0], rowHeight = new float[0];
    private float tablePrefWidth, tablePrefHeight;
    private boolean sizeInvalid = true;

    public t_2() {
        transform = false;
        touchable = 3;
    }

    /** add: a new cell holding the actor */
    public e3.c_2 A0(Actor actor) {
        e3.c_2 cell = new e3.c_2();
        cell.table = this;
        g3.a_2<e3.c_2> list = cells;
        int count = list.u;
        if (count > 0) {
            e3.c_2 last = list.get(count - 1);
            if (!last.endRow) {
                cell.column = last.column + last.colspan;
                cell.row = last.row;
            } else {
                cell.column = 0;
                cell.row = last.row + 1;
            }
        }
        list.e(cell);
        cell.setActor(actor);
        if (cell.column + cell.colspan > columns) columns = cell.column + cell.colspan;
        if (cell.row + 1 > rows) rows = cell.row + 1;
        invalidate();
        return cell;
    }

    public e3.c_2 add(Actor actor) {
        return A0(actor);
    }

    /** row: the next cell starts a new row */
    public void L0() {
        if (cells.u > 0) {
            e3.c_2 last = cells.get(cells.u - 1);
            if (!last.endRow) {
                last.endRow = true;
                invalidate();
            }
        }
    }

    /** pack */
    public void z0() {
        pack();
    }

    public void setBackground(f3.g_2 background) {
        if (this.background == background) return;
        this.background = background;
        invalidateHierarchy();
    }

    public void debug(int debug) {
    }

    @Override
    public boolean removeActor(Actor actor, boolean unfocus) {
        if (!super.removeActor(actor, unfocus)) return false;
        for (int i = 0; i < cells.u; i++) {
            if (cells.get(i).actor == actor) cells.get(i).actor = null;
        }
        return true;
    }

    @Override
    public void a() {
        sizeInvalid = true;
        super.a();
    }

    private float padLeft() {
        return background == null ? 0 : background.getLeftWidth();
    }

    private float padRight() {
        return background == null ? 0 : background.getRightWidth();
    }

    private float padTop() {
        return background == null ? 0 : background.getTopHeight();
    }

    private float padBottom() {
        return background == null ? 0 : background.getBottomHeight();
    }

    private void computeSize() {
        sizeInvalid = false;
        columnWidth = new float[columns];
        rowHeight = new float[rows];
        for (int i = 0; i < cells.u; i++) {
            e3.c_2 cell = cells.get(i);
            if (cell.actor instanceof f3.h_2) ((f3.h_2) cell.actor).validate();
            float width = cell.prefWidth() + cell.padLeft() + cell.padRight();
            float height = cell.prefHeight() + cell.padTop() + cell.padBottom();
            if (cell.colspan == 1) columnWidth[cell.column] = Math.max(columnWidth[cell.column], width);
            rowHeight[cell.row] = Math.max(rowHeight[cell.row], height);
        }
        // A spanning cell wider than its columns widens them evenly.
        for (int i = 0; i < cells.u; i++) {
            e3.c_2 cell = cells.get(i);
            if (cell.colspan == 1) continue;
            float width = cell.prefWidth() + cell.padLeft() + cell.padRight(), spanned = 0;
            for (int c = cell.column; c < cell.column + cell.colspan; c++) spanned += columnWidth[c];
            if (width > spanned) {
                float extra = (width - spanned) / cell.colspan;
                for (int c = cell.column; c < cell.column + cell.colspan; c++) columnWidth[c] += extra;
            }
        }
        float width = 0, height = 0;
        for (float w : columnWidth) width += w;
        for (float h : rowHeight) height += h;
        tablePrefWidth = width + padLeft() + padRight();
        tablePrefHeight = height + padTop() + padBottom();
        if (background != null) {
            tablePrefWidth = Math.max(tablePrefWidth, background.d());
            tablePrefHeight = Math.max(tablePrefHeight, background.c());
        }
    }

    @Override
    public float e() {
        if (sizeInvalid) computeSize();
        return tablePrefWidth;
    }

    @Override
    public float k() {
        if (sizeInvalid) computeSize();
        return tablePrefHeight;
    }

    /** layout: places each cell's actor inside its cell, the grid aligned in the table */
    @Override
    public void q() {
        if (sizeInvalid) computeSize();
        float contentWidth = tablePrefWidth - padLeft() - padRight();
        float contentHeight = tablePrefHeight - padTop() - padBottom();
        float areaWidth = width - padLeft() - padRight(), areaHeight = height - padTop() - padBottom();
        float[] colWidths = columnWidth.clone(), rowHeights = rowHeight.clone();
        spreadExpand(colWidths, areaWidth - contentWidth, true);
        spreadExpand(rowHeights, areaHeight - contentHeight, false);
        contentWidth = 0;
        contentHeight = 0;
        for (float w : colWidths) contentWidth += w;
        for (float h : rowHeights) contentHeight += h;
        float left = padLeft();
        if ((align & 16) != 0) left += areaWidth - contentWidth;
        else if ((align & 8) == 0) left += (areaWidth - contentWidth) / 2;
        float top = height - padTop();
        if ((align & 4) != 0) top -= areaHeight - contentHeight;
        else if ((align & 2) == 0) top -= (areaHeight - contentHeight) / 2;
        for (int i = 0; i < cells.u; i++) {
            e3.c_2 cell = cells.get(i);
            float cellX = left;
            for (int c = 0; c < cell.column; c++) cellX += colWidths[c];
            float cellWidth = 0;
            for (int c = cell.column; c < cell.column + cell.colspan && c < colWidths.length; c++) cellWidth += colWidths[c];
            float cellTop = top;
            for (int r = 0; r < cell.row; r++) cellTop -= rowHeights[r];
            float cellHeight = rowHeights[cell.row];
            float spaceWidth = cellWidth - cell.padLeft() - cell.padRight();
            float spaceHeight = cellHeight - cell.padTop() - cell.padBottom();
            float actorWidth = Math.max(cell.prefWidth(), spaceWidth * cell.fillX);
            float actorHeight = Math.max(cell.prefHeight(), spaceHeight * cell.fillY);
            actorWidth = Math.min(actorWidth, Math.max(spaceWidth, 0));
            actorHeight = Math.min(actorHeight, Math.max(spaceHeight, 0));
            float x = cellX + cell.padLeft(), y = cellTop - cellHeight + cell.padBottom();
            if ((cell.align & 16) != 0) x += spaceWidth - actorWidth;
            else if ((cell.align & 8) == 0) x += (spaceWidth - actorWidth) / 2;
            if ((cell.align & 2) != 0) y += spaceHeight - actorHeight;
            else if ((cell.align & 4) == 0) y += (spaceHeight - actorHeight) / 2;
            if (cell.actor != null) {
                cell.actor.setBounds(x, y, actorWidth, actorHeight);
                if (cell.actor instanceof f3.h_2) ((f3.h_2) cell.actor).validate();
            }
        }
    }

    /** Gives extra space evenly to the expanded columns (or rows). */
    private void spreadExpand(float[] sizes, float extra, boolean columnsWanted) {
        if (extra <= 0 || sizes.length == 0) return;
        boolean[] expanded = new boolean[sizes.length];
        int count = 0;
        for (int i = 0; i < cells.u; i++) {
            e3.c_2 cell = cells.get(i);
            int index = columnsWanted ? cell.column : cell.row;
            if ((columnsWanted ? cell.expandX : cell.expandY) != 0 && index < sizes.length && !expanded[index]) {
                expanded[index] = true;
                count++;
            }
        }
        if (count == 0) return;
        for (int i = 0; i < sizes.length; i++) {
            if (expanded[i]) sizes[i] += extra / count;
        }
    }
}
