package app.data;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ads.LocalizedStrings;
import app.config.ThemeSettings;
import app.game.ui.GameSettings;
import app.wordlevel.model.BoardGrid;
import app.wordlevel.model.WordEntry;
import app.wordlevel.model.WordSpec;
import locale.LocaleStyle;
import resources.Keys;
import gdx.Gdx;
import gdx.Preferences;
import gdx.files.FileHandle;
import gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;

/**
 * The player's progress, kept in the preferences file "kuku.zendetor.word.connect": the level
 * reached, the state of the level being played (cells, solved and revealed words, combo, boosters),
 * the extra words found and the tutorial step. Per-level keys carry the language code as a prefix
 * (see {@link #keyFor}), so each language keeps its own progress.
 */
public final class SaveData {
    public static final String PREFS = "kuku.zendetor.word.connect";

    /** The asset store; set when the store is created. */
    public static Keys assets;

    /** Level loading: the reader of level files and the objects reused from level to level. */
    public static final LevelReader jsonReader = new LevelReader();
    public static BoardGrid grid;
    public static WordSpec spec;
    public static final Array<WordEntry> primaryWords = new Array<>();
    public static final Array<WordEntry> secondaryWords = new Array<>();

    /** The extra words found in the current language (filled from KEY_EXTRA_WORDS). */
    public static final Array<String> extraWords = new Array<>();
    /** The language's word list by id (line number in data/<lang>/words.txt). */
    public static final Map<Integer, String> wordIds = new HashMap<>();

    private SaveData() {
    }

    public static Preferences prefs() {
        return Gdx.app.getPreferences(PREFS);
    }

    /** The per-language key of a level value: "<language code>_<key>". */
    public static String keyFor(String key) {
        String code = LocalizedStrings.current != null ? LocalizedStrings.current.code : null;
        if (code == null) {
            code = LocalizedStrings.getLanguage();
        }
        return code + "_" + key;
    }

    /** Reads the settings kept in the preferences into their holders; returns the preferences. */
    public static Preferences load() {
        Preferences prefs = prefs();
        GameSettings.muted = prefs.getBoolean("KEY_MUTED", false);
        ThemeSettings.theme = prefs.getString("KEY_SELECTED_THEME", null);
        return prefs;
    }

    public static void flush() {
        prefs().flush();
    }

    public static void putString(String value, String key) {
        Preferences prefs = prefs();
        prefs.putString(key, value);
        prefs.flush();
    }

    // Level reached

    /** The level to play: the first one not completed. */
    /** The level to play: after the language's last level is won, that level again (no file follows it). */
    public static int getLevelIndex() {
        int saved = prefs().getInteger(keyFor("KEY_LAST_INCOMPLETE_LEVEL"), 0);
        LocaleStyle language = LocalizedStrings.current;
        return language == null ? saved : Math.min(saved, language.lastLevel - 1);
    }

    /** Picks the level background (see ColorPalette.getLevelBackgroundPath). */
    public static int getBackgroundId() {
        return getLevelIndex();
    }

    // Cells of the level being played, keyed by (column << 8) | row

    public static Map<Integer, Integer> getTileStates() {
        Map<Integer, Integer> states = new HashMap<>();
        JsonValue json = new JsonReader().parse(prefs().getString(keyFor("KEY_TILE_STATE"), "{}"));
        for (JsonValue entry = json.child; entry != null; entry = entry.next) {
            states.put(Integer.valueOf(entry.name), entry.asInt());
        }
        return states;
    }

    public static String serializeTileStates(Map<Integer, Integer> states) {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<Integer, Integer> entry : states.entrySet()) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append('"').append(entry.getKey()).append("\":").append(entry.getValue());
        }
        return json.append('}').toString();
    }

    public static void saveTileState(int column, int row, int state) {
        Map<Integer, Integer> states = getTileStates();
        states.put(column << 8 | row, state);
        putString(serializeTileStates(states), keyFor("KEY_TILE_STATE"));
    }

    /** Same as saveTileState, for callers that pass the row first. */
    public static void markCell(int row, int column, int state) {
        saveTileState(column, row, state);
    }

    public static void saveState(int row, int column, int state) {
        saveTileState(column, row, state);
    }

    // Solved and revealed words of the level being played, by word id

    public static Set<Integer> getFoundWordIndices() {
        return readIds(keyFor("KEY_SAVED_SOLVED_WORDS"));
    }

    /** The words the rocket revealed whole. */
    public static Set<Integer> blockedIndices() {
        return readIds(keyFor("KEY_SAVED_REVEALED_WORDS"));
    }

    public static void markWordSolved(int id) {
        addId(keyFor("KEY_SAVED_SOLVED_WORDS"), id);
    }

    public static void saveRevealedWord(int id) {
        addId(keyFor("KEY_SAVED_REVEALED_WORDS"), id);
    }

    /** Keeps an extra word (by word id) and counts it; false if it was found before. */
    public static boolean addExtraWord(int id) {
        String key = keyFor("KEY_EXTRA_WORDS");
        if (readIds(key).contains(id)) {
            return false;
        }
        addId(key, id);
        Preferences prefs = prefs();
        prefs.putInteger(keyFor("KEY_EXTRA_WORD_COUNT"), getExtraWordCount() + 1);
        prefs.flush();
        return true;
    }

    private static Set<Integer> readIds(String key) {
        Set<Integer> ids = new HashSet<>();
        for (JsonValue entry = parseWords(key).child; entry != null; entry = entry.next) {
            ids.add(entry.asInt());
        }
        return ids;
    }

    private static void addId(String key, int id) {
        Set<Integer> ids = readIds(key);
        if (ids.add(id)) {
            StringBuilder json = new StringBuilder("[");
            for (Integer each : ids) {
                if (json.length() > 1) {
                    json.append(',');
                }
                json.append(each);
            }
            putString(json.append(']').toString(), key);
        }
    }

    // Combo, bomb, coins

    public static void setCombo(int count) {
        putInt(keyFor("KEY_COMBO_COUNT"), count);
    }

    /** The coins earned by combos in the level being played: the level's score, paid into the wallet when it is complete. */
    public static void setBonus(int reward) {
        putInt(keyFor("KEY_COMBO_REWARD"), reward);
    }

    public static void setBombMoves(int moves) {
        putInt(keyFor("KEY_NUMBER_OF_BOMB_MOVES"), moves);
    }

    public static void clearBombState() {
        Preferences prefs = prefs();
        prefs.remove(keyFor("KEY_NUMBER_OF_BOMB_MOVES"));
        prefs.flush();
    }

    // Extra words

    public static int getExtraWordCount() {
        return prefs().getInteger(keyFor("KEY_EXTRA_WORD_COUNT"), 0);
    }

    /** The JSON array (of word ids) stored under key. */
    public static JsonValue parseWords(String key) {
        return new JsonReader().parse(prefs().getString(key, "[]"));
    }

    public static void clearExtraWords() {
        Preferences prefs = prefs();
        prefs.putString(keyFor("KEY_EXTRA_WORDS"), "[]");
        prefs.putInteger(keyFor("KEY_EXTRA_WORD_COUNT"), 0);
        prefs.flush();
        extraWords.clear();
    }

    /** Fills wordIds from a word list, one word a line; the id is the line number. */
    public static void indexWords(String list) {
        wordIds.clear();
        String[] lines = list.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            String word = lines[i].trim();
            if (!word.isEmpty()) {
                wordIds.put(i, word);
            }
        }
    }

    // Tutorials

    /** 1 before the first level tutorial; each finished level tutorial (levels 0 to 3) adds one. */
    public static int getTutorialStep() {
        return prefs().getInteger("KEY_TUTORIAL_STEP", 1);
    }

    public static void setTutorialStep(int step) {
        putInt("KEY_TUTORIAL_STEP", step);
    }

    public static void advanceTutorial() {
        setTutorialStep(getTutorialStep() + 1);
    }

    public static boolean isTutorialPending() {
        return !prefs().getBoolean("KEY_BONUS_WORDS_TUTORIAL_SHOWN2", false);
    }

    public static void markTutorialShown() {
        Preferences prefs = prefs();
        prefs.putBoolean("KEY_BONUS_WORDS_TUTORIAL_SHOWN2", true);
        prefs.flush();
    }

    public static boolean isUfoTutorialDone() {
        return prefs().getBoolean("KEY_UFO_TUTORIAL_SHOWN", false);
    }

    /** The UFO of this level is still on the board. */
    public static boolean isUfoActive() {
        return !prefs().getBoolean(keyFor("KEY_UFO_CONSUMED"), false);
    }

    /** The UFO left the board. */
    public static void resetUfoCounter() {
        Preferences prefs = prefs();
        prefs.putBoolean(keyFor("KEY_UFO_CONSUMED"), true);
        prefs.flush();
    }

    private static void putInt(String key, int value) {
        Preferences prefs = prefs();
        prefs.putInteger(key, value);
        prefs.flush();
    }

    // Level files

    /**
     * Reads the words of one direction from a level file into list. Each element is a string
     * "column,row,WORD"; across words run to the right, down words from row downwards (decreasing
     * row). Ids count across words first, then down words, in file order; solved and revealed ids
     * come from the saved state of the level.
     */
    public static void loadWords(Array<WordEntry> list, JsonValue words, int direction, Set<Integer> placed,
            Set<Integer> blocked) {
        if (words == null) {
            return;
        }
        int id = direction == 1 ? 0 : primaryWords.size;
        for (JsonValue item = words.child; item != null; item = item.next, id++) {
            String[] parts = item.asString().split(",");
            WordEntry entry = Pools.obtain(WordEntry.class);
            entry.column = Integer.parseInt(parts[0].trim());
            entry.row = Integer.parseInt(parts[1].trim());
            entry.text = parts[2].trim();
            entry.direction = direction;
            entry.id = id;
            entry.solved = placed.contains(id);
            entry.revealed = blocked.contains(id);
            list.add(entry);
        }
    }

    /** Parses level files (JSON) read through the engine's file handles. */
    public static final class LevelReader extends JsonReader {
        public JsonValue parse(FileHandle file) {
            return parse(file.readString("UTF-8"));
        }
    }
}
