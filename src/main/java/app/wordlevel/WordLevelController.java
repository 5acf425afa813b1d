/*
 * Runs one level of a crossword-style word game, from loading it to finishing it. loadLevel parses
 * the level file into the shared SaveData grid and spec, shuffles its letters and hands the spec
 * to the screen. submitWord and onTilesSelected fill cells and put words on pendingQueue.
 * processQueue reads the newest entry, raises the combo and schedules afterQueue, which pops that
 * entry, counts solved words and either finishes the level or calls processQueue again until the
 * queue is empty. The fields queueRunning, solveQueued, busy and blocked gate the stages of this
 * loop, and autoMatch, pulseChain and pulseDone keep the last remaining word pulsing until busy is
 * set.
 */
package app.wordlevel;

import com.badlogic.gdx.utils.JsonValue;

import gdx.graphics.g2d.GlyphLayout;

import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.DelayAction;
import gdx.scenes.scene2d.actions.MoveByAction;
import gdx.scenes.scene2d.actions.ScaleToAction;
import gdx.scenes.scene2d.actions.SizeToAction;
import game.booster.IdleHint;
import gdx.utils.Queue;
import com.badlogic.gdx.utils.Pools;
import gdx.Preferences;
import app.game.Payload;
import com.badlogic.gdx.math.MathUtils;
import game.pool.PoolHolder;
import gdx.scenes.scene2d.Actor;
import app.ui.ComboBar;
import app.ui.ComboItem;
import app.ufo.GameStage;
import app.ufo.WordBoard;
import app.util.ActionFactory;
import gdx.Gdx;
import app.wordlevel.model.BoardGrid;
import app.wordlevel.model.BoardTile;
import app.data.SaveData;
import app.wordlevel.model.WordEntry;
import app.wordlevel.model.WordSpec;
import gdx.scenes.scene2d.ui.Label;
import app.game.ui.RewardCountdownPanel;
import app.config.ColorPalette;
import app.wheel.EffectActor;
import app.wheel.LetterTile;
import app.feedback.ComboPanel;
import app.feedback.FeedbackScreen;
import app.playback.Sound;
import app.scene.DictionaryScreen;
import app.game.ui.GameSettings;
import ads.LocalizedStrings;
import dialog.BaseDialog;
import dialog.TutorialDialog;
import game.screen.GameScreen;
import game.screen.ShowHintRunnable;
import game.screen.DeltaScaler;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import gdx.utils.Array;

/** Wires the level, board, and input together: tile selection, word solving, combos, and level flow. */
public class WordLevelController {

    /** Reference to the screen — used for UI buttons, dialogs, sounds. */
    public GameScreen screen;
    
    /** Current level data. */
    public WordSpec levelState;
    
    /** Queue of matched words waiting to be processed. */
    public Queue<WordEntry> pendingQueue = new Queue<WordEntry>();
    
    /** Words we've already solved this session (used to check completion). */
    public HashSet<WordEntry> solvedWords = new HashSet<WordEntry>();
    
    /** Cleared when the queue runs empty or a level is loaded. */
    public boolean queueRunning;
    
    /** Set by autoMatch when there's exactly one word left on the board. */
    public boolean solveQueued;
    
    /** The last word left on the board, whose tiles keep pulsing. */
    public WordEntry pendingWord;
    
    /** While set, the title banner is not shown for combos. */
    public boolean titleShown;
    
    /** Set while the level is finishing or being reset; stops the last-word pulse. */
    public boolean busy;
    
    /** The game board grid (where tiles sit). */
    public WordBoard board;
    
    /** The letter board. */
    public app.wheel.WordBoard wheel;
    
    /** UI showing the player's current answer as they trace letters (GameScreen's answerBar). */
    public ComboBar comboBar;
    /** Stops the wheel (bomb out of moves). */
    public boolean blocked;
    /** Dictionary words (words.txt by word) and the words never counted (vulgar.txt). */
    public static final java.util.HashMap<String, Integer> dictionary = new java.util.HashMap<>();
    /**
     * Static, so every controller shares both collections; lookUp fills them on the first call
     * that finds the dictionary empty, mapping lowercase word text to its id and collecting
     * whitespace-separated entries from the language's vulgar.txt.
     */
    public static final Set<String> vulgar = new HashSet<>();

    /**
     * Run by GameScreen when the level has popped in (its tutorial is up by then): the wheel takes
     * words, and the last word pulses if only one is left.
     */
    public Runnable onLevelStarted = new Runnable() {
        // Clears the block set by loadLevel, then runs autoMatch straight away, so a restored
        // level with a single word left starts pulsing without waiting for a solve.
        @Override
        public void run() {
            WordLevelController.this.blocked = false;
            WordLevelController.this.autoMatch.run();
        }
    };
    
    /**
     * Attached as an action to the board. Runs whenever words are marked solved —
     * processes the queue, shows combos, decides when the level is complete, etc.
     */
    public Runnable afterQueue = new Runnable() {
        @Override
        public void run() {
            // take the most recently queued word off the queue
            WordEntry queued = null;
            // Pops the tail entry, the same one processQueue read with last(), so both handle the
            // newest word; an invalid entry is dropped here without being counted as solved.
            if (!WordLevelController.this.pendingQueue.isEmpty()) {
                WordLevelController system2 = WordLevelController.this;
                Queue<WordEntry> queue = system2.pendingQueue;
                int size = queue.size;
                if (size == 0) {
                    throw new NoSuchElementException("Queue is empty.");
                }
                Object[] values = queue.values;
                // The queue is a ring buffer, so a tail of 0 wraps to the last slot: with tail 0
                // and 16 slots, index 15 holds the newest entry.
                int index = queue.tail - 1;
                if (index == -1) {
                    index = values.length - 1;
                }
                Object last = values[index];
                // Clearing the slot drops the buffer's reference to the entry before tail and size
                // are moved back by one.
                values[index] = null;
                queue.tail = index;
                queue.size = size - 1;
                WordEntry w = (WordEntry) last;
                queued = w;
                if (!w.invalid) {
                    // Adding an entry the set already holds, for example one collectWord added,
                    // leaves the size unchanged, so the completion count below is not inflated.
                    system2.solvedWords.add(w); // track it as solved
                }
            }
            
            // count total solved words to decide if level is complete
            int solvedCount = WordLevelController.this.solvedWords.size();
            boolean allSolved = false;
            
            WordSpec levelData = WordLevelController.this.levelState;
            // A total of 0 means not yet counted; loadLevel resets it to 0, so each level counts
            // the words in getWords(true) on its first pass through here.
            if (levelData.totalWords == 0) {
                levelData.totalWords = levelData.layout.getWords(true).size;
            }
            
            // With 5 words in the level and 5 distinct entries in solvedWords, allSolved becomes
            // true; 4 of 5 leaves it false.
            if (solvedCount == levelData.totalWords) {
                allSolved = true; // all words are solved!
            }
            
            WordLevelController system2 = WordLevelController.this;
            // Clearing the flag once the queue drains lets the next queueWord call start
            // processQueue again.
            if (system2.pendingQueue.isEmpty()) {
                system2.queueRunning = false;
            }
            
            // The tile check from checkLevelComplete and the word count above must both agree; if
            // either is false, control falls through to autoMatch and further processing.
            if (system2.levelState.complete && allSolved) {
                // collect all tiles in state 2
                WordBoard wordView = system2.board;
                // Gathers every state-2 tile into the board's reusable markedTiles list so they
                // can be switched to state 1 and given their solved image.
                wordView.markedTiles.clear();
                for (Integer tileIndex : wordView.cellsByIndex.keySet()) {
                    GameStage tile = wordView.cellsByIndex.get(tileIndex);
                    if (tile.tile.state == 2) {
                        wordView.markedTiles.add(tile);
                    }
                }
                
                // turn those tiles back to state 1 and fade them in
                if (wordView.markedTiles.size > 0) {
                    for (int i = 0; i < wordView.markedTiles.size; ++i) {
                        GameStage tile = wordView.markedTiles.get(i);
                        tile.tile.state = 1;
                        tile.refreshForState();
                        
                        // Alpha is forced to 0 before the action is added, so the 0.2-second fade
                        // starts from invisible and ends fully opaque.
                        tile.solvedImage.color.a = 0.0f;
                        // The tile's AlphaAction object is reused; reset clears its previous run
                        // before the new end value and duration are set.
                        if (tile.fadeAction == null) {
                            tile.fadeAction = new AlphaAction();
                        } else {
                            tile.fadeAction.reset();
                        }
                        tile.fadeAction.end = 1.0f;
                        tile.fadeAction.duration = 0.2f;
                        tile.solvedImage.addAction(tile.fadeAction);
                    }
                }
                
                // reset combo and show level-complete UI
                WordLevelController.this.busy = true;
                SaveData.setCombo(0);
                SaveData.setBonus(0);
                WordLevelController.this.screen.resetIdleTimer();
                
                // The reward icon loses any running animation and is hidden at once.
                RewardCountdownPanel wordPanel = WordLevelController.this.screen.rewardPanel;
                if (wordPanel != null) {
                    wordPanel.icon.clearActions();
                    wordPanel.icon.color.a = 0.0f;
                }
                
                EffectActor comboIcon = WordLevelController.this.screen.effectActor;
                if (comboIcon != null) {
                    // Stage 0 is used on completion, while processQueue passes the displayed combo
                    // count to the same call.
                    comboIcon.setEmitterStage(0);
                }
                
                // The screen switches to its level-complete state and any tutorial dialog is
                // removed before the end sound plays.
                WordLevelController.this.screen.setState(WordLevelController.this.screen.levelCompleteRunnable);
                WordLevelController.this.removeOverlay();
                
                // play level-complete sound
                WordLevelController controller = WordLevelController.this;
                Objects.requireNonNull(controller);
                if (!GameSettings.muted) {
                    controller.screen.game.assets.get("sfx/level_end.mp3", Sound.class).play(0.6f);
                }
                
                // Returning here skips autoMatch, onWordConsumed, the tutorial step and the rest
                // of the queue, so entries still queued are not processed once the level is
                // complete.
                return;
            }
            // check if only one word remains
            WordLevelController.this.autoMatch.run();
            WordLevelController.this.screen.onWordConsumed();
            
            // if tutorial is running, advance to next line when a word is solved
            if (queued != null && !queued.invalid) {
                WordLevelController controller = WordLevelController.this;
                BaseDialog attachReward = controller.screen.activeDialog;
                if (attachReward != null && !controller.levelState.complete && 
                    (attachReward instanceof TutorialDialog)) {
                    TutorialDialog tutorial = (TutorialDialog)attachReward;
                    tutorial.nextLine();
                }
            }
            
            // keep processing queued words
            if (!WordLevelController.this.pendingQueue.isEmpty()) {
                WordLevelController.this.processQueue();
            }
        }
    };
    
    /**
     * Called after each word is matched. If only one word is left on the board,
     * starts pulsing the tiles of that last word.
     */
    public Runnable autoMatch = new Runnable() {
        @Override
        public void run() {
            // solveQueued makes the pulse start once per level; loadLevel clears it for the next
            // level.
            if (WordLevelController.this.solveQueued) {
                return;
            }
            
            // The list getWords(false) returns is taken as the words still to be found; the pulse
            // starts only when it holds exactly one.
            Array<WordEntry> remainingWords = WordLevelController.this.levelState.layout.getWords(false);
            if (remainingWords.size == 1) {
                // only one word left
                WordLevelController controller = WordLevelController.this;
                // Clearing busy lets pulseChain run even if resetLevel set it earlier; the pulse
                // then loops through pulseDone until busy is set again.
                controller.busy = false;
                controller.pendingWord = remainingWords.get(0);
                controller.solveQueued = true;
                WordLevelController.pulseChain(controller);
            }
        }
    };
    
    /**
     * Called after the pulse animation of the last word finishes;
     * starts it again until busy is set.
     */
    public Runnable pulseDone = new Runnable() {
        @Override
        public void run() {
            // Called from the RunnableAction appended to the last tile's sequence, so each
            // finished pulse schedules the next one.
            WordLevelController.pulseChain(WordLevelController.this);
        }
    };

    /** Makes all tiles in the pending word pulse (flicker) in sequence. */
    public static void pulseChain(final WordLevelController system) {
        // busy is the only exit from the pulse loop: with it set, no new sequences are added and
        // pulseDone is not scheduled again.
        if (system.busy) {
            return;
        }
        
        // The tiles come from getCellsInLine, so the pulse follows the order of the letters in the
        // word.
        Array<GameStage> tiles = system.board.getCellsInLine(system.pendingWord);
        for (int i = 0; i < tiles.size; ++i) {
            final GameStage tile = tiles.get(i);
            // Clearing the tile's actions first removes the previous pulse sequence, so sequences
            // do not pile up on the tile from one cycle to the next.
            tile.clearActions();
            // Staggered start: with 4 tiles the delays are 0, 0.12, 0.24 and 0.36 seconds, and
            // each tile grows to 1.15 in 0.1 seconds and shrinks back to 1.0 in 0.2 seconds.
            float delay = 0.12f * i;
            
            if (tile.pulseDelay == null) {
                tile.pulseDelay = new DelayAction();
            } else {
                tile.pulseDelay.reset();
            }
            final DelayAction delayAction = tile.pulseDelay;
            delayAction.duration = delay;
            
            final ScaleToAction popIn = tile.getPopInAction(1.15f, 1.15f, 0.1f, null);
            final ScaleToAction popOut = tile.getPopOutAction(1.0f, 1.0f, 0.2f, null);
            
            final SequenceAction sequence = new SequenceAction();
            // The delay goes into the action list directly rather than through addAction, so its
            // target is set only if the sequence already has an actor; once tile.addAction
            // attaches the sequence, libGDX passes the actor on to every child.
            sequence.actions.add(delayAction);
            
            Actor target = sequence.actor;
            if (target != null) {
                delayAction.setTarget(target);
            }
            sequence.addAction(popIn);
            sequence.addAction(popOut);
            
            // after the last tile's pulse ends, schedule pulseDone
            if (i == tiles.size - 1) {
                if (tile.pulseEndDelay == null) {
                    tile.pulseEndDelay = new DelayAction();
                } else {
                    tile.pulseEndDelay.reset();
                }
                final DelayAction hideDelay = tile.pulseEndDelay;
                hideDelay.duration = 1.0f;
                sequence.actions.add(hideDelay);
                
                if (sequence.actor != null) {
                    hideDelay.setTarget(sequence.actor);
                }
                
                // The tile's DelayAction and RunnableAction objects are reused across cycles and
                // reset before each use.
                if (tile.effectAction == null) {
                    tile.effectAction = new RunnableAction();
                } else {
                    tile.effectAction.reset();
                }
                
                RunnableAction actionCallback = tile.effectAction;
                actionCallback.runnable = system.pulseDone;
                sequence.actions.add(actionCallback);
                
                if (sequence.actor != null) {
                    actionCallback.setTarget(sequence.actor);
                }
            }
            
            tile.addAction(sequence);
        }
    }

    /**
     * Checks if all tiles in a word are solved, and if so, marks the word as solved.
     * Only works if none of the tiles are in "unsolved" states (empty, partial, etc).
     */
    public final void markSolved(WordEntry wordEntry) {
        // A word counts as filled unless one of its tiles is in state 0 or in states 4 through 8;
        // any other state, including 3, lets it through.
        final Array<GameStage> tileArray = this.board.getCellsInLine(wordEntry);
        
        for (int i = 0; i < tileArray.size; ++i) {
            GameStage tile = tileArray.get(i);
            int state = tile.tile.state;
            
            // if any tile is in an "unsolved" state, don't mark this word as solved
            if (state == 0 || state == 4 || state == 5 || state == 6 || state == 7 || state == 8) {
                // One blocking tile returns at once, leaving the word, the solved set and every
                // tile unchanged.
                return;
            }
        }
        
        // all tiles solved - mark the word and tiles
        wordEntry.solved = true;
        // Unlike consumeWord, this path writes no cell state to SaveData; it changes only the
        // word, the solved set and the tiles in memory.
        this.solvedWords.add(wordEntry);
        
        for (GameStage tile : tileArray) {
            tile.tile.state = 1;
        }
        
        // The fade-in runs after a 0.75-second delay added to the first tile, and it covers the
        // whole word through animateTilesIn.
        tileArray.get(0).addAction(ActionFactory.pairSequence(ActionFactory.delayAction(0.75f), ActionFactory.runnableAction(new Runnable() {
            @Override
            public void run() {
                WordLevelController.this.animateTilesIn(tileArray);
            }
        })));
    }

    /** Checks whether every tile is solved and, if so, finishes the level. */
    public final void checkLevelComplete() {
        WordSpec spec = this.levelState;
        WordBoard boardView = this.board;
        boolean complete = true;
        
        // Any tile that is not in state 1 or 2 makes the level incomplete; a board with no tiles
        // counts as complete because the loop never runs.
        for (Integer tileIndex : boardView.cellsByIndex.keySet()) {
            int state = boardView.cellsByIndex.get(tileIndex).tile.state;
            if (state != 1 && state != 2) {
                complete = false;
                break;
            }
        }
        
        spec.complete = complete;
        if (this.levelState.complete) {
            this.screen.stage.root.touchable = 2;
            this.removeOverlay();
            
            BoardGrid grid = this.levelState.layout;
            Array<WordEntry> primaryWords = grid.primaryWords;
            Array<WordEntry> secondaryWords = grid.secondaryWords;
            // Primary words come first, then secondary words, and DictionaryScreen receives them
            // as its page names.
            String[] wordStrings = new String[primaryWords.size + secondaryWords.size];
            
            int strIdx = 0;
            for (int i = 0; i < primaryWords.size; ++i) {
                WordEntry wordEntry = primaryWords.get(i);
                wordStrings[strIdx++] = wordEntry.text;
            }
            for (int i = 0; i < secondaryWords.size; ++i) {
                WordEntry wordEntry = secondaryWords.get(i);
                wordStrings[strIdx++] = wordEntry.text;
            }
            
            DictionaryScreen.pageNames = wordStrings;
            // The level number rises before it is saved, so finishing level 7 stores 8 under
            // KEY_LAST_INCOMPLETE_LEVEL and a resumed game starts at the next level.
            int newLevelIndex = ++this.levelState.level;
            
            // save the level index for resuming later
            Preferences prefsHandle = Gdx.app.getPreferences(SaveData.PREFS);
            String key = SaveData.keyFor("KEY_LAST_INCOMPLETE_LEVEL");
            prefsHandle.putInteger(key, newLevelIndex);
            prefsHandle.flush();
            
            // Clears the saved board, the solved words and the booster flags, then stores the
            // booster type for the new level.
            this.clearSavedState(true, true);
        }
    }

    /** Resets saved data for the current level. */
    public void clearSavedState(boolean saveNow, boolean saveBoosterType) {
        // reset tile state to empty
        Preferences prefsHandle = Gdx.app.getPreferences(SaveData.PREFS);
        String tileStateKey = SaveData.keyFor("KEY_TILE_STATE");
        // The tile-state key is reset to an empty JSON object and the solved-word key to an empty
        // JSON array; each preference write is flushed at once.
        prefsHandle.putString(tileStateKey, "{}");
        prefsHandle.flush();
        
        // reset solved words
        prefsHandle = Gdx.app.getPreferences(SaveData.PREFS);
        tileStateKey = SaveData.keyFor("KEY_SAVED_SOLVED_WORDS");
        prefsHandle.putString(tileStateKey, "[]");
        prefsHandle.flush();
        
        SaveData.flush();
        
        // reset booster consumption if boosters are enabled
        if (this.screen.boostersEnabled) {
            prefsHandle = Gdx.app.getPreferences(SaveData.PREFS);
            String keyName = SaveData.keyFor("KEY_UFO_CONSUMED");
            prefsHandle.remove(keyName);
            prefsHandle.flush();
            
            prefsHandle = Gdx.app.getPreferences(SaveData.PREFS);
            tileStateKey = SaveData.keyFor("KEY_BOMB_CONSUMED");
            prefsHandle.remove(tileStateKey);
            prefsHandle.flush();
            
            prefsHandle = Gdx.app.getPreferences(SaveData.PREFS);
            tileStateKey = SaveData.keyFor("KEY_GOLD_PACK_CONSUMED");
            prefsHandle.remove(tileStateKey);
            prefsHandle.flush();
            
            prefsHandle = Gdx.app.getPreferences(SaveData.PREFS);
            tileStateKey = SaveData.keyFor("KEY_MONSTER_CONSUMED");
            prefsHandle.remove(tileStateKey);
            prefsHandle.flush();
            
            // optionally save the current booster type
            if (saveBoosterType) {
                // Saves the screen's current booster index so it can be read again when the next
                // level is set up.
                int boosterType = this.screen.boosterIndex;
                prefsHandle = Gdx.app.getPreferences(SaveData.PREFS);
                tileStateKey = SaveData.keyFor("KEY_BOOSTER_TYPE");
                prefsHandle.putInteger(tileStateKey, boosterType);
                prefsHandle.flush();
            }
        }
        
        // saveNow adds a second SaveData flush after the booster keys; combo and bonus are reset
        // to 0 on every call, whatever the flags.
        if (saveNow) {
            SaveData.flush();
        }
        
        SaveData.setCombo(0);
        SaveData.setBonus(0);
    }

    /**
     * If every tile of the word is filled, marks the word solved and adds its tiles
     * to outputList. Returns 1 in that case, else 0.
     */
    public final int collectWord(WordEntry wordEntry, Array<GameStage> outputList) {
        Array<GameStage> tiles = this.board.getCellsInLine(wordEntry);
        
        // count how many tiles are already solved
        int solvedCount = 0;
        // Only states 1 and 2 count here, which is stricter than markSolved: a word whose tiles
        // are in states 1, 2 and 3 counts 2 of 3 and returns 0.
        for (int i = 0; i < tiles.size; ++i) {
            int state = tiles.get(i).tile.state;
            if (state == 2 || state == 1) {
                solvedCount++;
            }
        }
        
        // only process if all tiles are solved
        if (solvedCount != tiles.size) {
            return 0;
        }
        
        // mark word as solved and consume it
        wordEntry.solved = true;
        this.consumeWord(wordEntry);
        this.solvedWords.add(wordEntry);
        
        // The id is stored in the saved solved-word list, so the word can be restored as solved on
        // a later load.
        SaveData.markWordSolved(wordEntry.id);
        
        // A tile on two completed words is added once for each word, so its count in outputList
        // affects the delay computed in onTilesSelected.
        for (GameStage tile : tiles) {
            outputList.add(tile);
        }
        
        return 1;
    }

    /** Loads a level from the level JSON file. */
    public final void loadLevel() {
        // A level still on the board (Continue) gives its tiles, words and letters back first.
        if (this.board != null && !this.board.cellsByIndex.isEmpty()) {
            // Only a board that still holds tiles is reset, with both save flags false, so the
            // reset adds no extra flush and does not store the booster type.
            this.resetLevel(false, false);
        }
        // The wheel takes words once the level has popped in (onLevelStarted).
        this.blocked = true;
        this.queueRunning = false;
        IdleHint.elapsed = 0;
        
        // empty the queue
        Queue<WordEntry> queue = this.pendingQueue;
        // Empties the ring buffer by hand: when head is below tail one run is cleared, otherwise
        // it wraps, so with 16 slots, head 14 and tail 2 the slots 14, 15, 0 and 1 are nulled.
        if (queue.size != 0) {
            Object[] values = queue.values;
            int head = queue.head;
            int tail = queue.tail;
            if (head < tail) {
                for (; head < tail; head++) {
                    values[head] = null;
                }
            } else {
                for (; head < values.length; head++) {
                    values[head] = null;
                }
                for (int i = 0; i < tail; i++) {
                    values[i] = null;
                }
            }
            queue.head = 0;
            queue.tail = 0;
            queue.size = 0;
        }
        
        this.solvedWords.clear();
        this.titleShown = false;
        this.solveQueued = false;
        
        // The saved level index selects the color set and the file path, which also includes the
        // current language code.
        int levelIndex = SaveData.getLevelIndex();
        GameScreen gameScreen = this.screen;
        Objects.requireNonNull(gameScreen);
        gameScreen.applyColors(ColorPalette.background, ColorPalette.forLevel(levelIndex));
        String levelPath = "data/" + LocalizedStrings.current.code + "/levels/" + levelIndex;
        JsonValue levelData = SaveData.jsonReader.parse(Gdx.files.internal(levelPath));
        // The grid object is created once and then reused; only its cell data is dropped here
        // before it is filled again.
        if (SaveData.grid == null) {
            SaveData.grid = new BoardGrid();
        } else {
            SaveData.grid.cells = null;
        }
        
        // parse dimensions from level file
        String[] dimensions = levelData.getString("o").split(",");
        SaveData.grid.columns = Integer.parseInt(dimensions[0]);
        SaveData.grid.rows = Integer.parseInt(dimensions[1]);
        
        // The found and blocked word indices from the save are passed to loadWords for both word
        // lists, so a resumed level rebuilds its progress.
        Set<Integer> placedWords = SaveData.getFoundWordIndices();
        Set<Integer> blockedWords = SaveData.blockedIndices();
        
        if (SaveData.primaryWords.size > 0) {
            SaveData.primaryWords.clear();
        }
        if (SaveData.secondaryWords.size > 0) {
            SaveData.secondaryWords.clear();
        }
        
        Gdx.app.log("game.log", "--- LEVEL " + levelPath + " (" + SaveData.grid.rows + "x" + SaveData.grid.columns + ")");
        
        // Field "a" fills the primary list with type 1 and field "d" the secondary list with type
        // 2; both lists are then attached to the grid.
        SaveData.loadWords(SaveData.primaryWords, levelData.get("a"), 1, placedWords, blockedWords);
        SaveData.loadWords(SaveData.secondaryWords, levelData.get("d"), 2, placedWords, blockedWords);
        
        SaveData.grid.primaryWords = SaveData.primaryWords;
        SaveData.grid.secondaryWords = SaveData.secondaryWords;
        
        // create or reuse the level state
        if (SaveData.spec == null) {
            SaveData.spec = new WordSpec();
            SaveData.spec.layout = SaveData.grid;
        } else {
            SaveData.spec.combo = 0;
            SaveData.spec.totalWords = 0;
            SaveData.spec.complete = false;
        }
        
        // shuffle letters
        char[] letters = dimensions[2].toCharArray();
        int j = letters.length;
        
        // Fisher–Yates shuffle: for each j from the end down to 1, MathUtils.random(j) picks k
        // from 0 to j inclusive, and the letters at k and j are swapped.
        while (--j > 0) {
            int k = MathUtils.random(j);
            // The XOR swap needs two distinct slots, because XOR-ing a slot with itself would set
            // it to zero; when k equals j nothing is swapped.
            if (k != j) {
                letters[k] ^= letters[j];
                letters[j] ^= letters[k];
                letters[k] ^= letters[j];
            }
        }
        
        SaveData.spec.letters = letters;
        SaveData.spec.level = levelIndex;
        this.levelState = SaveData.spec;
        // The spec, with its shuffled letters and level number, becomes this controller's state
        // before the screen builds the level from it.
        this.screen.startLevel(this.levelState);
    }

    /** Solves every word of the selected tiles that is now fully filled, and animates its tiles. */
    public void onTilesSelected(Array<GameStage> selectedTiles) {
        Array<GameStage> tilesToProcess = new Array<GameStage>();
        int wordCount = 0;
        
        // try to solve each letter's horizontal and vertical words
        for (int i = 0; i < selectedTiles.size; ++i) {
            GameStage tile = selectedTiles.get(i);
            BoardTile tileInfo = tile.tile;
            
            WordEntry horizontalWord = tileInfo.horizontal;
            WordEntry verticalWord = tileInfo.vertical;
            int wordsFound = 0;
            
            // Each selected tile can complete its horizontal word, its vertical word, both or
            // neither; words already flagged solved are skipped.
            if (horizontalWord != null && !horizontalWord.solved) {
                wordsFound += this.collectWord(horizontalWord, tilesToProcess);
            }
            if (verticalWord != null && !verticalWord.solved) {
                wordsFound += this.collectWord(verticalWord, tilesToProcess);
            }
            
            wordCount += wordsFound;
        }
        
        // animate the tiles falling into place
        this.animateTilesIn(tilesToProcess);
        this.checkLevelComplete();
        
        // if words were found, delay before processing the queue
        if (wordCount > 0) {
            // The delay grows with the tile count: 5 collected tiles give 1.0 second before
            // afterQueue runs.
            float delayTime = 0.2f * tilesToProcess.size;
            this.board.addAction(new SequenceAction(ActionFactory.delayAction(delayTime), ActionFactory.runnableAction(this.afterQueue)));
        }
    }

    /** Marks the word's tiles as solved, saves their state and flags the word on each tile. */
    public void consumeWord(WordEntry wordEntry) {
        for (GameStage tile : this.board.getCellsInLine(wordEntry)) {
            BoardTile tileInfo = tile.tile;
            // Every tile in the word is set to state 1 and that state is written to SaveData by
            // row and column.
            int state = 1;
            tileInfo.state = state;
            
            SaveData.markCell(tileInfo.row, tileInfo.column, state);
            
            int direction = wordEntry.direction;
            // Direction 1 flags the tile's horizontal entry; any other value flags its vertical
            // entry.
            boolean isHorizontal = (direction == 1);
            
            if (isHorizontal) {
                tileInfo.horizontal.solved = true;
            } else {
                tileInfo.vertical.solved = true;
            }
        }
    }

    /** Frees the current level's tiles, words and letters, then loads the level again. */
    public void resetLevel(boolean saveNow, boolean saveBoosterType) {
        // busy stops the last-word pulse while tiles are freed.
        this.busy = true;

        // clear board tiles
        app.wheel.WordBoard letterView = this.screen.letterWheel;
        // For each tile the actor is removed from the stage, its links and state are cleared and
        // it is reset before both the tile and its cell data go back to their pools.
        for (Integer tileIndex : this.screen.board.cellsByIndex.keySet()) {
            GameStage tile = this.screen.board.cellsByIndex.get(tileIndex);
            tile.remove();
            
            BoardTile tileInfo = tile.tile;
            tileInfo.horizontal = null;
            tileInfo.vertical = null;
            tileInfo.state = 0;
            
            tile.reset();
            PoolHolder.cellPool.free(tile.tile);
            PoolHolder.tilePool.free(tile);
        }
        
        // Clearing the map after the loop leaves the board empty, which is the condition loadLevel
        // checks before calling this method.
        this.screen.board.cellsByIndex.clear();
        
        // clear word entries
        for (WordEntry wordEntry : this.screen.board.layout.getWords(true)) {
            wordEntry.text = null;
            wordEntry.solved = false;
            wordEntry.flagged = false;
            wordEntry.invalid = false;
            wordEntry.id = 0;
            PoolHolder.wordPool.free(wordEntry);
        }
        
        // remove UI actors
        if (this.screen.board.bomb != null) {
            this.screen.board.bomb.remove();
            this.screen.board.bomb = null;
        }
        if (this.screen.board.goldPack != null) {
            this.screen.board.goldPack.remove();
            this.screen.board.goldPack = null;
        }
        if (this.screen.board.placedMonster != null) {
            this.screen.board.placedMonster.remove();
            this.screen.board.placedMonster = null;
        }
        
        // Board touch input is switched off while no level is loaded.
        this.screen.board.touchEnabled = false;
        
        // clear letter tiles
        for (LetterTile letterTile : letterView.letterTiles) {
            letterTile.remove();
            PoolHolder.letterPool.free(letterTile);
        }
        
        letterView.letterTiles.clear();
        if (letterView.selectedTiles != null) {
            letterView.selectedTiles.clear();
        }
        
        // Clears whatever callback the screen had scheduled, then wipes the saved progress with
        // the caller's flags.
        this.screen.scheduleAfter(null);
        this.clearSavedState(saveNow, saveBoosterType);
    }

    /** Processes one queued word (updates combo counter and refreshes UI). */
    public final void processQueue() {
        if (this.pendingQueue.isEmpty()) {
            return;
        }
        
        // last() reads the newest entry without removing it; afterQueue removes that same entry
        // later.
        WordEntry wordEntry = this.pendingQueue.last();
        // An invalid word leaves the combo unchanged: afterQueue is handed to the screen's
        // scheduleAfter and the wrong sound plays.
        if (wordEntry.invalid) {
            this.screen.scheduleAfter(this.afterQueue);
            if (!GameSettings.muted) {
                this.screen.game.assets.get("sfx/wrong.mp3", Sound.class).play(1.0f);
            }
            return;
        }
        
        // Each valid word raises the combo by one and saves it.
        ++this.levelState.combo;
        SaveData.setCombo(this.levelState.combo);
        int comboCount = this.levelState.combo;
        
        if (comboCount > 1) {
            // The shown value is one less than the combo: the third word in a row has combo 3 and
            // shows 2.
            int comboDisplay = comboCount - 1;
            ComboPanel comboPanel = this.screen.comboPanel;
            if (comboPanel != null) {
                comboPanel.comboLabel.setText(comboDisplay);
                
                // A panel whose right edge is at or left of x = 0 is off-screen and slides in; a
                // visible panel instead gets a floating "+n" label.
                if (comboPanel.x + comboPanel.width <= 0.0f) {
                    comboPanel.slideIn();
                } else {
                    if (comboPanel.floatingLabel == null) {
                        comboPanel.floatingLabel = new Label("" + comboDisplay, comboPanel.labelStyle);
                        comboPanel.addActor(comboPanel.floatingLabel);
                    }
                    
                    comboPanel.floatingLabel.setText("+" + comboDisplay);
                    comboPanel.floatingLabel.setX(comboPanel.comboGroup.x);
                    comboPanel.floatingLabel.setY(comboPanel.height * 2.0f);
                    comboPanel.floatingLabel.color.a = 1.0f;
                    
                    if (comboPanel.floatAction == null) {
                        comboPanel.floatAction = new MoveByAction();
                    } else {
                        comboPanel.floatAction.reset();
                    }
                    
                    MoveByAction moveAction = comboPanel.floatAction;
                    moveAction.amountX = 0.0f;
                    // The label rises three panel heights over 1 second while, after 0.7 seconds,
                    // a 0.3-second fade hides it, so both end together.
                    moveAction.amountY = comboPanel.height * 3.0f;
                    moveAction.duration = 1.0f;
                    moveAction.interpolation = Interpolation.smooth;
                    comboPanel.floatingLabel.addAction(moveAction);
                    
                    if (comboPanel.floatDelayAction == null) {
                        comboPanel.floatDelayAction = new DelayAction();
                    } else {
                        comboPanel.floatDelayAction.reset();
                    }
                    comboPanel.floatDelayAction.duration = 0.7f;
                    
                    if (comboPanel.floatFadeAction == null) {
                        comboPanel.floatFadeAction = new AlphaAction();
                    } else {
                        comboPanel.floatFadeAction.reset();
                    }
                    comboPanel.floatFadeAction.end = 0.0f;
                    comboPanel.floatFadeAction.duration = 0.3f;
                    
                    // The panel's move, delay, fade and sequence objects are reused and reset; the
                    // delay and fade are put in the sequence again after each reset.
                    if (comboPanel.actionSequence == null) {
                        comboPanel.actionSequence = new SequenceAction();
                    } else {
                        comboPanel.actionSequence.reset();
                    }
                    
                    comboPanel.actionSequence.addAction(comboPanel.floatDelayAction);
                    comboPanel.actionSequence.addAction(comboPanel.floatFadeAction);
                    comboPanel.floatingLabel.addAction(comboPanel.actionSequence);
                }
            }
            
            // show the combo hint after a short delay
            GameScreen gameScreen = this.screen;
            Runnable afterFlight = this.afterQueue;
            
            if (gameScreen.comboCoinDelay == null) {
                gameScreen.comboCoinDelay = new DelayAction();
            } else {
                gameScreen.comboCoinDelay.reset();
            }
            gameScreen.comboCoinDelay.duration = 0.3f;
            
            if (gameScreen.comboCoinCallback == null) {
                gameScreen.comboCoinCallback = new RunnableAction();
            } else {
                gameScreen.comboCoinCallback.reset();
            }
            
            if (gameScreen.comboCoinSequence == null) {
                gameScreen.comboCoinSequence = new SequenceAction();
            } else {
                gameScreen.comboCoinSequence.reset();
            }
            
            gameScreen.comboCoinCallback.runnable = new ShowHintRunnable(gameScreen, afterFlight, comboDisplay);
            gameScreen.comboCoinSequence.addAction(gameScreen.comboCoinDelay);
            gameScreen.comboCoinSequence.addAction(gameScreen.comboCoinCallback);
            gameScreen.stage.root.addAction(gameScreen.comboCoinSequence);
            
            // show the title banner if it isn't on the stage yet
            if (!this.titleShown) {
                GameScreen titleScreen = this.screen;
                if (titleScreen.feedbackPopup != null && titleScreen.feedbackPopup.stage != null) {
                    // title is already visible, nothing to do
                } else {
                    if (titleScreen.feedbackPopup == null) {
                        titleScreen.createFeedbackPopup();
                    }
                    
                    FeedbackScreen title = titleScreen.feedbackPopup;
                    Actor crossword = titleScreen.board;
                    float backdropY = crossword.y;
                    title.setY(crossword.height * 0.5f + backdropY);
                    // The popup sits vertically centred on the board and one z-index above the
                    // higher of the wheel and the board.
                    titleScreen.feedbackPopup.setZIndex(Math.max(titleScreen.letterWheel.getZIndex(), titleScreen.board.getZIndex()) + 1);
                    title = titleScreen.feedbackPopup;
                    if (title.stage == null) {
                        titleScreen.stage.root.addActor(title);
                    }
                    
                    FeedbackScreen banner = titleScreen.feedbackPopup;
                    banner.showPhrase(ColorPalette.feedbackPopupTint, banner.feedbackOptions.get(banner.phraseIndex).trim());
                    // Phrases rotate through the options: with 3 options, index 2 is followed by
                    // 0.
                    banner.phraseIndex = (1 + banner.phraseIndex) % banner.feedbackOptions.size();
                }
            }
            
            // play visual effect
            EffectActor comboEffect = this.screen.effectActor;
            if (comboEffect != null) {
                // The emitter stage follows the displayed combo count; afterQueue sets it back to
                // 0 when the level completes.
                comboEffect.setEmitterStage(comboDisplay);
            }
            
        } else {
            // no combo — just run the next word after a small delay
            this.board.addAction(new SequenceAction(ActionFactory.delayAction(0.5f), ActionFactory.runnableAction(this.afterQueue)));
        }
    }

    /** Fades in each tile's button with a staggered delay. */
    public final void animateTilesIn(Array<GameStage> tiles) {
        for (int i = 0; i < tiles.size; ++i) {
            GameStage tile = tiles.get(i);
            float delay = i * 0.1f;
            
            Actor moveButton = tile.solvedImage;
            // A solved image that is already visible and fully opaque is left alone, so tiles
            // revealed earlier do not flash again.
            if (moveButton != null && moveButton.visible && moveButton.color.a == 1.0f) {
                // tile is already fully shown, skip animation
            } else {
                // Refreshes the tile for its state, hides its solved image, then fades it in over
                // 0.25 seconds after a delay of 0.1 seconds per position: 0, 0.1 and 0.2 for three
                // tiles.
                tile.refreshForState();
                tile.solvedImage.color.a = 0.0f;
                
                if (tile.fadeOutAction == null) {
                    tile.fadeOutAction = new AlphaAction();
                } else {
                    tile.fadeOutAction.reset();
                }
                tile.fadeOutAction.end = 1.0f;
                tile.fadeOutAction.duration = 0.25f;
                
                if (tile.moveAction == null) {
                    tile.moveAction = new DelayAction();
                } else {
                    tile.moveAction.reset();
                }
                tile.moveAction.duration = delay;
                
                if (tile.sequenceExtra == null) {
                    tile.sequenceExtra = new SequenceAction();
                } else {
                    tile.sequenceExtra.reset();
                }
                tile.sequenceExtra.addAction(tile.moveAction);
                tile.sequenceExtra.addAction(tile.fadeOutAction);
                tile.solvedImage.addAction(tile.sequenceExtra);
            }
        }
    }

    /** Updates the answer panel to the given text: adds or removes its last letter. */
    public void addLetter(String letter) {
        ComboBar bar = this.comboBar;
        String text = letter;
        
        // reset panel if needed
        if (bar.pendingReset) {
            Iterator<ComboItem> iterator = bar.items.iterator();
            while (iterator.hasNext()) {
                ComboItem item = iterator.next();
                item.clearActions();
                item.remove();
                PoolHolder.comboItems.free(item);
            }
            
            bar.items.clear();
            bar.panel.clearActions();
            bar.clearActions();
            bar.panel.setWidth(bar.spacing * 2.0f);
            bar.pendingReset = false;
        }
        
        bar.panel.color.set(bar.themeColor);
        bar.showWithAlpha(1.0f);
        
        // a letter was added
        if (text.length() > bar.items.size) {
            char lastChar = text.charAt(text.length() - 1);
            ComboItem item = PoolHolder.comboItems.obtain();
            
            if (item.label == null) {
                item.label = new Label("" + lastChar, bar.textStyle);
                item.label.setAlignment(Align.bottomLeft, Align.bottomLeft);
                item.label.setFontScale(0.7f);
                item.addActor(item.label);
            } else {
                item.label.setText("" + lastChar);
            }
            
            item.letter = lastChar;
            item.setSize(item.label.getWidth(), item.label.getHeight());
            item.setOrigin(Align.right);
            item.setScale(0.0f);
            bar.fading = false;
            
            if (bar.slideAction == null) {
                bar.slideAction = new SizeToAction();
            } else {
                bar.slideAction.reset();
            }
            
            float startSpacing = bar.spacing;
            // The whole text is measured with a pooled GlyphLayout and scaled by 0.7, the labels'
            // font scale; subtracting the new item's width gives its left edge, so 100 units of
            // text and a 10-unit item give 60 plus the spacing.
            GlyphLayout layout = Pools.obtain(GlyphLayout.class);
            layout.setText(bar.font, text);
            float textWidth = layout.width * 0.7f - item.width;
            Pools.free(layout);
            float itemX = textWidth + startSpacing;
            // The panel widens to the right edge of the new item plus one spacing, over the bar's
            // speed.
            float panelWidth = item.width + itemX + bar.spacing;
            SizeToAction sizeAction = bar.slideAction;
            sizeAction.endWidth = panelWidth;
            sizeAction.endHeight = bar.panel.height;
            sizeAction.duration = bar.speed;
            bar.panel.addAction(sizeAction);
            bar.addActor(item);
            bar.items.add(item);
            item.setX(itemX);
            // The item is placed at 0.6 of the free vertical space and grows from scale 0 to 1
            // over the same duration as the panel.
            item.setY((bar.panel.height - item.height) * 0.6f);
            
            if (item.scaleAction == null) {
                item.scaleAction = new ScaleToAction();
            } else {
                item.scaleAction.reset();
            }
            
            item.scaleAction.endX = 1.0f;
            item.scaleAction.endY = 1.0f;
            item.scaleAction.duration = bar.speed;
            item.addAction(item.scaleAction);
        } else {
            // remove the last letter and shrink the panel
            ComboItem removed = bar.items.pop();
            // When the popped item was the last one, no shrink animation or resize is started
            // here.
            boolean noItems = bar.items.size == 0;
            
            if (!noItems) {
                removed.scaleAction.reset();
                removed.scaleAction.endX = 0.0f;
                removed.scaleAction.endY = 0.0f;
                removed.scaleAction.duration = bar.speed * 0.5f;
                removed.addAction(removed.scaleAction);
                
                ComboItem lastItem = bar.items.get(bar.items.size - 1);
                // The new panel width is the right edge of the remaining last item plus one
                // spacing.
                float newWidth = lastItem.x + lastItem.width;
                newWidth += bar.spacing;
                bar.slideAction.reset();
                SizeToAction sizeAction = bar.slideAction;
                sizeAction.endWidth = newWidth;
                sizeAction.endHeight = bar.panel.height;
                sizeAction.duration = bar.speed;
                bar.panel.addAction(sizeAction);
            }
        }
        
        DeltaScaler.applyScaledDelta(bar.width, bar.panel.width, 0.5f, bar.panel);
        bar.setWidth(bar.panel.width);
        // The bar is centred in the viewport: a world width of 720 and a bar width of 200 put it
        // at x = 260.
        bar.setX((screen.stage.viewport.worldWidth - bar.width) * 0.5f);
        screen.resetIdleTimer();
    }

    /** Plays the booster hit sound unless audio is muted. */
    public final void playBoosterSound() {
        if (!GameSettings.muted) {
            this.screen.game.assets.get("sfx/hit_booster.mp3", Sound.class).play(1.0f);
        }
    }

    /** Removes the tutorial dialog if it's showing. */
    public final void removeOverlay() {
        BaseDialog dialog = this.screen.activeDialog;
        // Only a tutorial dialog is removed; its removal also advances the saved tutorial step.
        if (dialog != null && dialog instanceof TutorialDialog) {
            dialog.remove();
            this.screen.activeDialog = null;
            SaveData.advanceTutorial();
        }
    }

    /** Tiles filled by a hint: solves the words they complete. */
    public void onTilesRevealed(Array<GameStage> tiles) {
        // Hint-filled tiles go through the same solve path as selected tiles, including the
        // completion check and the queued callback.
        this.onTilesSelected(tiles);
    }

    /**
     * A word swiped on the wheel. A word of the level not yet found fills its cells and joins the
     * queue (combo, completion); one found before and an extra word get their sound; any other
     * word joins the queue as invalid, which plays the wrong sound.
     */
    public void submitWord(String text) {
        if (this.comboBar != null) {
            // The answer bar is hidden before any check, so it hides even when the word is then
            // ignored.
            this.comboBar.hide();
        }
        // No level, or a level already complete, ignores the word.
        if (this.levelState == null || this.levelState.complete) {
            return;
        }
        // Level words match case-insensitively; a word already solved only replays the effect on
        // its cells and plays the found-before sound.
        for (WordEntry entry : this.levelState.layout.getWords(true)) {
            if (entry.text.equalsIgnoreCase(text)) {
                if (entry.solved) {
                    for (GameStage tile : this.board.getCellsInLine(entry)) {
                        tile.playEffect(null);
                    }
                    this.playSound("sfx/found_before.mp3");
                    return;
                }
                entry.solved = true;
                // Cells are filled and saved before completion is checked, and the word is queued
                // last, so complete is already set when afterQueue reads it.
                this.consumeWord(entry);
                SaveData.markWordSolved(entry.id);
                this.flyIn(entry);
                this.checkLevelComplete();
                this.playSound("sfx/success.mp3");
                this.queueWord(entry);
                return;
            }
        }
        String word = text.toLowerCase();
        Integer id = lookUp(word);
        // A dictionary word that is not in the vulgar set is an extra word: addExtraWord returning
        // true plays the bonus sound, otherwise the found-before sound.
        if (id != null && !vulgar.contains(word)) {
            this.playSound(SaveData.addExtraWord(id) ? "sfx/bonus_word.mp3" : "sfx/found_before.mp3");
            this.screen.extraWordsButton.refresh();
            return;
        }
        // Any other text becomes a fresh entry flagged invalid, which processQueue answers with
        // the wrong sound and afterQueue drops.
        WordEntry wrong = new WordEntry();
        wrong.text = text;
        wrong.invalid = true;
        this.queueWord(wrong);
    }

    /**
     * The letters fly from the answer bar into the word's cells (BlastEffect); each cell opens,
     * with any booster on it, when its letter lands.
     */
    private void flyIn(WordEntry entry) {
        Array<GameStage> tiles = this.board.getCellsInLine(entry);
        for (int i = 0; i < tiles.size; i++) {
            GameStage tile = tiles.get(i);
            app.ufo.BlastEffect effect = PoolHolder.blastEffects.obtain();
            effect.cell = tile;
            effect.controller = this;
            effect.onDone = null;
            effect.titleLabel.setText(String.valueOf(tile.tile.label));
            effect.setSize(tile.width, tile.height);
            effect.background.setSize(tile.width, tile.height);
            // Letter i starts from the i-th answer-bar item, or from the bar's centre when the bar
            // has fewer items than the word has letters.
            Actor from = i < this.comboBar.items.size ? this.comboBar.items.get(i) : this.comboBar;
            Vector2 start = from.localToActorCoordinates(this.board, new Vector2(from.width * 0.5f, from.height * 0.5f));
            effect.setPosition(start.x - tile.width * 0.5f, start.y - tile.height * 0.5f);
            this.board.addActor(effect);
            app.ufo.ScaleAction fly = new app.ufo.ScaleAction(effect, 0.5f, 1.0f);
            fly.endX = tile.x;
            fly.endY = tile.y;
            // Later letters fly longer: four letters take 0.25, 0.30, 0.35 and 0.40 seconds before
            // each effect runs its refresh task.
            fly.duration = 0.25f + 0.05f * i;
            effect.addAction(new SequenceAction(fly, Actions.run(effect.refreshTask)));
        }
    }

    /**
     * Appends the entry and starts processing only when no run is active; during a run the
     * alternation with afterQueue reaches the new entry.
     */
    private void queueWord(WordEntry entry) {
        this.pendingQueue.addLast(entry);
        if (!this.queueRunning) {
            this.queueRunning = true;
            this.processQueue();
        }
    }

    /**
     * The dictionary is built on first use by swapping SaveData.wordIds from id-to-text into
     * text-to-id.
     */
    private Integer lookUp(String word) {
        if (dictionary.isEmpty()) {
            String base = "data/" + LocalizedStrings.current.code;
            for (java.util.Map.Entry<Integer, String> e : SaveData.wordIds.entrySet()) {
                dictionary.put(e.getValue(), e.getKey());
            }
            for (String line : this.screen.game.assets.get(base + "/vulgar.txt", Payload.class).payload.split("\\s+")) {
                vulgar.add(line.trim());
            }
        }
        return dictionary.get(word);
    }

    /**
     * Every sound is played at full volume, and not at all while muted.
     */
    private void playSound(String path) {
        if (!GameSettings.muted) {
            this.screen.game.assets.get(path, Sound.class).play(1.0f);
        }
    }

    /** A booster on an opened cell was used up. */
    public void onBoosterApplied() {
        // Plays the booster hit sound; the muted setting is checked inside playBoosterSound.
        this.playBoosterSound();
    }
}
