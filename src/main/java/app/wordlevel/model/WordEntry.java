package app.wordlevel.model;

import com.badlogic.gdx.utils.Pool;

/**
 * One word of a level: its text, where it starts on the grid and its state. Direction 1 runs
 * across (increasing column), 2 runs down (decreasing row). Pooled, so reset clears every field.
 */
public class WordEntry implements Pool.Poolable {
    public String text;
    public int column;
    public int row;
    public int direction;
    /** Position of the word in its level (across words first, then down words). */
    public int id;
    public boolean solved;
    /** Revealed whole by the rocket hint. */
    public boolean revealed;
    public boolean flagged;
    public boolean invalid;

    @Override
    public void reset() {
        text = null;
        column = 0;
        row = 0;
        direction = 0;
        id = 0;
        solved = false;
        revealed = false;
        flagged = false;
        invalid = false;
    }

    @Override
    public String toString() {
        return text + "@" + column + "," + row + (direction == 1 ? " across" : " down");
    }
}
