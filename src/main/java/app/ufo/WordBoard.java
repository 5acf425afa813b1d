/*
 * A group of board cells, kept in cellsByIndex under a packed column and row key, whose tile.state
 * drives the behaviour: 0 means free, while 1 and 2 wobble when tapped. When touchEnabled is set,
 * a tap on a free cell selects it, lowers the stored finger reveal count, and closes fingerOverlay
 * so that gameScreen.revealTiles runs after the fade. Otherwise, a tap opens the dictionary for a
 * solved word if the current language has translations. getFreeCells, findOtherCell and
 * takeFreeCells refill the shared scratch arrays freeCells and selectedCells, so a returned array
 * is overwritten by the next call, and a caller that keeps one must copy it.
 */
package app.ufo;

import app.wordlevel.model.BoardTile;
import app.wordlevel.model.BoardGrid;
import app.wordlevel.model.WordEntry;
import ads.DeviceInfo;
import ads.LocalizedStrings;
import game.screen.GameScreen;
import app.config.ColorPalette;

import gdx.scenes.scene2d.actions.SequenceAction;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import gdx.scenes.scene2d.Action;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.InputEvent;
import gdx.scenes.scene2d.InputListener;
import gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.graphics.Color;
import gdx.utils.Array;

public class WordBoard extends Group
{
    public BoardGrid layout;
    public GameScreen gameScreen;
    public float maxWidth;
    public float maxHeight;
    public boolean touchEnabled;
    public WobbleAction wobbleAction;
    public Color selectedColor;
    public Color normalColor;
    public CounterActor bomb;
    public UfoSprite placedMonster;
    public UfoSprite monster;
    
    public Map<Integer, GameStage> cellsByIndex = new HashMap<>();
    public Array<GameStage> selectedCells = new Array<>();
    
    /**
     * This rebuilds freeCells from every cell whose state is 0. HashMap iteration order is
     * unspecified, which is why the callers shuffle the result.
     */
    public final Array<GameStage> getFreeCells()
    {
        freeCells.clear();
        
        for (int index : cellsByIndex.keySet())
        {
            GameStage cell = cellsByIndex.get(index);
            
            int state = cell.tile.state;

            if (state == 0)
            {
                freeCells.add(cell);
            }
        }

        return freeCells;
    }
    
    public Array<GameStage> freeCells = new Array<>();
    /** Scratch list of the level-complete fade (tiles still in state 2). */
    public Array<GameStage> markedTiles = new Array<>();
    public GoldPackCounter goldPack;

    /** Cells the rocket opened (state 2): they show their letters and complete their words. */
    public void showRevealedCells(Array<GameStage> tiles)
    {
        for (GameStage tile : tiles)
        {
            tile.refreshForState();
        }
        gameScreen.levelController.onTilesRevealed(tiles);
    }
    
    /**
     * Returns a random free cell. It returns null when there is no free cell, or when the only
     * free cells are equal to excluded.
     */
    public GameStage findOtherCell(GameStage excluded)
    {
        Array<GameStage> cells = getFreeCells();

        if (cells.size > 0)
        {
            if (excluded == null)
            {
                return cells.random();
            }
            else
            {
                cells.shuffle();
                
                for (GameStage candidate : cells)
                {
                    if (!candidate.equals(excluded))
                    {
                        return candidate;
                    }
                }
            }
        }

        return null;

    }
    
    /**
     * Returns up to count random free cells: 25 free with a count of 10 gives 10, 3 free gives all
     * 3, and none gives an empty list. The list is selectedCells, which the tap handler also
     * reuses.
     */
    public Array<GameStage> takeFreeCells(int count)
    {
        selectedCells.clear();
        
        Array<GameStage> free = getFreeCells();

        if (free.size > 0)
        {
            free.shuffle();

            int total = Math.min(count, free.size);
            
            for (int f = 0; f < total; f++)
            {
                GameStage predefined = free.get(f);
                selectedCells.add(predefined);
            }
        }
        
        return selectedCells;
    }
    
    public WordBoard()
    {
        new Random();
        
        touchListener = new InputListener()
        {
            // Taking the touch down is what brings this listener the touch up below.
            @Override
            public boolean touchDown(InputEvent event, float pointX, float pointY, int finger, int buttonCode)
            {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float pointX, float pointY, int finger, int buttonCode)
            {
                // The touched actor's parent is cast to GameStage, so the listener must only be
                // attached to actors that sit inside cells.
                final GameStage cell = (GameStage) event.targetActor.parent;
                
                if (touchEnabled)
                {
                    int state = cell.tile.state;
                    
                    if (state == 1 || state == 2)
                    {
                        // A single wobble instance is shared and rebuilt by reset. Setting the
                        // rotation to 0 first stops repeated taps in the middle of a wobble from
                        // leaving the cell tilted.
                        if (wobbleAction == null) wobbleAction = new WobbleAction();
                        
                        wobbleAction.reset();
                        cell.setRotation(0.0F);
                        cell.addAction(wobbleAction);

                        return;
                    }

                    if (state != 0)
                    {
                        return;
                    }

                    // The selection holds only the tapped cell, and it is what revealTiles later
                    // receives.
                    selectedCells.clear();

                    selectedCells.add(cell);
                    
                    // Taps are disabled at once, so a second cell cannot be chosen while the
                    // overlay closes.
                    touchEnabled = false;
                    Color selection = ColorPalette.selection;
                    selection.a = new Color(-77).a;
                    
                    Actor cellBackground = cell.backdrop;
                    
                    if (cellBackground != null)
                    {
                        cellBackground.color.set(selection);
                    }

                    Runnable assignValue = new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            WordBoard.this.stage.root.touchable = 2;
                            gameScreen.revealTiles(selectedCells, cell);
                        }
                    };
                    
                    GameScreen screen = gameScreen;
                    
                    screen.stage.root.touchable = 2;
                    
                    // The count stops at zero: 3 becomes 2, which is saved and shown, while 0
                    // stays 0 and 0 is shown.
                    int count = DeviceInfo.getFingerRevealCount();
                    
                    if (count > 0)
                    {
                        DeviceInfo.setFingerRevealCount(--count);
                    }
                    
                    screen.fingerHintButton.showCount(count);

                    // revealTiles waits for the tutorial scene to finish, through assignValue.
                    screen.fingerOverlay.close(assignValue);

                }
                else if (LocalizedStrings.translations.containsKey(LocalizedStrings.current.code))
                {
                    BoardTile info = cell.tile;
                    WordEntry secondWord = info.vertical;
                    
                    if (secondWord != null && secondWord.solved)
                    {
                        gameScreen.showDictionary(new String[]{secondWord.text});
                    }
                    else
                    {
                        WordEntry firstWord = info.horizontal;
                        
                        if (firstWord != null && firstWord.solved)
                        {
                            gameScreen.showDictionary(new String[]{firstWord.text});
                        }
                    }
                }
            }
        };
    }

    public InputListener touchListener;
    
    /**
     * Collects the cells a word covers. Direction 1 steps right along the columns, and direction 2
     * steps up through decreasing rows. Column 3, row 5 gives the key 3 << 8 | 5 = 773. A position
     * with no cell adds null, so the list length always equals the word length.
     */
    public Array<GameStage> getCellsInLine(WordEntry word)
    {
        Array<GameStage> cells = new Array<>();
        
        for (int i = 0; i < word.text.length(); i++)
        {
            int directionX = word.direction; 
            
            int x = 0, y = 0;
            
            if (directionX == 1)
            {
                x = word.column + i;
                y = word.row;
            }
            
            if (directionX == 2)
            {
                x = word.column;
                y = word.row - i;
            }
            
            // cells are keyed by column in the high byte and row in the low byte
            int cellID = x << 8 | y;
            
            GameStage cell = cellsByIndex.get(cellID);
            
            cells.add(cell);
        }
        
        return cells;
    }

    /**
     * Five rotations of -10, +20, -20, +20 and -10 degrees, which sum to zero, so the cell ends
     * where it started after 0.8 s.
     */
    public static class WobbleAction extends SequenceAction 
    {
        public Action firstTilt;
        public Action secondTilt;
        public Action thirdTilt;
        public Action fourthTilt;
        public Action fifthTilt;
        
        public WobbleAction()
        {
            firstTilt = Actions.rotateBy(-10.0f, 0.1f);
            secondTilt = Actions.rotateBy(20.0f, 0.2f);
            thirdTilt = Actions.rotateBy(-20.0f, 0.2f);
            fourthTilt = Actions.rotateBy(20.0f, 0.2f);
            fifthTilt = Actions.rotateBy(-10.0f, 0.1f);
        }

        /**
         * The sequence is cleared and the five tilts are reset and added again, so one instance
         * can be replayed on every tap.
         */
        @Override
        public void reset()
        {
            super.reset();

            firstTilt.reset();
            secondTilt.reset();
            thirdTilt.reset();
            fourthTilt.reset();
            fifthTilt.reset();
            
            addAction(firstTilt);
            addAction(secondTilt);
            addAction(thirdTilt);
            addAction(fourthTilt);
            addAction(fifthTilt);
        }
    }
}
