package app.wordlevel.model;

import com.badlogic.gdx.utils.Pool;

/**
 * One crossword cell. State: 0 hidden, 1 solved, 2 revealed by a hint, 4 coin, 5 bomb, 6 gold pack,
 * 7 UFO target, 8 monster. A cell belongs to at most one across and one down word.
 */
public class BoardTile implements Pool.Poolable {
    public char label;
    public int column;
    public int row;
    public int state;
    public WordEntry horizontal;
    public WordEntry vertical;

    @Override
    public void reset() {
        label = 0;
        column = 0;
        row = 0;
        state = 0;
        horizontal = null;
        vertical = null;
    }
}
