package app.wheel;

import app.assets.Assets;
import app.game.ui.GameSettings;
import app.playback.Sound;
import app.wordlevel.WordLevelController;
import game.screen.GameScreen;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.InputEvent;
import gdx.scenes.scene2d.InputListener;
import gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import gdx.utils.Array;

/**
 * The letter wheel. GameScreen places the LetterTiles round it; touching and dragging across them
 * selects letters in order (a tile already taken is skipped, going back to the one before the last
 * takes the last one off), shows them in the answer bar, draws the line and plays SELECT_n. Lifting
 * the finger hands the word to the level controller.
 */
public class WordBoard extends Group {
    public GameScreen screen;
    public WordLevelController levelController;
    public char[] letters;
    public final Array<LetterTile> letterTiles = new Array<>();
    public final Array<LetterTile> selectedTiles = new Array<>();
    public final Image background;
    public final Image centerCircle;
    public float angle;
    public float angleStep;
    public final Vector2 lastLetterPosition = new Vector2();
    /** A finger is on the wheel: the selection is its own until it lifts. */
    public boolean touching;
    /** Where the finger is, the loose end of the line. */
    public final Vector2 fingerPosition = new Vector2();
    public final Color lineColor = new Color(1, 1, 1, 1);
    /** Scratch list of ShuffleDialsHandler. */
    public Array<Float> shuffledAngles;
    /** Run when a shuffle ends: the stage takes touches again. */
    public Runnable finishAction = new Runnable() {
        @Override
        public void run() {
            if (stage != null) {
                stage.root.touchable = 1;
            }
        }
    };

    public WordBoard() {
        background = new Image(Assets.dial);
        setSize(background.width, background.height);
        addActor(background);
        centerCircle = new Image(Assets.dial);
        centerCircle.setSize(width * 0.3F, height * 0.3F);
        centerCircle.setPosition((width - centerCircle.width) * 0.5F, (height - centerCircle.height) * 0.5F);
        centerCircle.touchable = 2;
        addActor(centerCircle);
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer != 0 || levelController == null || levelController.blocked) {
                    return false;
                }
                touching = false;
                clearSelection();
                touching = true;
                fingerPosition.x = x;
                fingerPosition.y = y;
                touchAt(x, y);
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                fingerPosition.x = x;
                fingerPosition.y = y;
                touchAt(x, y);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                String word = currentWord();
                touching = false;
                clearSelection();
                if (word.length() > 1) {
                    levelController.submitWord(word);
                } else if (levelController.comboBar != null) {
                    levelController.comboBar.hide();
                }
            }
        });
    }

    /** The tiles take the wheel as theirs, under both names the code uses for their fields. */
    @Override
    public void addActor(Actor actor) {
        super.addActor(actor);
        if (actor instanceof LetterTile tile) {
            tile.board = this;
            tile.slotIndex = tile.index;
            tile.slotAngle = tile.angle;
        }
    }

    public float getRadius() {
        return width * 0.34F;
    }

    public float currentAngle() {
        return rotation;
    }

    public void applyThemeColor(Color color) {
        lineColor.set(color);
        for (LetterTile tile : letterTiles) {
            tile.backdrop.color.set(color);
        }
    }

    public String currentWord() {
        StringBuilder word = new StringBuilder();
        for (LetterTile tile : selectedTiles) {
            word.append(tile.letter);
        }
        return word.toString();
    }

    /** Takes the tile under (x, y), or gives back the last one when the finger returns to the one before. */
    public void touchAt(float x, float y) {
        LetterTile tile = tileAt(x, y);
        if (tile == null) {
            return;
        }
        int count = selectedTiles.size;
        if (count > 1 && selectedTiles.get(count - 2) == tile) {
            selectedTiles.pop().setSelected(false);
        } else if (selectedTiles.contains(tile, true)) {
            return;
        } else {
            selectedTiles.add(tile);
            tile.setSelected(true);
            if (!GameSettings.muted) {
                screen.game.assets.get("sfx/SELECT_" + Math.min(selectedTiles.size, 8) + ".mp3", Sound.class)
                        .play(1.0F);
            }
        }
        if (levelController.comboBar != null) {
            levelController.addLetter(currentWord());
        }
    }

    public LetterTile tileAt(float x, float y) {
        for (LetterTile tile : letterTiles) {
            float dx = x - (tile.x + tile.originX);
            float dy = y - (tile.y + tile.originY);
            float radius = tile.width * tile.scaleX * 0.5F;
            if (dx * dx + dy * dy <= radius * radius) {
                return tile;
            }
        }
        return null;
    }

    /** Drops the selection (the tutorial's demo does so each round), unless a finger holds it. */
    public void clearSelection() {
        if (touching) {
            return;
        }
        for (LetterTile tile : selectedTiles) {
            tile.setSelected(false);
            tile.reset();
        }
        selectedTiles.clear();
    }

    /** The line: from tile centre to tile centre, then to the finger. */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (selectedTiles.size == 0) {
            return;
        }
        batch.setColor(lineColor.r, lineColor.g, lineColor.b, lineColor.a * parentAlpha);
        float width = this.width * 0.03F;
        for (int i = 0; i < selectedTiles.size; i++) {
            LetterTile from = selectedTiles.get(i);
            float x1 = from.x + from.originX, y1 = from.y + from.originY;
            float x2, y2;
            if (i + 1 < selectedTiles.size) {
                LetterTile to = selectedTiles.get(i + 1);
                x2 = to.x + to.originX;
                y2 = to.y + to.originY;
            } else {
                x2 = fingerPosition.x;
                y2 = fingerPosition.y;
            }
            float length = (float) Math.hypot(x2 - x1, y2 - y1);
            float rotation = (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
            batch.draw(Assets.dialButton, x + x1, y + y1 - width * 0.5F, 0, width * 0.5F, length, width, 1, 1, rotation);
        }
    }

    /** dispose: the tiles go back to their pool with the screen. */
    public void dispose() {
        clearSelection();
    }
}
