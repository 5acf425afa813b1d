package app.wordlevel.model;

import gdx.utils.Array;

/** The crossword of a level: its size, its across and down words and the cells they make. */
public class BoardGrid {
    public int columns;
    public int rows;
    /** Across words (direction 1). */
    public Array<WordEntry> primaryWords;
    /** Down words (direction 2). */
    public Array<WordEntry> secondaryWords;
    /** Cells by [column][row]; null where no word passes. Built once per layout. */
    public BoardTile[][] cells;

    /** All words (across first, then down), or with all false only those not solved yet. */
    public Array<WordEntry> getWords(boolean all) {
        Array<WordEntry> words = new Array<>();
        addWords(words, primaryWords, all);
        addWords(words, secondaryWords, all);
        return words;
    }

    private static void addWords(Array<WordEntry> out, Array<WordEntry> list, boolean all) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size; i++) {
            WordEntry entry = list.get(i);
            if (all || !entry.solved) {
                out.add(entry);
            }
        }
    }
}
