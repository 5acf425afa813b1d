package app.wordlevel.model;

/** The crossword of a level: its size, its across and down words and the cells they make. */
public class BoardGrid {
    public int columns;
    public int rows;
    /** Across words (direction 1). */
    public g3.a_2<WordEntry> primaryWords;
    /** Down words (direction 2). */
    public g3.a_2<WordEntry> secondaryWords;
    /** Cells by [column][row]; null where no word passes. Built once per layout. */
    public BoardTile[][] cells;

    /** All words (across first, then down), or with all false only those not solved yet. */
    public g3.a_2<WordEntry> getWords(boolean all) {
        g3.a_2<WordEntry> words = new g3.a_2<>();
        addWords(words, primaryWords, all);
        addWords(words, secondaryWords, all);
        return words;
    }

    private static void addWords(g3.a_2<WordEntry> out, g3.a_2<WordEntry> list, boolean all) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.u; i++) {
            WordEntry entry = list.get(i);
            if (all || !entry.solved) {
                out.e(entry);
            }
        }
    }
}
