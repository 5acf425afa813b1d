/*
 * Animated tutorial that spells one word on the letter wheel. nextLine shows the instruction with
 * the word, assigns a letter tile to each letter and fades the dialog in. The fade's callback
 * starts a finger image whose actions chain through the runnables below: fade in on the first
 * tile, glide to each following tile, fade out on the last, then TutorialRestart clears the wheel
 * selection and begins again. The caller must set letterTiles, words and finger before nextLine,
 * and the dialog needs a parent because positions are mapped into it. The action objects are
 * reused and reset before each use.
 */
package dialog;

import ads.LocalizedStrings;
import app.wheel.LetterTile;
import app.wheel.WordBoard;
import app.wordlevel.model.WordEntry;
import game.screen.DeltaScaler;
import game.screen.WordGameScreen;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.MoveToAction;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

/**
 * Moves finger from tile to tile across the current word's letters, then fades and restarts
 * the loop.
 */
public class TutorialDialog extends BaseDialog {
    /**
     * nextLine increments lineIndex before reading words, so it must be one below the wanted
     * entry; the first message key is used only when the increment makes it 0.
     */
    public int lineIndex;
    /**
     * Index of the tile the finger's current move starts from; the move goes to charIndex + 1.
     */
    public int charIndex;
    public Array<LetterTile> letterTiles;
    public Array<WordEntry> words;
    public Array<LetterTile> wordTiles = new Array<>();
    public Image finger;
    public RunnableAction callbackAction;
    public AlphaAction fadeOutAction;
    public AlphaAction fadeInAction;
    public MoveToAction typingAction;
    public boolean finished;
    public WordBoard wheel;
    public Runnable revealRunnable = new Runnable() {
        @Override
        public void run() {
            showCurrentChar();
        }
    };
    public Runnable nextRunnable = new Runnable() {
        @Override
        public void run() {
            moveToNextChar(TutorialDialog.this);
        }
    };
    public Runnable charStepRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs when a move ends. With charIndex at size - 2 the finger is already on the last
            // tile, so it fades out and restarts. For four tiles, moves 0→1, 1→2 and 2→3 run, and
            // the check matches after the third.
            if (charIndex == wordTiles.size - 2) {
                if (fadeInAction == null) {
                    fadeInAction = new AlphaAction();
                } else {
                    fadeInAction.reset();
                }
                // This reuse of fadeInAction fades the finger out to 0.
                fadeInAction.end = 0;
                fadeInAction.duration = 0.5f;
                // callbackAction already exists here, because showCurrentChar creates it before
                // any move.
                callbackAction.reset();
                callbackAction.runnable = new TutorialRestart(TutorialDialog.this);
                finger.addAction(Actions.sequence(fadeInAction, callbackAction));
            } else {
                charIndex++;
                moveToNextChar(TutorialDialog.this);
            }
        }
    };

    public TutorialDialog(WordGameScreen screen, WordBoard board) {
        super(screen);
        // The board places the message panel and, through TutorialRestart, has its selection
        // cleared between loops.
        wheel = board;
        // A positive step makes isDone save.
        step = 2;
        widthScale = 1.03f;
    }

    @Override
    public boolean remove() {
        // finger must exist here, and the field is cleared afterwards.
        finger.remove();
        finger = null;
        return super.remove();
    }

    @Override
    public void setMessage(String message) {
        super.setMessage(message);
        DeltaScaler.applyScaledDelta(screen.stage.viewport.worldWidth, textPanel.width, 0.5f, textPanel);
        Actor anchor = wheel;
        // The panel sits above the wheel: wheel y 100 and height 400 give y 620.
        textPanel.setY(anchor.y + anchor.height * 1.3f);
    }

    public void nextLine() {
        ++lineIndex;
        charIndex = 0;
        // The instruction is wrapped in white markup; its {0} placeholder is replaced below with
        // the spelled word in yellow.
        String message = "[#ffffff]" + LocalizedStrings.get(lineIndex == 0 ? "dial_tutorial_1" : "dial_tutorial_2") + "[]";

        // the word spelled letter by letter, separated by dashes
        StringBuilder builder = new StringBuilder(2 * words.get(lineIndex).text.length() - 1);
        String separator = "";
        // The separator is empty only before the first letter, so CAT becomes C-A-T, filling the
        // 2n - 1 capacity exactly.
        for (int i = 0; i < words.get(lineIndex).text.length(); ++i) {
            builder.append(separator);
            builder.append(words.get(lineIndex).text.charAt(i));
            if (separator.isEmpty()) {
                separator = "-";
            }
        }
        setMessage(message.replaceFirst("\\{0\\}", "[#ffff00]" + builder.toString() + "[]"));

        // pick an unused tile for each letter of the word
        char[] chars = words.get(lineIndex).text.toCharArray();
        wordTiles.clear();
        outer:
        for (int i = 0; i < chars.length; ++i) {
            for (int j = 0; j < letterTiles.size; ++j) {
                // A tile qualifies when its letter matches and removeValue, comparing with equals,
                // finds it absent from wordTiles. When the tile is present, removeValue takes it
                // out and the scan goes on to the next tile.
                if (chars[i] == letterTiles.get(j).letter && !wordTiles.removeValue(letterTiles.get(j), false)) {
                    wordTiles.add(letterTiles.get(j));
                    // Goes to the next letter until wordTiles holds one tile per letter, then ends
                    // both loops; a letter with no matching tile adds nothing.
                    if (wordTiles.size != chars.length) {
                        continue outer;
                    }
                    break outer;
                }
            }
        }
        // The finger animation begins only after the dialog has faded in.
        fadeIn(revealRunnable);
    }

    public final void showCurrentChar() {
        // Clearing actions stops any move or fade left from the previous loop before the finger is
        // reset to invisible.
        finger.clearActions();
        Actor group = finger;
        group.color.a = 0;
        group.visible = true;

        Actor currentChar = wordTiles.get(charIndex);
        Vector2 charPos = new Vector2();
        currentChar.localToActorCoordinates(parent, charPos);
        // The finger anchors at the tile's horizontal centre, half a tile below its y, in the
        // parent's coordinates: a tile at 200,300 sized 80 gives 240,260.
        group.setPosition(charPos.x + currentChar.width * 0.5f, charPos.y - currentChar.height * 0.5f);

        if (fadeInAction == null) {
            fadeInAction = new AlphaAction();
        } else {
            fadeInAction.reset();
        }
        fadeInAction.end = 1.0f;
        fadeInAction.duration = 0.5f;

        if (callbackAction == null) {
            callbackAction = new RunnableAction();
        } else {
            callbackAction.reset();
        }
        callbackAction.runnable = nextRunnable;
        // Fades the finger in over 0.5 s, then nextRunnable starts the first move.
        finger.addAction(Actions.sequence(fadeInAction, callbackAction));
    }

    public static void moveToNextChar(TutorialDialog dialog) {
        // Reads the tile after charIndex, so wordTiles needs at least two entries.
        Actor nextChar = dialog.wordTiles.get(dialog.charIndex + 1);
        Vector2 targetPos = new Vector2();
        nextChar.localToActorCoordinates(dialog.parent, targetPos);

        if (dialog.typingAction == null) {
            dialog.typingAction = new MoveToAction();
        } else {
            dialog.typingAction.reset();
        }
        // Uses the same centre and half-tile offset as showCurrentChar, so the finger lands where
        // it would start on that tile.
        dialog.typingAction.endX = targetPos.x + nextChar.width * 0.5f;
        dialog.typingAction.endY = targetPos.y - nextChar.height * 0.5f;
        dialog.typingAction.duration = 0.7f;
        dialog.typingAction.interpolation = Interpolation.pow3Out;

        if (dialog.callbackAction == null) {
            dialog.callbackAction = new RunnableAction();
        } else {
            dialog.callbackAction.reset();
        }
        dialog.callbackAction.runnable = dialog.charStepRunnable;
        // A 0.7 s pow3Out glide, after which charStepRunnable decides whether to continue or
        // restart.
        dialog.finger.addAction(Actions.sequence(dialog.typingAction, dialog.callbackAction));
    }
}
