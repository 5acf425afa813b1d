package app.game3;

import app.assets.Assets;
import app.game.ui.GameSettings;
import app.playback.PlayerControls;
import app.wordlevel.WordLevelController;
import game.screen.GameScreen;

/**
 * The letter wheel. GameScreen places the LetterTiles round it; touching and dragging across them
 * selects letters in order (a tile already taken is skipped, going back to the one before the last
 * takes the last one off), shows them in the answer bar, draws the line and plays SELECT_n. Lifting
 * the finger hands the word to the level controller.
 */
public class WordBoard extends c3.e_2 {
    public GameScreen screen;
    public WordLevelController levelController;
    public char[] letters;
    public final g3.a_2<LetterTile> letterTiles = new g3.a_2<>();
    public final g3.a_2<LetterTile> tiles = letterTiles;
    public final g3.a_2<LetterTile> selectedTiles = new g3.a_2<>();
    public final e3.e_2 background;
    public final e3.e_2 centerCircle;
    public float angle;
    public float angleStep;
    public final z2.j_2 lastLetterPosition = new z2.j_2();
    /** A finger is on the wheel: the selection is its own until it lifts. */
    public boolean touching;
    /** Where the finger is, the loose end of the line. */
    public final z2.j_2 fingerPosition = new z2.j_2();
    public final l2.a_2 lineColor = new l2.a_2(1, 1, 1, 1);
    /** Scratch list of ShuffleDialsHandler. */
    public g3.a_2<Float> pathLengths;
    /** Run when a shuffle ends: the stage takes touches again. */
    public Runnable finishAction = new Runnable() {
        @Override
        public void run() {
            if (t_3 != null) {
                t_3.w.z = 1;
            }
        }
    };

    public WordBoard() {
        background = new e3.e_2(Assets.dial);
        c0(background.E, background.F);
        k0(background);
        centerCircle = new e3.e_2(Assets.dial);
        centerCircle.c0(E * 0.3F, F * 0.3F);
        centerCircle.X((E - centerCircle.E) * 0.5F, (F - centerCircle.F) * 0.5F);
        centerCircle.z = 2;
        k0(centerCircle);
        B(new c3.g_2() {
            @Override
            public boolean f(c3.f_2 event, float x, float y, int pointer, int button) {
                if (pointer != 0 || levelController == null || levelController.blocked) {
                    return false;
                }
                touching = false;
                clearSelection();
                touching = true;
                fingerPosition.t = x;
                fingerPosition.u = y;
                touchAt(x, y);
                return true;
            }

            @Override
            public void g(c3.f_2 event, float x, float y, int pointer) {
                fingerPosition.t = x;
                fingerPosition.u = y;
                touchAt(x, y);
            }

            @Override
            public void h(c3.f_2 event, float x, float y, int pointer, int button) {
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
    public void k0(c3.b_2 actor) {
        super.k0(actor);
        if (actor instanceof LetterTile tile) {
            tile.board = this;
            tile.code = tile.index;
            tile.elapsed = tile.angle;
        }
    }

    public float getRadius() {
        return E * 0.34F;
    }

    public float currentAngle() {
        return K;
    }

    public void applyThemeColor(l2.a_2 color) {
        lineColor.e(color);
        for (LetterTile tile : letterTiles) {
            tile.backdrop.L.e(color);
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
        int count = selectedTiles.u;
        if (count > 1 && selectedTiles.get(count - 2) == tile) {
            selectedTiles.pop().setSelected(false);
        } else if (selectedTiles.z(tile, true)) {
            return;
        } else {
            selectedTiles.e(tile);
            tile.setSelected(true);
            if (!GameSettings.muted) {
                screen.game.assets.get("sfx/SELECT_" + Math.min(selectedTiles.u, 8) + ".mp3", PlayerControls.class)
                        .seekTo(1.0F);
            }
        }
        if (levelController.comboBar != null) {
            levelController.addLetter(currentWord());
        }
    }

    public LetterTile tileAt(float x, float y) {
        for (LetterTile tile : letterTiles) {
            float dx = x - (tile.C + tile.G);
            float dy = y - (tile.D + tile.H);
            float radius = tile.E * tile.I * 0.5F;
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
            tile.y();
        }
        selectedTiles.clear();
    }

    /** The line: from tile centre to tile centre, then to the finger. */
    @Override
    public void F(m2.b_2 batch, float parentAlpha) {
        super.F(batch, parentAlpha);
        if (selectedTiles.u == 0) {
            return;
        }
        batch.setColor(lineColor.a, lineColor.b, lineColor.c, lineColor.d * parentAlpha);
        float width = E * 0.03F;
        for (int i = 0; i < selectedTiles.u; i++) {
            LetterTile from = selectedTiles.get(i);
            float x1 = from.C + from.G, y1 = from.D + from.H;
            float x2, y2;
            if (i + 1 < selectedTiles.u) {
                LetterTile to = selectedTiles.get(i + 1);
                x2 = to.C + to.G;
                y2 = to.D + to.H;
            } else {
                x2 = fingerPosition.t;
                y2 = fingerPosition.u;
            }
            float length = (float) Math.hypot(x2 - x1, y2 - y1);
            float rotation = (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
            batch.draw(Assets.dialButton, C + x1, D + y1 - width * 0.5F, 0, width * 0.5F, length, width, 1, 1, rotation);
        }
    }

    /** dispose: the tiles go back to their pool with the screen. */
    public void f() {
        clearSelection();
    }
}
