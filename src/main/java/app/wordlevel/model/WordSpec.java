package app.wordlevel.model;

/** The level being played: its index, shuffled letters, crossword and progress. */
public class WordSpec {
    public int level;
    public char[] letters;
    public BoardGrid layout;
    public int combo;
    public boolean complete;
    public int totalWords;
}
