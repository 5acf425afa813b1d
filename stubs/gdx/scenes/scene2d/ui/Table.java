// Stand-in for LibGDX's Table (children laid out in rows and columns of cells). The background's paddings pad the
// table; expanded columns and rows share the extra space evenly; no spacing, uniform cells, defaults or debug lines,
// and nothing is drawn.
package gdx.scenes.scene2d.ui;

import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.Drawable;
import gdx.scenes.scene2d.utils.Layout;
import gdx.utils.Array;

/**
 * The min size here is the pref size, as WidgetGroup returns it, whereas LibGDX's Table works out
 * min sizes from its cells. Each column and row is at least its pref size, even when the table is
 * given less room.
 */
public class Table extends WidgetGroup {
    public final Array<Cell> cells = new Array<>(4);
    public int columns, rows;
    public Drawable background;
    public int align = 1;
    private float[] columnWidth = new float[0], rowHeight = new float[0];
    private float tablePrefWidth, tablePrefHeight;
    private boolean sizeInvalid = true;

    public Table() {
        transform = false;
        touchable = 3;
    }

    /** a new cell holding the actor */
    public Cell add(Actor actor) {
        Cell cell = new Cell();
        cell.table = this;
        Array<Cell> list = cells;
        int count = list.size;
        if (count > 0) {
            Cell last = list.get(count - 1);
            if (!last.endRow) {
                cell.column = last.column + last.colspan;
                cell.row = last.row;
            } else {
                cell.column = 0;
                cell.row = last.row + 1;
            }
        }
        list.add(cell);
        cell.setActor(actor);
        if (cell.column + cell.colspan > columns) columns = cell.column + cell.colspan;
        if (cell.row + 1 > rows) rows = cell.row + 1;
        invalidate();
        return cell;
    }

    /** the next cell starts a new row */
    public void row() {
        // Nothing is returned here, whereas LibGDX's row() returns the cell holding the defaults
        // for the new row.
        if (cells.size > 0) {
            Cell last = cells.get(cells.size - 1);
            if (!last.endRow) {
                last.endRow = true;
                invalidate();
            }
        }
    }

    public void setBackground(Drawable background) {
        if (this.background == background) return;
        this.background = background;
        invalidateHierarchy();
    }

    /**
     * The argument is ignored and no debug lines are ever turned on, unlike LibGDX's Table.debug.
     */
    public void debug(int debug) {
    }

    @Override
    public boolean removeActor(Actor actor, boolean unfocus) {
        if (!super.removeActor(actor, unfocus)) return false;
        for (int i = 0; i < cells.size; i++) {
            if (cells.get(i).actor == actor) cells.get(i).actor = null;
        }
        return true;
    }

    @Override
    public void invalidate() {
        sizeInvalid = true;
        super.invalidate();
    }

    private float getPadLeft() {
        return background == null ? 0 : background.getLeftWidth();
    }

    private float getPadRight() {
        return background == null ? 0 : background.getRightWidth();
    }

    private float getPadTop() {
        return background == null ? 0 : background.getTopHeight();
    }

    private float getPadBottom() {
        return background == null ? 0 : background.getBottomHeight();
    }

    private void computeSize() {
        sizeInvalid = false;
        columnWidth = new float[columns];
        rowHeight = new float[rows];
        for (int i = 0; i < cells.size; i++) {
            Cell cell = cells.get(i);
            if (cell.actor instanceof Layout) ((Layout) cell.actor).validate();
            float width = cell.clampedPrefWidth() + cell.getPadLeft() + cell.getPadRight();
            float height = cell.clampedPrefHeight() + cell.getPadTop() + cell.getPadBottom();
            if (cell.colspan == 1) columnWidth[cell.column] = Math.max(columnWidth[cell.column], width);
            rowHeight[cell.row] = Math.max(rowHeight[cell.row], height);
        }
        // A spanning cell wider than its columns widens them evenly.
        for (int i = 0; i < cells.size; i++) {
            Cell cell = cells.get(i);
            if (cell.colspan == 1) continue;
            float width = cell.clampedPrefWidth() + cell.getPadLeft() + cell.getPadRight(), spanned = 0;
            for (int c = cell.column; c < cell.column + cell.colspan; c++) spanned += columnWidth[c];
            if (width > spanned) {
                float extra = (width - spanned) / cell.colspan;
                for (int c = cell.column; c < cell.column + cell.colspan; c++) columnWidth[c] += extra;
            }
        }
        float width = 0, height = 0;
        for (float w : columnWidth) width += w;
        for (float h : rowHeight) height += h;
        tablePrefWidth = width + getPadLeft() + getPadRight();
        tablePrefHeight = height + getPadTop() + getPadBottom();
        if (background != null) {
            tablePrefWidth = Math.max(tablePrefWidth, background.getMinWidth());
            tablePrefHeight = Math.max(tablePrefHeight, background.getMinHeight());
        }
    }

    @Override
    public float getPrefWidth() {
        if (sizeInvalid) computeSize();
        return tablePrefWidth;
    }

    @Override
    public float getPrefHeight() {
        if (sizeInvalid) computeSize();
        return tablePrefHeight;
    }

    /** places each cell's actor inside its cell, the grid aligned in the table */
    @Override
    public void layout() {
        if (sizeInvalid) computeSize();
        float contentWidth = tablePrefWidth - getPadLeft() - getPadRight();
        float contentHeight = tablePrefHeight - getPadTop() - getPadBottom();
        float areaWidth = width - getPadLeft() - getPadRight(), areaHeight = height - getPadTop() - getPadBottom();
        float[] colWidths = columnWidth.clone(), rowHeights = rowHeight.clone();
        spreadExpand(colWidths, areaWidth - contentWidth, true);
        spreadExpand(rowHeights, areaHeight - contentHeight, false);
        contentWidth = 0;
        contentHeight = 0;
        for (float w : colWidths) contentWidth += w;
        for (float h : rowHeights) contentHeight += h;
        float left = getPadLeft();
        if ((align & 16) != 0) left += areaWidth - contentWidth;
        else if ((align & 8) == 0) left += (areaWidth - contentWidth) / 2;
        float top = height - getPadTop();
        if ((align & 4) != 0) top -= areaHeight - contentHeight;
        else if ((align & 2) == 0) top -= (areaHeight - contentHeight) / 2;
        for (int i = 0; i < cells.size; i++) {
            Cell cell = cells.get(i);
            float cellX = left;
            for (int c = 0; c < cell.column; c++) cellX += colWidths[c];
            float cellWidth = 0;
            for (int c = cell.column; c < cell.column + cell.colspan && c < colWidths.length; c++) cellWidth += colWidths[c];
            float cellTop = top;
            for (int r = 0; r < cell.row; r++) cellTop -= rowHeights[r];
            float cellHeight = rowHeights[cell.row];
            float spaceWidth = cellWidth - cell.getPadLeft() - cell.getPadRight();
            float spaceHeight = cellHeight - cell.getPadTop() - cell.getPadBottom();
            float actorWidth = Math.max(cell.clampedPrefWidth(), spaceWidth * cell.fillX);
            float actorHeight = Math.max(cell.clampedPrefHeight(), spaceHeight * cell.fillY);
            actorWidth = Math.min(actorWidth, Math.max(spaceWidth, 0));
            actorHeight = Math.min(actorHeight, Math.max(spaceHeight, 0));
            float x = cellX + cell.getPadLeft(), y = cellTop - cellHeight + cell.getPadBottom();
            if ((cell.align & 16) != 0) x += spaceWidth - actorWidth;
            else if ((cell.align & 8) == 0) x += (spaceWidth - actorWidth) / 2;
            if ((cell.align & 2) != 0) y += spaceHeight - actorHeight;
            else if ((cell.align & 4) == 0) y += (spaceHeight - actorHeight) / 2;
            if (cell.actor != null) {
                cell.actor.setBounds(x, y, actorWidth, actorHeight);
                if (cell.actor instanceof Layout) ((Layout) cell.actor).validate();
            }
        }
    }

    /** Gives extra space evenly to the expanded columns (or rows). */
    private void spreadExpand(float[] sizes, float extra, boolean columnsWanted) {
        // Extra space is split in equal shares, however large expandX or expandY is, whereas
        // LibGDX shares it in proportion to those weights. When there is less room than the pref
        // size, nothing shrinks, whereas LibGDX's Table sizes columns and rows between their min
        // and pref sizes.
        if (extra <= 0 || sizes.length == 0) return;
        boolean[] expanded = new boolean[sizes.length];
        int count = 0;
        for (int i = 0; i < cells.size; i++) {
            Cell cell = cells.get(i);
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
