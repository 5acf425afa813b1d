/*
 * Runs one level of a word-puzzle game: a letter wheel, a crossword board, hint buttons and
 * optional boosters, from the level's start animation to its end. onShow builds the HUD, the
 * effect actor, the screen shake and a WordLevelController, then asks the controller to load a
 * level. startLevel lays out the wheel and board from a WordSpec and staggers the widgets in; its
 * last pop-in runs levelStartRunnable, which restores saved combo and found words, may open one
 * tutorial and may fly the UFO in. Hints go through useHint and revealTiles, and
 * levelCompleteRunnable shows the reward screen. Many steps block input by setting
 * stage.root.touchable to 2 and allow it again with 1, the same values setInteractive uses.
 */
package game.screen;

import com.google.android.gms.internal.ads.SharedHelpers;
import com.zendetor.word.kuku.connect.AndroidLauncher;

import java.util.Map;
import java.util.Set;

import app.tween.Tween;
import app.ufo.WordBoard;
import app.overlay.ShaderOverlay;
import app.ufo.CounterActor;
import game.core.GameApp;
import resources.Keys;
import app.game.GameLifecycle;
import app.ufo.TutorialScene;
import app.ufo.UfoSprite;
import app.ufo.UfoTweenListener;
import app.ufo.GameStage;
import app.game.ui.HintOverlayScreen;
import app.game.ui.SparkleEffect;
import app.ufo.TutorialLayer;
import app.game.ui.LevelScreen;
import app.game.Finishable;
import game.booster.IdleHint;
import app.game.ui.RewardCountdownPanel;
import app.game.GameUi;
import app.ui.ComboBar;
import app.config.GameConfig;
import app.config.ColorPalette;
import app.wordlevel.model.BoardTile;
import app.wordlevel.model.WordSpec;
import game.core.RewardCallback;
import game.core.ScreenShake;
import app.wordlevel.model.BoardGrid;
import app.scene.DictionaryScreen;
import app.scene.ModalScene;
import app.data.SaveData;
import app.wordlevel.model.WordEntry;
import app.scene.ChoicePopup;
import app.scene.OutOfMovesPopup;
import app.feedback.AimArrow;
import app.scene.ResultPopup;
import app.feedback.FeedbackScreen;
import game.ads.UiThreadRunnable;
import app.wordgame.screen.ExtraWordsCompleteScreen;
import app.wordgame.screen.ExtraWordsIncompleteScreen;
import lucky.wheel.RewardType;
import app.feedback.DelayedAction;
import game.hud.Hud;
import game.hud.LevelPanel;
import app.wordlevel.WordLevelController;
import game.math.Floats;
import game.pool.PoolHolder;
import game.popup.ComboBadge;
import app.assets.Assets;
import app.feedback.ComboPanel;
import game.popup.ExtraWordsButton;
import dialog.BaseDialog;
import app.feedback.LevelCompleteScreen;
import app.feedback.LabelPanel;
import app.wheel.EmitterConfig;
import dialog.HintDialog;
import dialog.SimpleDialog;
import dialog.TutorialDialog;
import ads.DeviceInfo;
import app.game.ui.GameSettings;
import ads.LocalizedStrings;
import app.wheel.EffectActor;
import app.wheel.LetterTile;
import app.wheel.ParticleEmitter;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.Stage;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.DelayAction;
import gdx.scenes.scene2d.actions.DelegateAction;
import gdx.scenes.scene2d.actions.MoveToAction;
import gdx.scenes.scene2d.actions.ParallelAction;
import gdx.scenes.scene2d.actions.RepeatAction;
import gdx.scenes.scene2d.actions.RotateByAction;
import gdx.scenes.scene2d.actions.RotateToAction;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import gdx.scenes.scene2d.actions.TemporalAction;
import gdx.scenes.scene2d.ui.Button;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.ImageButton;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.Drawable;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import app.playback.Sound;
import gdx.Gdx;
import gdx.Preferences;
import gdx.backends.android.AndroidGraphics;
import gdx.backends.android.AndroidPreferences;
import app.tween.EasingCurves;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.Texture;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.GlyphLayout;
import gdx.graphics.g2d.TextureAtlas;
import gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.Align;
import gdx.utils.viewport.Viewport;

/**
 * Level widgets are public fields that the controller, popups and handler classes read and write
 * directly. Most are built lazily on their first level and reused later, so their construction
 * sits behind null checks in startLevel and in the runnables below.
 */
public class GameScreen extends WordGameScreen {
    public SequenceAction sequenceAction;
    public RunnableAction runnableAction;
    /**
     * Combo reward coins for this level. levelStartRunnable loads it from saved prefs, startLevel
     * sets it to 0, and levelCompleteRunnable adds it to the saved coin balance.
     */
    public int score;
    public ComboBar answerBar;
    public WordLevelController levelController;
    /**
     * The letter wheel. Its type is the app.wheel WordBoard, which is not the app.ufo WordBoard
     * used for the crossword board on the next line.
     */
    public app.wheel.WordBoard letterWheel;
    public WordBoard board;
    public EffectActor effectActor;
    public LevelCompleteScreen levelComplete;
    public LevelScreen rocket;
    public OutOfMovesPopup outOfMovesPopup;
    public ResultPopup resultPopup;
    public ExtraWordsButton extraWordsButton;
    public ImageButton shuffleButton;
    public TutorialScene fingerOverlay;
    public FeedbackScreen feedbackPopup;
    public DictionaryScreen dictionaryPopup;
    public ExtraWordsIncompleteScreen extraIncomplete;
    public ExtraWordsCompleteScreen extraComplete;
    public ComboPanel comboPanel;
    public ComboBadge comboBadge;
    /**
     * Set by startLevel only when booster 0 is chosen and not yet consumed. While it is non-null,
     * levelStartRunnable sends the UFO to a cell instead of taking the ad branch.
     */
    public TutorialLayer ufo;
    /**
     * True when startLevel picked a booster for this level, even one whose consumed flag kept it
     * off the board. levelStartRunnable then skips onLevelShown.
     */
    public boolean boosterUsed;
    /**
     * Position in GameConfig.boosterSwitches where the booster rotation resumes. It starts from
     * the saved KEY_BOOSTER_TYPE value and is advanced by startLevel.
     */
    public int boosterIndex;
    public Label messageLabel;
    public Image messageImage;
    /**
     * Read on every update() without a null check, so onShow has to create it before the first
     * frame.
     */
    public ScreenShake screenShake;
    public DelayAction delayAction;
    public TutorialLayer.TutorialCallback ufoListener = new SceneCallback(this);

    // Removes the bomb and its overlay from the board.
    public Runnable clearBombRunnable = new Runnable() {
        @Override
        public void run() {
            // The linked cell is reached through board.bomb, so it is read here before board.bomb
            // is set to null further down. The cell's overlay is cleared first, then the bomb
            // actor itself.
            GameStage bombTile = GameScreen.this.board.bomb.linkedCell;
            Actor overlay = bombTile.bomb;
            if (overlay != null) {
                overlay.remove();
                bombTile.bomb = null;
            }
            Actor bomb = GameScreen.this.board.bomb;
            if (bomb != null) {
                bomb.remove();
                GameScreen.this.board.bomb = null;
            }
        }
    };
    /**
     * Result of a rewarded video offered when the bomb runs out of moves. On a reward it unblocks
     * the controller and gives the bomb 5 more moves. Otherwise the out-of-moves popup is shown
     * again, so the player gets another choice.
     */
    public RewardCallback rewardCallback = new RewardCallback() {
        @Override
        public void onResult(boolean rewarded) {
            if (rewarded) {
                GameScreen screen = GameScreen.this;
                screen.levelController.blocked = false;
                screen.board.bomb.setMovesLeft(5);
            } else {
                GameScreen.this.showOutOfMoves();
            }
        }
    };
    /**
     * Set as the bomb's onAnimationEnd in onBombExploded. It blocks input and shows a full-stage
     * ResultPopup whose retry action is retryAfterBombRunnable.
     */
    public Runnable bombExplodedRunnable = new Runnable() {
        @Override
        public void run() {
            GameScreen screen = GameScreen.this;
            Stage screenStage = screen.stage;
            screenStage.root.touchable = 2;
            Viewport view;
            // The popup is sized to the viewport's world width and height. The assignment inside
            // the call keeps the viewport in a local so the second argument can use it.
            screen.resultPopup = new ResultPopup((view = screenStage.viewport).worldWidth, view.worldHeight, screen,
                    LocalizedStrings.get("failed_bomb"), LocalizedStrings.get("blasted"),
                    LocalizedStrings.get("retry_bomb"), GameScreen.this.retryAfterBombRunnable);
            GameScreen.this.resultPopup.setIcon(4);
            GameScreen.this.stage.root.addActor(GameScreen.this.resultPopup);
            GameScreen.this.resultPopup.show();
        }
    };
    /**
     * The retry path after a blast. It removes the bomb actors, resets the level through the
     * controller, stores a fresh bomb move count, hides the effect and loads the level again.
     */
    public Runnable retryAfterBombRunnable = new Runnable() {
        @Override
        public void run() {
            GameScreen.this.clearBombRunnable.run();
            GameScreen.this.levelController.resetLevel(false, false);
            // The saved move count is the size of getWords(false), the same count startLevel gives
            // a newly placed bomb.
            SaveData.setBombMoves(GameScreen.this.levelController.levelState.layout.getWords(false).size);
            GameScreen screen = GameScreen.this;
            Actor effect = screen.effectActor;
            if (effect != null) {
                effect.color.a = 0.0F;
            }
            screen.levelController.loadLevel();
        }
    };
    /**
     * Passed to the last DeviceInfo.popIn call in startLevel, so it runs once the level's widgets
     * have popped in. It restores saved progress, chooses at most one tutorial, starts the delayed
     * level-start hook and the idle hint, and may launch the UFO.
     */
    public Runnable levelStartRunnable = new Runnable() {
        @Override
        public void run() {
            GameScreen screen = GameScreen.this;
            screen.hudBar.coinCounter.color.a = 1.0F;
            // The combo panel is built once and parked off screen to the left (x = -width) at the
            // answer bar's height. The out-of-moves popup, if it exists, is lifted one step above
            // the panel so the panel never covers it.
            if (screen.comboPanel == null) {
                ComboPanel panel = new ComboPanel(screen);
                screen.comboPanel = panel;
                panel.visible = false;
                panel.setX(-panel.width);
                screen.comboPanel.setY(screen.answerBar.y);
                screen.stage.root.addActor(screen.comboPanel);
                Actor popup = screen.outOfMovesPopup;
                if (popup != null) {
                    popup.setZIndex(screen.comboPanel.getZIndex() + 1);
                }
            }
            Preferences prefs = Gdx.app.getPreferences(SaveData.PREFS);
            String comboKey = SaveData.keyFor("KEY_COMBO_COUNT");
            int comboCount = prefs.getInteger(comboKey, 0);
            // A saved combo goes into the level state as it is, but the panel and effect show one
            // less. A saved 3 gives combo 3, a label of 2, effect step 0.5 and effect level 2. A
            // saved 1 restores combo 1 and shows nothing.
            if (comboCount > 0) {
                screen.levelController.levelState.combo = comboCount;
                if (--comboCount > 0) {
                    Actor panel = screen.comboPanel;
                    if (panel != null) {
                        Actor popup = screen.resultPopup;
                        if (popup != null) {
                            popup.setZIndex(panel.getZIndex() + 1);
                        }
                        ComboPanel comboPanel = screen.comboPanel;
                        comboPanel.comboLabel.setText(comboCount);
                        comboPanel.slideIn();
                    }
                    EffectActor effect = screen.effectActor;
                    if (effect != null) {
                        effect.progress = 0.0F;
                        // comboCount is above zero inside this branch, so the division is safe
                        // from zero. With 4 the step is 0.25.
                        effect.step = 1.0F / comboCount;
                        effect.level = comboCount;
                        effect.visible = true;
                        effect.color.a = 0.0F;
                        effect.active = true;
                        effect.fadingIn = true;
                    }
                }
            }
            WordLevelController controller = screen.levelController;
            // Each saved found-word index becomes a solved WordEntry with only id and solved set,
            // and is added to the controller's solvedWords.
            Set<Integer> foundWords = SaveData.getFoundWordIndices();
            for (Integer index : foundWords) {
                WordEntry entry = new WordEntry();
                entry.id = index;
                entry.solved = true;
                controller.solvedWords.add(entry);
            }
            Preferences rewardPrefs = Gdx.app.getPreferences(SaveData.PREFS);
            String rewardKey = SaveData.keyFor("KEY_COMBO_REWARD");
            // The combo reward earned so far on this level becomes score, and the level panel
            // shows it only when it is positive.
            int reward = rewardPrefs.getInteger(rewardKey, 0);
            screen.score = reward;
            if (reward > 0) {
                screen.hudBar.levelPanel.showComboReward(reward);
            }
            // Only one tutorial can open per level start. Bomb, gold pack and monster are checked
            // in that order, and the first one whose shown-flag is still false breaks out of the
            // block. The numbered level tutorials below run only if none of them did.
            tutorial: {
                if (screen.board.bomb != null) {
                    // These flags are read straight from the Android shared preferences under the
                    // plain key, without SaveData.keyFor.
                    if (!((AndroidPreferences) Gdx.app.getPreferences(SaveData.PREFS)).sharedPrefs
                            .getBoolean("KEY_BOMB_TUTORIAL_SHOWN", false)) {
                        HintDialog dialog = new HintDialog(screen);
                        screen.activeDialog = dialog;
                        screen.stage.root.addActor(dialog);
                        dialog.widthScale = 1.3F;
                        dialog.highlightTarget(screen.board.bomb, 2);
                        dialog.setMessage(LocalizedStrings.get("bomb_tutorial"));
                        dialog.addButton(LocalizedStrings.get("got_it"));
                        dialog.fadeIn(null);
                        dialog.closeListener = new BombTutorialCallback(screen);
                        dialog.okButton.addListener(new CloseLevelHandler(screen));
                        break tutorial;
                    }
                }
                if (screen.board.goldPack != null) {
                    if (!((AndroidPreferences) Gdx.app.getPreferences(SaveData.PREFS)).sharedPrefs
                            .getBoolean("KEY_GOLD_PACK_TUTORIAL_SHOWN", false)) {
                        HintDialog dialog = new HintDialog(screen);
                        screen.activeDialog = dialog;
                        screen.stage.root.addActor(dialog);
                        dialog.widthScale = 1.5F;
                        dialog.highlightTarget(screen.board.goldPack, 2);
                        dialog.setMessage(LocalizedStrings.get("goldpack_tutorial"));
                        dialog.addButton(LocalizedStrings.get("got_it"));
                        dialog.fadeIn(null);
                        dialog.closeListener = new GoldPackTutorialCallback(screen);
                        dialog.okButton.addListener(new ExitLevelHandler(screen));
                        break tutorial;
                    }
                }
                if (screen.board.placedMonster != null) {
                    if (!((AndroidPreferences) Gdx.app.getPreferences(SaveData.PREFS)).sharedPrefs
                            .getBoolean("KEY_MONSTER_TUTORIAL_SHOWN", false)) {
                        HintDialog dialog = new HintDialog(screen);
                        screen.activeDialog = dialog;
                        screen.stage.root.addActor(dialog);
                        dialog.widthScale = 1.3F;
                        dialog.highlightTarget(screen.board.placedMonster, 2);
                        dialog.setMessage(LocalizedStrings.get("monster_tutorial"));
                        dialog.addButton(LocalizedStrings.get("got_it"));
                        dialog.fadeIn(null);
                        dialog.closeListener = new MonsterTutorialCallback(screen);
                        dialog.okButton.addListener(new ResultExitHandler(screen));
                        break tutorial;
                    }
                }
                // Level tutorials pair the saved step with one exact level: step 1 on level 0, 2
                // on 1, 3 on 2 and 4 on 3. Each dialog records the next step number (2 to 5).
                // Other pairs open nothing, even at levels up to 10.
                int level = screen.levelController.levelState.level;
                if (level <= 10) {
                    int step = SaveData.getTutorialStep();
                    if (step == 1 && level == 0) {
                        BaseDialog wordTutorialBase = new TutorialDialog(screen, screen.letterWheel);
                        screen.activeDialog = wordTutorialBase;
                        wordTutorialBase.step = 2;
                        screen.stage.root.addActor(wordTutorialBase);
                        screen.activeDialog.color.a = 0.0F;
                        screen.activeDialog.highlightTarget(screen.letterWheel, 2);
                        TutorialDialog wordTutorial = (TutorialDialog) screen.activeDialog;
                        gdx.utils.Array<LetterTile> letters = screen.letterWheel.letterTiles;
                        gdx.utils.Array<WordEntry> words = screen.levelController.levelState.layout.getWords(true);
                        wordTutorial.letterTiles = letters;
                        wordTutorial.words = words;
                        (wordTutorial.finger = new Image(Assets.helpHand)).setRotation(20.0F);
                        Actor finger = wordTutorial.finger;
                        finger.visible = false;
                        finger.touchable = 2;
                        wordTutorial.screen.stage.root.addActor(finger);
                        // lineIndex starts one below the number of found words, so with none found
                        // it is -1, before nextLine() is called.
                        wordTutorial.lineIndex = SaveData.getFoundWordIndices().size() - 1;
                        wordTutorial.nextLine();
                    } else if (step == 2 && level == 1) {
                        BaseDialog shuffleTutorial = new SimpleDialog(screen);
                        screen.activeDialog = shuffleTutorial;
                        shuffleTutorial.step = 3;
                        screen.stage.root.addActor(shuffleTutorial);
                        screen.activeDialog.highlightTarget(screen.shuffleButton, 2);
                        screen.activeDialog.placeArrow(180.0F);
                        screen.activeDialog.setMessage(LocalizedStrings.get("shuffle_tutorial"));
                        Actor textBox = screen.activeDialog.textPanel;
                        Actor wheel = screen.letterWheel;
                        // The text box's top is lined up with the wheel's top. A wheel at y 100
                        // with height 400 and a box of height 80 puts the box at y 420.
                        textBox.setY(wheel.y + wheel.height - textBox.height);
                    } else if (step == 3 && level == 2) {
                        BaseDialog singleTutorial = new SimpleDialog(screen);
                        screen.activeDialog = singleTutorial;
                        singleTutorial.step = 4;
                        screen.stage.root.addActor(singleTutorial);
                        screen.activeDialog.highlightTarget(screen.singleHintButton, 2);
                        screen.activeDialog.placeArrow(0.0F);
                        screen.activeDialog.setMessage(LocalizedStrings.get("single_random_hint_tutorial"));
                    } else if (step == 4 && level == 3) {
                        BaseDialog fingerTutorial = new SimpleDialog(screen);
                        screen.activeDialog = fingerTutorial;
                        fingerTutorial.step = 5;
                        screen.stage.root.addActor(fingerTutorial);
                        screen.activeDialog.highlightTarget(screen.fingerHintButton, 2);
                        screen.activeDialog.placeArrow(0.0F);
                        screen.activeDialog.setMessage(LocalizedStrings.get("finger_hint_tutorial"));
                    }
                }
            }
            // The controller's onLevelStarted hook runs 0.5 seconds later as a board action,
            // whichever tutorial was opened.
            screen.board.addAction(new SequenceAction(Actions.delay(0.5F), Actions.run(screen.levelController.onLevelStarted)));
            HintOverlayScreen singleHint = screen.singleHintButton;
            singleHint.icon.actions.clear();
            singleHint.icon.setRotation(0.0F);
            // Any wiggle left from an earlier level is cleared and the wiggle becomes the idle
            // action. Idle counting resumes here only when no tutorial dialog is open.
            IdleHint.action = screen.wiggleHintRunnable;
            if (screen.activeDialog == null) {
                IdleHint.stopped = false;
                RewardCountdownPanel panel = screen.rewardPanel;
                if (panel != null) {
                    panel.refresh();
                }
                // The wheel-spin offer from onLevelShown is made only on a level without a
                // booster.
                if (!screen.boosterUsed) {
                    screen.onLevelShown();
                }
            }
            // Buttons and input come back here. The UFO branch below blocks input again for its
            // flight.
            screen.setButtonsDisabled(false);
            screen.stage.root.touchable = 1;
            GameLifecycle platform = screen.game.platform;
            if (platform != null && ((AndroidLauncher) platform).adsEnabled && screen.ufo == null) {
                GameConfig.isAdLevel(screen.levelController.levelState.level);
            } else if (screen.ufo != null) {
                GameStage target = screen.board.findOtherCell(null);
                if (target != null) {
                    // State 7 marks the UFO's target cell. The rocket search in useHint skips
                    // cells in this state.
                    target.tile.state = 7;
                    TutorialLayer flyingUfo = screen.ufo;
                    target.ufo = flyingUfo;
                    screen.stage.root.touchable = 2;
                    flyingUfo.cell = target;
                    flyingUfo.callback = screen.ufoListener;
                    // The UFO starts at the top-left corner of the world (x 0, y at world height)
                    // and is scaled to the cell's width before it flies.
                    float stageHeight = flyingUfo.game.stage.viewport.worldHeight;
                    flyingUfo.setX(0.0F);
                    flyingUfo.setY(stageHeight);
                    // The UFO is scaled by the ratio of the tile's width to its own. For example, 60
                    // over 120 gives 0.5 on both axes.
                    float scale = flyingUfo.cell.width / flyingUfo.width;
                    flyingUfo.setScale(scale, scale);
                    flyingUfo.game.stage.root.addActor(flyingUfo);
                    Vector2 position = flyingUfo.cell.getTouchPoint();
                    float tileX = position.x;
                    Actor tile = flyingUfo.cell;
                    float endX = Floats.mix(tile.width, flyingUfo.width, 0.5F, tileX);
                    position.x = endX;
                    float tileY = position.y;
                    float endY = Floats.mix(tile.height, flyingUfo.height, 0.5F, tileY);
                    position.y = endY;
                    // The path goes from the top-left start through a first control point at x 0
                    // half way down and a second at the end's height, then to the cell. It takes
                    // 1.5 seconds with pow3Out easing.
                    Tween path = new Tween();
                    path.startX = 0.0F;
                    path.startY = stageHeight;
                    float midY = Floats.mix(stageHeight, endY, 0.5F, endY);
                    path.control1X = 0.0F;
                    path.control1Y = midY;
                    path.control2X = Floats.mix(endX, 0.0F, 0.5F, 0.0F);
                    path.control2Y = endY;
                    path.endX = endX;
                    path.endY = endY;
                    path.duration = 1.5F;
                    path.interpolation = Interpolation.pow3Out;
                    // The arrival action is kept on the UFO and reset for reuse. After the path
                    // ends it runs tutorialStartTask.
                    RunnableAction endAction = flyingUfo.arrivalAction;
                    if (endAction == null) {
                        flyingUfo.arrivalAction = new RunnableAction();
                    } else {
                        endAction.reset();
                    }
                    RunnableAction arrival = flyingUfo.arrivalAction;
                    arrival.runnable = flyingUfo.tutorialStartTask;
                    flyingUfo.addAction(Actions.sequence(path, arrival));
                }
            }
        }
    };
    /**
     * Runs after an interstitial ad through UiThreadRunnable. With a UFO that SaveData reports as
     * active, input stays blocked and the UFO is flagged readyToLeave. Otherwise input comes back.
     * In every case the reward panel's icon stops and turns transparent.
     */
    public Runnable afterInterstitialRunnable = new Runnable() {
        @Override
        public void run() {
            GameScreen screen = GameScreen.this;
            if (screen.ufo != null) {
                if (SaveData.isUfoActive()) {
                    screen.ufo.readyToLeave = true;
                } else {
                    screen.stage.root.touchable = 1;
                }
            } else {
                screen.stage.root.touchable = 1;
            }
            RewardCountdownPanel panel = screen.rewardPanel;
            if (panel != null) {
                panel.icon.clearActions();
                panel.icon.color.a = 0.0F;
            }
        }
    };
    /**
     * Given to SimpleDialog.fadeOut by closePointerTutorial. It drops the dialog reference, which
     * lets resumeAfterPopup restart the idle timer, and refreshes the reward panel.
     */
    public Runnable closeTutorialRunnable = new Runnable() {
        @Override
        public void run() {
            BaseDialog tutorial = GameScreen.this.activeDialog;
            if (tutorial != null) {
                tutorial.remove();
                GameScreen.this.activeDialog = null;
            }
            RewardCountdownPanel panel = GameScreen.this.rewardPanel;
            if (panel != null) {
                panel.refresh();
            }
        }
    };
    /**
     * Builds and animates the level-complete screen, hands off to an interstitial on ad levels,
     * and adds the level's combo coins to the saved balance.
     */
    public Runnable levelCompleteRunnable = new Runnable() {
        @Override
        public void run() {
            GameScreen screen = GameScreen.this;
            GameApp wordGame = screen.game;
            if (wordGame != null) {
                GameLifecycle platform = wordGame.platform;
                // An interstitial is used only when ads are on, the level is an ad level and an ad
                // is loaded. Input stays blocked (2) until afterInterstitialRunnable allows it
                // again.
                if (platform != null && ((AndroidLauncher) platform).adsEnabled
                        && GameConfig.isAdLevel(screen.levelController.levelState.level)) {
                    AndroidLauncher activity = (AndroidLauncher) screen.game.platform;
                    if (activity.interstitialAd != null) {
                        activity.runOnUiThread(new UiThreadRunnable(activity, screen.afterInterstitialRunnable));
                        screen.stage.root.touchable = 2;
                    }
                }
            }
            // A modal scene on top of the screen stack is closed at once, so it does not sit over
            // the complete screen.
            if (screen.screenStack.size() > 0) {
                Finishable top = screen.screenStack.peek();
                if (top instanceof ModalScene) {
                    ((ModalScene) top).closeImmediately();
                }
            }
            // The complete screen is built once. Its onFinished sends the last level to
            // ResultScreen. On any other level it refreshes the HUD coins, loads the next level
            // and hides the complete screen.
            if (screen.levelComplete == null) {
                Viewport view;
                screen.levelComplete = new LevelCompleteScreen(screen, (view = screen.stage.viewport).worldWidth, view.worldHeight);
                screen.levelComplete.onFinished = new Runnable() {
                    @Override
                    public void run() {
                        GameScreen owner = GameScreen.this;
                        if (owner.levelController.levelState.level == LocalizedStrings.current.lastLevel) {
                            GameApp currentGame = owner.game;
                            currentGame.setScreen(new ResultScreen(currentGame));
                        } else {
                            owner.hudBar.coinCounter.setCoins(DeviceInfo.getCoins());
                            owner.levelController.loadLevel();
                            owner.levelComplete.remove();
                            owner.levelComplete.visible = false;
                        }
                    }
                };
            }
            screen.stage.root.addActor(screen.levelComplete);
            Actor completeActor = screen.levelComplete;
            completeActor.visible = true;
            completeActor.color.a = 1.0F;
            // The balance is read before the reward is added, and coins + score is written near
            // the end. With 500 coins and a score of 30 the saved balance becomes 530.
            int coins = DeviceInfo.getCoins();
            LevelCompleteScreen completeScreen = screen.levelComplete;
            int reward = screen.score;
            int level = screen.levelController.levelState.level;
            // On the last level the next button reads "back", and a "to be continued" group sized
            // to its label is centered and placed 1.5 label heights below the button. A button at
            // y 200 with a label 40 high gives y 140.
            if (level == LocalizedStrings.current.lastLevel) {
                String backText = LocalizedStrings.get("back");
                completeScreen.nextLevelButton.label.setText(backText);
                Label.LabelStyle style = new Label.LabelStyle();
                style.font = screen.game.assets.get(Keys.GAME_FONT, BitmapFont.class);
                style.fontColor = ColorPalette.levelCompleteText;
                Label label = new Label(LocalizedStrings.get("to_be_continued"), style);
                (completeScreen.endGroup = new Group()).addActor(label);
                completeScreen.endGroup.setWidth(label.getPrefWidth());
                completeScreen.endGroup.setHeight(label.getPrefHeight());
                completeScreen.endGroup.setOrigin(Align.center);
                Group endGroup = completeScreen.endGroup;
                DeltaScaler.applyScaledDelta(completeScreen.width, endGroup.width, 0.5F, endGroup);
                Actor endGroupActor = completeScreen.endGroup;
                endGroupActor.setY(completeScreen.nextLevelButton.y - endGroupActor.height * 1.5F);
                completeScreen.addActor(completeScreen.endGroup);
            }
            String background = ColorPalette.getLevelBackgroundPath(SaveData.getBackgroundId());
            // A missing background texture is queued and finishLoading() blocks until it is ready,
            // so the complete screen never shows without it.
            if (!screen.game.assets.isLoaded(background)) {
                screen.game.assets.load(background, Texture.class);
                screen.game.assets.manager.finishLoading();
            }
            // Rays, content group, inner rays, sparkles and frame are created once and kept on
            // completeScreen. Only their actions and the title are set up again on each
            // completion.
            if (completeScreen.rays == null) {
                (completeScreen.rays = new Image(Assets.boxRays)).setOrigin(Align.center);
                // The rays are scaled to span the screen width, or 95% of it on tablets. A
                // 720-wide screen and 600-wide rays give 1.2, or 1.14 on a tablet.
                completeScreen.rays.setScale(completeScreen.width * (DeviceInfo.isTablet() ? 0.95F : 1.0F) / completeScreen.rays.width);
            }
            if (completeScreen.content == null) {
                Group content = completeScreen.content = new Group();
                Actor rays = completeScreen.rays;
                content.setSize(rays.width, rays.height);
                completeScreen.content.setOrigin(Align.center);
                DeltaScaler.applyScaledDelta(completeScreen.width, completeScreen.rays.width, 0.5F, completeScreen.content);
                Actor contentActor = completeScreen.content;
                // The content sits at 60% of the free vertical space. A height of 1280 with
                // content 600 high puts it at y 408. Its scale starts at 0 so the pop-in below can
                // grow it.
                contentActor.setY((completeScreen.height - contentActor.height) * 0.6F);
                completeScreen.content.setScale(0.0F);
                completeScreen.addActor(completeScreen.content);
                completeScreen.content.addActor(completeScreen.rays);
                completeScreen.content.touchable = 2;
            }
            if (completeScreen.innerRays == null) {
                (completeScreen.innerRays = new Image(Assets.boxRays)).setOrigin(Align.center);
                // The inner rays take 0.8 of the outer rays' scale and are centered vertically in
                // the content group.
                completeScreen.innerRays.setScale(completeScreen.rays.scaleX * 0.8F);
                DeltaScaler.applyScaledDelta(completeScreen.content.width, completeScreen.rays.width, 0.5F, completeScreen.innerRays);
                Actor innerRays = completeScreen.innerRays;
                innerRays.setY((completeScreen.content.height - innerRays.height) * 0.5F);
                completeScreen.content.addActor(completeScreen.innerRays);
            }
            // The ray actions are created once and reused. The inner rays repeat the outer setup
            // with amount at -360 instead of 360.
            TemporalAction raysRotation = completeScreen.raysRotation;
            if (raysRotation == null) {
                completeScreen.raysRotation = new RotateByAction();
            } else {
                raysRotation.reset();
            }
            RotateByAction rotation = completeScreen.raysRotation;
            rotation.amount = 360.0F;
            rotation.duration = 20.0F;
            DelegateAction raysRepeat = completeScreen.raysRepeat;
            if (raysRepeat == null) {
                completeScreen.raysRepeat = new RepeatAction();
            } else {
                raysRepeat.reset();
            }
            RepeatAction repeat = completeScreen.raysRepeat;
            // One full turn every 20 seconds, repeated forever. The outer and inner rays turn in
            // opposite directions.
            repeat.repeatCount = RepeatAction.FOREVER;
            repeat.action = completeScreen.raysRotation;
            completeScreen.rays.addAction(repeat);
            TemporalAction innerRotation = completeScreen.innerRaysRotation;
            if (innerRotation == null) {
                completeScreen.innerRaysRotation = new RotateByAction();
            } else {
                innerRotation.reset();
            }
            RotateByAction reverseRotation = completeScreen.innerRaysRotation;
            reverseRotation.amount = -360.0F;
            reverseRotation.duration = 20.0F;
            DelegateAction innerRepeat = completeScreen.innerRaysRepeat;
            if (innerRepeat == null) {
                completeScreen.innerRaysRepeat = new RepeatAction();
            } else {
                innerRepeat.reset();
            }
            RepeatAction reverseRepeat = completeScreen.innerRaysRepeat;
            reverseRepeat.repeatCount = RepeatAction.FOREVER;
            reverseRepeat.action = completeScreen.innerRaysRotation;
            completeScreen.innerRays.addAction(reverseRepeat);
            if (completeScreen.sparkles == null) {
                // The sparkle layer is an inner-class instance bound to completeScreen and is
                // added to the content group once.
                LevelCompleteScreen.ParticleLayer sparkles = completeScreen.sparkles = completeScreen.new ParticleLayer();
                completeScreen.content.addActor(sparkles);
            }
            if (completeScreen.frame == null) {
                (completeScreen.frame = new Image(Assets.cup)).setScale(completeScreen.rays.scaleX);
                Actor frame = completeScreen.frame;
                frame.setX((completeScreen.content.width - frame.width * frame.scaleX) * 0.5F);
                Actor frameActor = completeScreen.frame;
                frameActor.setY((completeScreen.content.height - frameActor.height * frameActor.scaleY) * 0.5F);
                completeScreen.content.addActor(completeScreen.frame);
            }
            TextureAtlas atlas = screen.game.assets.get(Keys.UI_ATLAS, TextureAtlas.class);
            (completeScreen.title = new Image(atlas.findRegion("level_clear_" + LocalizedStrings.current.code)))
                    .setScale(completeScreen.frame.scaleX);
            Actor title = completeScreen.title;
            title.setX((completeScreen.content.width - title.width * title.scaleX) * 0.5F);
            Actor frame = completeScreen.frame;
            // The title sits inside the banner at the bottom of the frame.
            float bannerHeight = frame.height * 0.180487F;
            Actor titleActor = completeScreen.title;
            float frameY = frame.y;
            // The title's placement is taken from the banner strip of the frame. For example, with
            // frame height 400 the banner is about 72.2, and a title with height 40 sits (72.2 - 40)
            // times 0.85, about 27.4, above frame y.
            titleActor.setY((bannerHeight - titleActor.height) * 0.85F + frameY);
            // With combo coins, the HUD's coin counter is moved under the complete screen at the
            // same place on screen. A HUD at (0, 1280) of height 100 and a counter at (500, 20)
            // put it at (500, 1200).
            if (reward > 0) {
                Actor coinCounter = screen.hudBar.coinCounter;
                // coinX and coinY are captured before remove() is called on the counter, because they
                // are used afterward to place it under completeScreen.
                completeScreen.anchorX = coinCounter.x;
                completeScreen.anchorY = coinCounter.y;
                coinCounter.remove();
                screen.hudBar.coinCounter.setOrigin(Align.center);
                Hud hud = screen.hudBar;
                hud.coinCounter.setPosition(hud.x + completeScreen.anchorX, hud.y + completeScreen.anchorY - hud.height);
                completeScreen.addActor(screen.hudBar.coinCounter);
                String comboText = LocalizedStrings.format("combo_earned", reward);
                GameScreen owner = screen;
                // The combo label is shown only while the coin counter is not busy. It is built
                // once and later reused, with its text replaced and its group made visible again.
                if (!owner.hudBar.coinCounter.busy) {
                    Label comboLabel = completeScreen.comboLabel;
                    if (comboLabel == null) {
                        Label.LabelStyle style = new Label.LabelStyle(owner.game.assets.get(Keys.GAME_FONT, BitmapFont.class), ColorPalette.comboEarnedText);
                        completeScreen.comboLabel = new Label(comboText, style);
                        (completeScreen.comboGroup = new Group()).addActor(completeScreen.comboLabel);
                        completeScreen.addActor(completeScreen.comboGroup);
                    } else {
                        comboLabel.setText(comboText);
                        Actor group = completeScreen.comboGroup;
                        group.visible = true;
                        group.getColor().a = 1.0F;
                    }
                    // The object obtained with Pools.obtain is passed back through Pools.free once its
                    // width and height have been read. Every obtain call in this file is paired with a free call
                    // this way.
                    GlyphLayout glyphs = Pools.obtain(GlyphLayout.class);
                    glyphs.setText(completeScreen.comboLabel.style.font, comboText);
                    // The group is sized to the measured text and starts at scale 0, so the pop-in
                    // grows it from its center.
                    completeScreen.comboGroup.setSize(glyphs.width, glyphs.height);
                    Pools.free(glyphs);
                    completeScreen.comboGroup.setOrigin(Align.center);
                    completeScreen.comboGroup.setScale(0.0F);
                    Group group = completeScreen.comboGroup;
                    DeltaScaler.applyScaledDelta(completeScreen.width, group.width, 0.5F, group);
                    Actor button = completeScreen.nextLevelButton;
                    float buttonTop = button.y + button.height;
                    Actor groupActor = completeScreen.comboGroup;
                    // The combo group is centered vertically on a point that Floats.mix derives
                    // from the content's y and the top of the next button.
                    groupActor.setY(Floats.mix(completeScreen.content.y, buttonTop, 0.5F, buttonTop) - groupActor.height * 0.5F);
                }
            }
            // The counter pops in only when it was moved under the complete screen above, which
            // happens only with a positive reward.
            if (screen.hudBar.coinCounter.parent.equals(completeScreen)) {
                DeviceInfo.popIn(screen.hudBar.coinCounter, 0.0F, null);
            }
            // The pop-ins are staggered. With a combo group they start at 0.1, 0.2, 0.3 (button)
            // and 0.4 (end group). Without one they start at 0.1, 0.2 and 0.3. The button's pop-in
            // carries a DelayedAction for the reward.
            DeviceInfo.popIn(completeScreen.content, 0.1F, null);
            Group comboGroup = completeScreen.comboGroup;
            float delay;
            if (comboGroup != null) {
                delay = 0.2F;
                DeviceInfo.popIn(comboGroup, 0.2F, null);
            } else {
                delay = 0.1F;
            }
            float buttonDelay = delay + 0.1F;
            DeviceInfo.popIn(completeScreen.nextLevelButton, buttonDelay, new DelayedAction(completeScreen, reward));
            Group endGroup = completeScreen.endGroup;
            if (endGroup != null) {
                DeviceInfo.popIn(endGroup, buttonDelay + 0.1F, null);
            }
            completeScreen.stage.root.touchable = 1;
            DeviceInfo.setCoins(coins + screen.score);
            // The combo display is reset for the next level, and the panel is shifted left by its
            // own width.
            if (screen.comboPanel != null) {
                LevelPanel panel = screen.hudBar.levelPanel;
                panel.comboLabel.setText(LocalizedStrings.format("combo_top", 0));
                panel.comboActive = false;
                panel.comboProgress = 0.0F;
                Actor comboPanelActor = screen.comboPanel;
                comboPanelActor.setX(-comboPanelActor.width);
            }
        }
    };
    // Wiggles the single hint button to draw attention after a period of inactivity.
    public Runnable wiggleHintRunnable = new Runnable() {
        @Override
        public void run() {
            HintOverlayScreen button = GameScreen.this.singleHintButton;
            button.icon.actions.clear();
            // Each rotate action is kept on the button and reset for reuse. One loop turns -20
            // over 0.1 s, +40 over 0.2, -40 over 0.2, then rotates back to 0 over 0.1 and pauses 5
            // s: 5.6 s per loop. It repeats forever until stopIdleHint or levelStartRunnable
            // clears the icon's actions.
            TemporalAction left = button.wiggleLeft;
            if (left == null) {
                button.wiggleLeft = new RotateByAction();
            } else {
                left.reset();
            }
            RotateByAction wiggleLeft = button.wiggleLeft;
            wiggleLeft.amount = -20.0F;
            wiggleLeft.duration = 0.1F;
            TemporalAction right = button.wiggleRight;
            if (right == null) {
                button.wiggleRight = new RotateByAction();
            } else {
                right.reset();
            }
            RotateByAction wiggleRight = button.wiggleRight;
            wiggleRight.amount = 40.0F;
            wiggleRight.duration = 0.2F;
            TemporalAction back = button.wiggleBack;
            if (back == null) {
                button.wiggleBack = new RotateByAction();
            } else {
                back.reset();
            }
            RotateByAction wiggleBack = button.wiggleBack;
            wiggleBack.amount = -40.0F;
            wiggleBack.duration = 0.2F;
            TemporalAction reset = button.wiggleReset;
            if (reset == null) {
                button.wiggleReset = new RotateToAction();
            } else {
                reset.reset();
            }
            // The relative turns add up to -20 degrees, so this absolute RotateTo brings the icon
            // back to 0 in each loop before the pause.
            RotateToAction wiggleReset = button.wiggleReset;
            wiggleReset.end = 0.0F;
            wiggleReset.duration = 0.1F;
            DelegateAction pause = button.wigglePause;
            if (pause == null) {
                button.wigglePause = new DelayAction();
            } else {
                pause.reset();
            }
            DelayAction wigglePause = button.wigglePause;
            wigglePause.duration = 5.0F;
            button.icon.addAction(Actions.forever(new SequenceAction(button.wiggleLeft, button.wiggleRight, button.wiggleBack,
                    button.wiggleReset, wigglePause)));
        }
    };
    /**
     * Attached to the HUD home button by initHud. Input is blocked, the level animates out, and
     * the callback given to hideLevel switches to ResultScreen once the last widget is gone.
     */
    public ChangeListener homeClickListener = new ChangeListener() {
        @Override
        public void changed(ChangeListener.ChangeEvent event, Actor actor) {
            GameScreen screen = GameScreen.this;
            screen.stage.root.touchable = 2;
            screen.hideLevel(new Runnable() {
                @Override
                public void run() {
                    ResultScreen home = new ResultScreen(GameScreen.this.game);
                    GameScreen.this.game.setScreen(home);
                }
            });
        }
    };

    /**
     * Spends a hint of the given type. A free count is used first. At count 0 the price is taken
     * from coins (100 single, 300 multi, 200 finger, 200 rocket) if there are enough. With too few
     * coins a rewarded video is offered when that is enabled. Input is blocked at the start, and
     * each branch or revealTiles allows it again.
     */
    public static void useHint(GameScreen screen, RewardType type) {
        screen.stage.root.touchable = 2;
        screen.stopIdleHint();
        int coins = DeviceInfo.getCoins();
        WordEntry revealedWord = null;
        int count;
        boolean allowed;
        if (type == RewardType.SINGLE_RANDOM_REVEAL) {
            count = DeviceInfo.getSingleRevealCount();
            if (count == 0) {
                if (coins < 100) {
                    allowed = false;
                } else {
                    int left = coins - 100;
                    DeviceInfo.setCoins(left);
                    screen.hudBar.coinCounter.setCoins(left);
                    allowed = true;
                }
            } else {
                allowed = true;
            }
            if (allowed) {
                WordBoard crossword = screen.board;
                HintOverlayScreen hintButton = screen.singleHintButton;
                // A single hint opens one free cell that findOtherCell picks. selectedCells is
                // replaced with just that cell before revealTiles runs.
                GameStage tile = crossword.findOtherCell(null);
                if (tile != null) {
                    crossword.selectedCells.clear();
                    crossword.selectedCells.add(tile);
                    crossword.gameScreen.revealTiles(crossword.selectedCells, hintButton);
                }
                // When no cell is free the reveal never starts, so the coins are refunded and
                // input is allowed here. revealTiles is what allows it in the other case.
                if (tile == null) {
                    refundHint(screen, count, coins);
                    screen.stage.root.touchable = 1;
                } else {
                    // Only a free count is lowered. showCount gets the count after the change,
                    // which stays 0 when the hint was paid for.
                    if (count > 0) {
                        count--;
                        DeviceInfo.setSingleRevealCount(count);
                    }
                    screen.singleHintButton.showCount(count);
                }
            }
        } else if (type == RewardType.MULTI_RANDOM_REVEAL) {
            count = DeviceInfo.getMultiRevealCount();
            if (count == 0) {
                if (coins < 300) {
                    allowed = false;
                } else {
                    int left = coins - 300;
                    DeviceInfo.setCoins(left);
                    screen.hudBar.coinCounter.setCoins(left);
                    allowed = true;
                }
            } else {
                allowed = true;
            }
            if (allowed) {
                WordBoard crossword = screen.board;
                HintOverlayScreen hintButton = screen.multiHintButton;
                int level = screen.levelController.levelState.level;
                // Tiles per multi hint grow with the level: 3 below 100, 4 below 500, 5 up to 2999
                // and 6 from 3000. Level 250 reveals 4.
                int tilesToReveal = 5;
                if (level < 100) {
                    tilesToReveal = 3;
                } else if (level < 500) {
                    tilesToReveal = 4;
                } else if (level >= 3000) {
                    tilesToReveal = 6;
                }
                crossword.takeFreeCells(tilesToReveal);
                // The cells picked by takeFreeCells are read back from selectedCells. An empty
                // result refunds and allows input, just as in the single case.
                gdx.utils.Array<GameStage> selected = crossword.selectedCells;
                if (selected.size > 0) {
                    crossword.gameScreen.revealTiles(selected, hintButton);
                }
                if (crossword.selectedCells.size <= 0) {
                    refundHint(screen, count, coins);
                    screen.stage.root.touchable = 1;
                } else {
                    if (count > 0) {
                        count--;
                        DeviceInfo.setMultiRevealCount(count);
                    }
                    screen.multiHintButton.showCount(count);
                }
            }
        } else if (type == RewardType.FINGER_REVEAL) {
            // The finger hint only checks its free count and never lowers it here. When allowed,
            // the overlay built once is shown, pushed on the screen stack and placed under the
            // board, which is raised above it, then it fades in and runs showHintTask.
            if (DeviceInfo.getFingerRevealCount() == 0) {
                if (coins < 200) {
                    allowed = false;
                } else {
                    int left = coins - 200;
                    DeviceInfo.setCoins(left);
                    screen.hudBar.coinCounter.setCoins(left);
                    allowed = true;
                }
            } else {
                allowed = true;
            }
            if (allowed) {
                screen.board.touchEnabled = true;
                if (screen.fingerOverlay == null) {
                    TextureAtlas atlas = screen.game.assets.get(Keys.UI_ATLAS, TextureAtlas.class);
                    Viewport view;
                    screen.fingerOverlay = new TutorialScene((view = screen.stage.viewport).worldWidth, view.worldHeight, atlas.findRegion("close"),
                            screen.fingerHintButton, screen.board, screen);
                }
                Actor overlay = screen.fingerOverlay;
                overlay.visible = true;
                screen.stage.root.addActor(overlay);
                screen.board.setZIndex(screen.fingerOverlay.getZIndex() + 1);
                TutorialScene fingerOverlay = screen.fingerOverlay;
                fingerOverlay.screen.screenStack.push(fingerOverlay);
                fingerOverlay.fadeInAction.reset();
                fingerOverlay.showHintAction.reset();
                fingerOverlay.hintSequence.reset();
                fingerOverlay.showHintAction.runnable = fingerOverlay.showHintTask;
                fingerOverlay.hintSequence.addAction(fingerOverlay.fadeInAction);
                fingerOverlay.hintSequence.addAction(fingerOverlay.showHintAction);
                fingerOverlay.addAction(fingerOverlay.hintSequence);
            }
        } else if (type == RewardType.ROCKET_REVEAL) {
            count = DeviceInfo.getRocketCount();
            if (count == 0) {
                if (coins < 200) {
                    allowed = false;
                } else {
                    int left = coins - 200;
                    DeviceInfo.setCoins(left);
                    screen.hudBar.coinCounter.setCoins(left);
                    allowed = true;
                }
            } else {
                allowed = true;
            }
            if (allowed) {
                // The level's words are shuffled, so each rocket picks a random eligible word
                // rather than the first in the layout.
                BoardGrid layout = screen.levelController.levelState.layout;
                WordBoard crossword = screen.board;
                gdx.utils.Array<WordEntry> words = layout.getWords(false);
                words.shuffle();
                gdx.utils.Array.ArrayIterator<WordEntry> wordIterator = words.iterator();
                WordEntry target;
                // Finds an unrevealed word whose tiles carry no special item.
                search:
                while (true) {
                    if (!wordIterator.hasNext()) {
                        target = null;
                        break;
                    }
                    target = wordIterator.next();
                    if (!target.revealed) {
                        gdx.utils.Array.ArrayIterator<GameStage> tileIterator = crossword.getCellsInLine(target).iterator();
                        boolean free = true;
                        while (tileIterator.hasNext()) {
                            int state = tileIterator.next().tile.state;
                            // A word is skipped if any of its cells has state 4, 5, 6, 7 or 8.
                            // This file assigns 5, 6, 7 and 8 to the bomb, gold pack, UFO target
                            // and monster cells.
                            if (state == 4 || state == 8 || state == 6 || state == 7 || state == 5) {
                                free = false;
                                break;
                            }
                        }
                        if (free) {
                            break search;
                        }
                    }
                }
                if (target != null) {
                    screen.stage.root.touchable = 2;
                    // The word is marked and saved as revealed before the rocket flies, and the
                    // rocket is raised above the wheel so it draws over it.
                    target.revealed = true;
                    SaveData.saveRevealedWord(target.id);
                    if (screen.rocket.getZIndex() <= screen.letterWheel.getZIndex()) {
                        screen.rocket.setZIndex(screen.letterWheel.getZIndex() + 1);
                    }
                    gdx.utils.Array<GameStage> tiles = screen.board.getCellsInLine(target);
                    LevelScreen rocketActor = screen.rocket;
                    int direction = target.direction;
                    rocketActor.targetCells = tiles;
                    rocketActor.direction = direction;
                    GameStage first = tiles.get(0);
                    Vector2 position = first.getTouchPoint();
                    Tween flight = new Tween();
                    flight.duration = 2.0F;
                    flight.interpolation = Interpolation.sine;
                    float startX = rocketActor.x;
                    float startY = rocketActor.y;
                    flight.startX = startX;
                    flight.startY = startY;
                    // Direction 1 flies level across the word's row, past the right edge (world
                    // width plus rocket width). Any other direction flies up the word's column to
                    // just above the top. Both take 2 seconds with sine easing, then run the
                    // rocket's launchSequence.
                    if (direction == 1) {
                        float pathX = -first.width;
                        float tileY = position.y;
                        float pathY = Floats.mix(first.height, rocketActor.height, 0.5F, tileY);
                        flight.control1X = pathX;
                        flight.control1Y = pathY;
                        flight.control2X = pathX;
                        flight.control2Y = pathY;
                        flight.endX = rocketActor.stage.viewport.worldWidth + rocketActor.width;
                        flight.endY = pathY;
                    } else {
                        float tileX = position.x;
                        float pathX = Floats.mix(first.width, rocketActor.width, 0.5F, tileX);
                        flight.control1X = pathX;
                        flight.control1Y = startY;
                        flight.control2X = pathX;
                        flight.control2Y = startY;
                        float endY = rocketActor.stage.viewport.worldHeight + rocketActor.height;
                        flight.endX = pathX;
                        flight.endY = endY;
                    }
                    RunnableAction done = new RunnableAction();
                    done.runnable = rocketActor.launchSequence;
                    rocketActor.addAction(new SequenceAction(flight, done));
                    if (!GameSettings.muted) {
                        screen.game.assets.get("sfx/rocket.mp3", Sound.class).play(1.0F);
                    }
                    revealedWord = target;
                }
                // A free rocket is used up only when a target word was found. If no word is free,
                // a toast is shown, nothing is charged from the count and paid coins come back.
                if (revealedWord != null) {
                    if (count > 0) {
                        count--;
                        DeviceInfo.setRocketCount(count);
                    }
                    screen.rocketButton.showCount(count);
                } else {
                    refundHint(screen, count, coins);
                    screen.showMessage(LocalizedStrings.get("not_available_for_rocket"));
                    screen.stage.root.touchable = 1;
                }
            }
        } else {
            allowed = true;
        }
        // A refused hint offers a rewarded video only when the platform has rewarded ads enabled.
        if (!allowed) {
            GameLifecycle platform = screen.game.platform;
            if (platform != null && ((AndroidLauncher) platform).rewardedAdsEnabled) {
                screen.offerRewardedAd(false);
            }
        }
        // A reveal or a rocket lifts the block itself when its animation ends.
        if (!allowed || type == RewardType.FINGER_REVEAL) {
            screen.stage.root.touchable = 1;
        }
    }

    /** Gives back the coins a paid hint took when it found nothing to open. */
    static void refundHint(GameScreen screen, int count, int coins) {
        // A count of 0 means the hint was paid for, and coins still holds the balance from before
        // the charge, so writing it back undoes the charge. A paid single hint at 250 coins goes
        // to 150 and is restored to 250. A free use refunds nothing.
        if (count == 0) {
            DeviceInfo.setCoins(coins);
            screen.hudBar.coinCounter.setCoins(coins);
        }
    }

    /**
     * Only pointer tutorials (SimpleDialog, steps 3 to 5) close here. The saved tutorial step
     * advances before the fade-out, and closeTutorialRunnable then removes the dialog.
     */
    public static void closePointerTutorial(GameScreen screen) {
        BaseDialog tutorial = screen.activeDialog;
        if (tutorial != null && tutorial instanceof SimpleDialog) {
            SaveData.advanceTutorial();
            ((SimpleDialog) screen.activeDialog).fadeOut(screen.closeTutorialRunnable, true);
        }
    }

    /**
     * Flies one orb per tile from the source to the tile, then shows the tile's letter. Each
     * tile's state is set to 2 and saved before its animation, so the reveal is kept even if the
     * animation never ends. With an empty array nothing flies, and input stays as the caller left
     * it.
     */
    public void revealTiles(gdx.utils.Array<GameStage> tiles, Actor source) {
        if (!GameSettings.muted) {
            game.assets.get("sfx/hint.mp3", Sound.class).play(0.5F);
        }
        // When the source is a board cell (the finger hint), the orbs start from the finger hint
        // button instead. The first tile's backdrop is also tinted back to its backdropTint over
        // 1.2 seconds. That path reads tiles.get(0), so it expects at least one tile.
        if (source instanceof GameStage) {
            source = fingerHintButton;
            GameStage first = tiles.get(0);
            if (first.backdrop != null) {
                Color flash = first.restoreTint = Pools.obtain(Color.class);
                Color base = first.backdropTint;
                flash.set(base.r, base.g, base.b, base.a);
                first.backdrop.addAction(Actions.color(first.restoreTint, 1.2F));
            }
        }
        for (int i = 0; i < tiles.size; i++) {
            GameStage tile = tiles.get(i);
            BoardTile cell = tile.tile;
            cell.state = 2;
            SaveData.saveTileState(cell.column, cell.row, 2);
            SparkleEffect orb = new SparkleEffect();
            tile.hintBubble = orb;
            float sourceX = source.x;
            // Orbs start centered on the source. For example, a source at x 20 with width 80 has
            // its center at 60, and an orb with width 40 starts at 40.
            float centerX = source.width * 0.5F + sourceX;
            float orbWidth = orb.width;
            float startX = centerX - orbWidth * 0.5F;
            float sourceY = source.y;
            float startY = source.height * 0.5F + sourceY - orbWidth * 0.5F;
            orb.setPosition(startX, startY);
            Vector2 position = tile.getTouchPoint();
            // The inset centers the orb on the tile. An orb width of 40 on a tile width of 60 gives an
            // inset of -10, so the orb ends 10 units in from the tile's corner.
            float inset = (orb.width - tile.width) * 0.5F;
            stage.root.addActor(orb);
            // Each orb is placed just below the single hint button in drawing order.
            int zIndex = singleHintButton.getZIndex();
            boolean last = true;
            orb.setZIndex(zIndex - 1);
            Tween move = new Tween();
            move.duration = 0.7F;
            move.startX = startX;
            move.startY = startY;
            move.control1X = startX;
            move.control1Y = startY;
            // The second control point sits at the horizontal center of the world at the source's
            // height, so the orbs curve through the middle before landing.
            float midX = stage.viewport.worldWidth * 0.5F;
            float controlY = source.y;
            move.control2X = midX;
            move.control2Y = controlY;
            float endX = position.x - inset;
            float endY = position.y - inset;
            move.endX = endX;
            move.endY = endY;
            move.interpolation = Interpolation.sine;
            // Only the last orb's finish resets the idle timer, tells the controller which tiles
            // opened and allows input, so these happen once per reveal.
            if (i != tiles.size - 1) {
                last = false;
            }
            RunnableAction finish = new RunnableAction();
            boolean isLast = last;
            finish.runnable = new Runnable() {
                @Override
                public void run() {
                    tile.updateLetter();
                    tile.refreshForState();
                    tile.setHighlight(null);
                    SparkleEffect bubble = tile.hintBubble;
                    if (bubble != null) {
                        bubble.sparkles.clear();
                        tile.hintBubble.remove();
                        tile.hintBubble = null;
                    }
                    if (isLast) {
                        GameScreen.this.resetIdleTimer();
                        GameScreen.this.levelController.onTilesRevealed(tiles);
                        GameScreen.this.stage.root.touchable = 1;
                    }
                }
            };
            orb.addAction(new SequenceAction(move, Actions.fadeOut(0.05F), finish));
        }
    }

    /**
     * Centers the feedback popup horizontally and puts it one step above the higher of the wheel
     * and the board.
     */
    public final void createFeedbackPopup() {
        FeedbackScreen panel = new FeedbackScreen(this);
        feedbackPopup = panel;
        panel.setX((stage.viewport.worldWidth - panel.width) * 0.5F);
        feedbackPopup.setZIndex(Math.max(letterWheel.getZIndex(), board.getZIndex()) + 1);
    }

    /**
     * Lays out one level from levelData and staggers its widgets in. Wheel, answer bar, board,
     * shuffle button, hint buttons, rocket and reward panel are built on the first level only.
     * Letters, cells, colors, locks and boosters are set up on every call. Buttons stay disabled
     * until levelStartRunnable enables them.
     */
    public void startLevel(WordSpec levelData) {
        setButtonsDisabled(true);
        char[] letters = levelData.letters;
        // The letter label styles are static and shared by every tile: black when inactive, white
        // when active.
        Label.LabelStyle normalStyle = LetterTile.inactiveStyle;
        normalStyle.fontColor = Color.BLACK;
        LetterTile.activeStyle.fontColor = Color.WHITE;
        if (this.letterWheel == null) {
            app.wheel.WordBoard newWheel = new app.wheel.WordBoard();
            this.letterWheel = newWheel;
            newWheel.screen = this;
            newWheel.setOrigin(Align.center);
            Actor wheelActor = this.letterWheel;
            // The wheel is centered horizontally. It sits at 5% of its height on tablets, or at
            // 20% plus the bottom inset on phones. A height of 500 and an inset of 30 give y 25 on
            // a tablet and 130 on a phone.
            wheelActor.setX((this.stage.viewport.worldWidth - wheelActor.width) * 0.5F);
            Actor placedWheel;
            float wheelY;
            if (DeviceInfo.isTablet()) {
                placedWheel = this.letterWheel;
                wheelY = placedWheel.height * 0.05F;
            } else {
                placedWheel = this.letterWheel;
                wheelY = placedWheel.height * 0.2F + this.game.bottomInset;
            }
            placedWheel.setY(wheelY);
            app.wheel.WordBoard addedWheel = this.letterWheel;
            (addedWheel.levelController = this.levelController).wheel = addedWheel;
            this.stage.root.addActor(addedWheel);
        }
        app.wheel.WordBoard wheel = this.letterWheel;
        Color centerColor = new Color(-77);
        wheel.centerCircle.color.set(centerColor);
        wheel.letters = letters;
        // The first letter's angle depends on the letter count. Counts not listed leave
        // wheel.angle as it was.
        switch (letters.length) {
            case 3:
            case 6:
                wheel.angle = -30.0F;
                break;
            case 4:
                wheel.angle = 90.0F;
                break;
            case 5:
                wheel.angle = -55.0F;
                break;
            case 7:
                wheel.angle = -65.0F;
                break;
            case 8:
            case 10:
                wheel.angle = -90.0F;
                break;
            case 9:
                wheel.angle = -70.0F;
                break;
            default:
                break;
        }
        // Letters are spaced evenly around the circle, with a negative step. Six letters give -60
        // degrees each.
        wheel.angleStep = -1.0F / letters.length * 360.0F;
        float tileScale;
        // Larger sets use smaller tiles, from 0.8 for 4 letters down to 0.6 for 8. Counts not
        // listed keep full size.
        switch (letters.length) {
            case 4:
                tileScale = 0.8F;
                break;
            case 5:
                tileScale = 0.75F;
                break;
            case 6:
                tileScale = 0.7F;
                break;
            case 7:
                tileScale = 0.65F;
                break;
            case 8:
                tileScale = 0.6F;
                break;
            default:
                tileScale = 1.0F;
                break;
        }
        for (int i = 0; i < letters.length; i++) {
            // Tiles come from a pool, so each field a used tile may still hold is set again here:
            // letter, index, wheel, glow, text and selection.
            LetterTile letterTile = PoolHolder.letterPool.obtain();
            char letter = letterTile.letter = letters[i];
            letterTile.index = i;
            letterTile.wheel = wheel;
            letterTile.glowEffect.visible = false;
            letterTile.label.setText("" + letter);
            letterTile.setSelected(false);
            int length = letters.length;
            letterTile.setScale(tileScale);
            Label label = letterTile.label;
            if (label != null) {
                float height = letterTile.height * letterTile.scaleX;
                float fontFactor;
                // The label is sized from the scaled tile height. For example, with 6 letters and
                // height 100 at scaleX 0.7, the target height is 70 times 0.75, which is 52.5.
                switch (length) {
                    case 3:
                        fontFactor = 0.6F;
                        break;
                    case 4:
                        fontFactor = 0.7F;
                        break;
                    case 5:
                    case 6:
                        fontFactor = 0.75F;
                        break;
                    case 7:
                        fontFactor = 0.8F;
                        break;
                    case 8:
                        fontFactor = 0.85F;
                        break;
                    default:
                        fontFactor = 1.0F;
                        break;
                }
                // The font scale maps the label's height onto the target height. A target of 52.5
                // on a label 70 high gives 0.75.
                label.setFontScale(height * fontFactor / label.height);
                GlyphLayout glyphs = Pools.obtain(GlyphLayout.class);
                Label measuredLabel = letterTile.label;
                glyphs.setText(measuredLabel.style.font, measuredLabel.text);
                Label centeredLabel = letterTile.label;
                // The label is centered by its measured text width times the font scale, and
                // vertically by its own height.
                centeredLabel.setX((letterTile.width - glyphs.width * centeredLabel.fontScaleX) * 0.5F);
                Actor labelActor = letterTile.label;
                labelActor.setY((letterTile.height - labelActor.height) * 0.5F);
                Pools.free(glyphs);
            }
            wheel.letterTiles.add(letterTile);
            // Angles are kept in degrees and converted to radians when placed.
            letterTile.angle = wheel.angle * MathUtils.degreesToRadians;
            float center = wheel.originX;
            float radius = wheel.getRadius();
            // The letter's center lies on a circle of the wheel's radius around originX, which is
            // used for both axes. Angle -30, radius 200 and origin 250 give about (423.2, 150).
            // The tile's origin is then taken off so its center lands on that point.
            float letterX = (float) Math.cos(wheel.angle * MathUtils.degreesToRadians) * radius + center;
            float letterY = radius * (float) Math.sin(wheel.angle * MathUtils.degreesToRadians) + center;
            // The angle advances after each letter, so the next one lands one step further around.
            wheel.angle += wheel.angleStep;
            Vector2 lastPosition = wheel.lastLetterPosition;
            lastPosition.x = letterX;
            lastPosition.y = letterY;
            letterTile.setPosition(letterX - letterTile.originX, letterY - letterTile.originY);
            wheel.addActor(letterTile);
        }
        if (this.answerBar == null) {
            ComboBar bar = new ComboBar(this);
            this.answerBar = bar;
            Actor wheelActor = this.letterWheel;
            float wheelTop = wheelActor.y + wheelActor.height;
            // The answer bar is created once, just above the wheel's top, with a gap of 5% of its
            // own height, and is shared with the controller as its combo bar.
            bar.setY(bar.height * 0.05F + wheelTop);
            this.stage.root.addActor(this.answerBar);
            this.levelController.comboBar = this.answerBar;
        }
        this.answerBar.themeColor = GameSettings.themeColorForLevel(this.levelController.levelState.level);
        BoardGrid layout = levelData.layout;
        if (this.board == null) {
            WordBoard newBoard = this.board = new WordBoard();
            this.stage.root.addActor(newBoard);
            this.levelController.board = this.board;
        }
        WordBoard crossword = this.board;
        crossword.selectedColor = GameSettings.themeColorForLevel(this.levelController.levelState.level);
        crossword.color.set(Color.WHITE);
        this.board.normalColor = new Color(-77);
        Viewport view = this.stage.viewport;
        // The board's height limit is the space between the top of the answer bar and the bottom
        // of the HUD. A world height of 1280, a HUD 120 high and a bar top at 700 leave 460.
        float availableHeight = view.worldHeight - this.hudBar.height;
        Actor barActor = this.answerBar;
        float maxHeight = availableHeight - (barActor.y + barActor.height);
        WordBoard grid = this.board;
        float stageWidth = view.worldWidth;
        grid.layout = layout;
        grid.gameScreen = this;
        // A 3% margin on each side: a world width of 720 allows 676.8.
        grid.maxWidth = stageWidth - 0.03F * stageWidth * 2.0F;
        grid.maxHeight = maxHeight;
        grid.cellsByIndex.clear();
        BoardGrid boardLayout = grid.layout;
        BoardTile[][] cells = boardLayout.cells;
        // Cells are built once per layout object and cached on it, so reloading the same layout
        // keeps the cells with their states.
        if (cells == null) {
            boardLayout.cells = new BoardTile[boardLayout.columns][boardLayout.rows];
            Map<Integer, Integer> tileStates = SaveData.getTileStates();
            // Primary words run along a row, one column per letter, each starting at its entry's
            // column and row.
            for (int i = 0; i < boardLayout.primaryWords.size; i++) {
                WordEntry entry = boardLayout.primaryWords.get(i);
                for (int j = 0; j < entry.text.length(); j++) {
                    // Tile states are keyed by (column << 8) | row.
                    int key = ((entry.column + j) << 8) | entry.row;
                    int state = tileStates.containsKey(key) ? tileStates.get(key).intValue() : 0;
                    BoardTile cell = PoolHolder.cellPool.obtain();
                    char letter = entry.text.charAt(j);
                    int column = entry.column + j;
                    int row = entry.row;
                    cell.label = letter;
                    cell.column = column;
                    cell.row = row;
                    cell.vertical = null;
                    cell.horizontal = entry;
                    cell.state = state;
                    boardLayout.cells[column][row] = cell;
                }
            }
            // Secondary words run down from their entry's row (row - j). A cell a primary word
            // already made only gets its vertical entry set, and keeps the state read in the first
            // pass.
            for (int i = 0; i < boardLayout.secondaryWords.size; i++) {
                WordEntry entry = boardLayout.secondaryWords.get(i);
                for (int j = 0; j < entry.text.length(); j++) {
                    int key = (entry.column << 8) | (entry.row - j);
                    int state = tileStates.containsKey(key) ? tileStates.get(key).intValue() : 0;
                    BoardTile[][] gridCells = boardLayout.cells;
                    int column = entry.column;
                    int row = entry.row - j;
                    if (gridCells[column][row] != null) {
                        gridCells[column][row].vertical = entry;
                    } else {
                        BoardTile cell = PoolHolder.cellPool.obtain();
                        char letter = entry.text.charAt(j);
                        cell.label = letter;
                        cell.column = column;
                        cell.row = row;
                        cell.vertical = entry;
                        cell.horizontal = null;
                        cell.state = state;
                        boardLayout.cells[column][row] = cell;
                    }
                }
            }
            cells = boardLayout.cells;
        }
        BoardGrid gridLayout = grid.layout;
        int rows = gridLayout.rows;
        int columns = gridLayout.columns;
        float boardWidth = grid.maxWidth;
        // Cells are square, taking the smaller of width per column, height per row and 15% of the
        // board width. 676.8 over 8 columns gives 84.6, 460 over 6 rows gives about 76.7, and the
        // cap is 101.5, so each cell is about 76.7.
        float cellWidth = boardWidth / columns;
        float cellHeight = grid.maxHeight / rows;
        float size = Math.min(cellWidth >= cellHeight ? cellHeight : cellWidth, boardWidth * 0.15F);
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                BoardTile cell = cells[i][j];
                if (cell != null) {
                    GameStage tile = PoolHolder.tilePool.obtain();
                    Color themeColor = grid.selectedColor;
                    Color tileColor = grid.normalColor;
                    Keys assets = grid.gameScreen.game.assets;
                    tile.setSize(size, size);
                    tile.originY = tile.originX = 0.5F * size;
                    tile.tile = cell;
                    tile.highlightTint = themeColor;
                    tile.backdropTint = tileColor;
                    tile.assets = assets;
                    tile.board = grid;
                    tile.refreshForState();
                    // Column index sets x and row index sets y, so row 0 is at the bottom of the
                    // board.
                    tile.setX(i * size);
                    tile.setY(j * size);
                    Map<Integer, GameStage> views = grid.cellsByIndex;
                    int column = cell.column;
                    // cellsByIndex uses the same row | column << 8 key as the saved tile states.
                    // The shift binds tighter than the bitwise or.
                    views.put(cell.row | column << 8, tile);
                    tile.addListener(grid.touchListener);
                    grid.addActor(tile);
                }
            }
        }
        grid.setWidth(grid.layout.columns * size);
        grid.setHeight(size * grid.layout.rows);
        this.board.setOrigin(Align.center);
        Actor boardActor = this.board;
        boardActor.setX((this.stage.viewport.worldWidth - boardActor.width) * 0.5F);
        Actor comboBarActor = this.answerBar;
        float barTop = comboBarActor.y + comboBarActor.height;
        float space = this.stage.viewport.worldHeight - this.hudBar.height - barTop;
        Actor centeredBoard = this.board;
        // The board is centered in the space between the bar's top and the HUD. With a space of
        // 460 and a board of 400, it sits 30 above the bar.
        centeredBoard.setY((space - centeredBoard.height) * 0.5F + barTop);
        // The board goes one step below the wheel, and the HUD one step above the board.
        this.board.setZIndex(this.letterWheel.getZIndex() - 1);
        this.hudBar.setZIndex(this.board.getZIndex() + 1);
        EffectActor effect = this.effectActor;
        if (effect != null) {
            effect.wheel = this.letterWheel;
            // The emitter, shader and overlay are built once per effect actor. Particle speeds are
            // 0.3% to 0.6% of the world width, 2.16 to 4.32 on a 720 world, with a decay of 0.98.
            if (effect.emitter == null) {
                AndroidGraphics graphics = Gdx.graphics;
                effect.setSize(graphics.width, graphics.height);
                EmitterConfig config = effect.emitterConfig;
                config.rate = 0;
                float effectStageWidth = effect.stage.viewport.worldWidth;
                config.minSpeed = 0.003F * effectStageWidth;
                config.maxSpeed = effectStageWidth * 0.006F;
                config.decay = 0.98F;
                effect.emitter = new ParticleEmitter(effect.wheel, config, 1);
            }
            if (effect.shader == null) {
                effect.shader = effect.assets.get("shader/dial.fsh", ShaderProgram.class);
            }
            if (effect.overlay == null) {
                (effect.overlay = new ShaderOverlay(effect.shader)).setActive(true);
                effect.overlay.setWidth(Gdx.graphics.width);
                effect.overlay.setHeight(Gdx.graphics.height);
                float wheelHeight = effect.wheel.height;
                // The dial diameter goes from world units to screen pixels. A 1080-pixel screen
                // over a 720 world with a wheel 500 high gives 750.
                effect.overlay.setUniform("u_dial_diameter", Gdx.graphics.width / effect.stage.viewport.worldWidth * wheelHeight);
                Actor wheelActor = effect.wheel;
                float wheelY = wheelActor.y;
                // The shader center's y is the wheel's middle as a fraction of world height: (100
                // + 250) / 1280 is about 0.273. x stays at 0.5.
                float centerY = (wheelActor.height * 0.5F + wheelY) / effect.stage.viewport.worldHeight;
                effect.overlay.setUniformVector("u_center", new Vector2(0.5F, centerY));
                effect.addActor(effect.overlay);
            }
        }
        this.letterWheel.applyThemeColor(GameSettings.themeColorForLevel(this.levelController.levelState.level));
        if (this.shuffleButton == null) {
            TextureRegionDrawable upDrawable = new TextureRegionDrawable(Assets.shuffleUp);
            TextureRegionDrawable downDrawable = new TextureRegionDrawable(Assets.shuffleDown);
            (this.shuffleButton = new ImageButton(upDrawable, downDrawable)).setOrigin(Align.center);
            ImageButton button = this.shuffleButton;
            button.transform = true;
            button.setX(this.stage.viewport.worldWidth * 0.03F);
            this.shuffleButton.setY(this.letterWheel.y);
            this.stage.root.addActor(this.shuffleButton);
            this.shuffleButton.addListener(new ShuffleDialsHandler(this));
        }
        this.hudBar.coinCounter.setClickable(false);
        Actor hudActor = this.hudBar;
        float hudY = hudActor.y;
        float stageHeight = this.stage.viewport.worldHeight;
        // The HUD is parked at the top edge so the moveBy of -height at the end slides it down
        // into view.
        if (hudY != stageHeight) {
            hudActor.setY(stageHeight);
        }
        LevelPanel panel = this.hudBar.levelPanel;
        // Levels are shown 1-based. A label at least 90% of the panel width is shrunk to fit. For
        // a 300-wide panel the limit is 270, and text 324 wide gets scale about 0.833.
        int levelNumber = levelData.level + 1;
        panel.levelLabel.setText(LocalizedStrings.format("level", levelNumber));
        GlyphLayout glyphs = Pools.obtain(GlyphLayout.class);
        Label levelLabel = panel.levelLabel;
        glyphs.setText(levelLabel.style.font, levelLabel.text);
        float textWidth = glyphs.width;
        float maxTextWidth = panel.width * 0.9F;
        if (textWidth >= maxTextWidth) {
            panel.levelLabel.setFontScale(maxTextWidth / textWidth);
        }
        Label centeredLabel = panel.levelLabel;
        centeredLabel.setX((panel.width - glyphs.width * centeredLabel.fontScaleX) * 0.5F);
        Pools.free(glyphs);
        boosterUsed = false;
        int currentLevel = this.levelController.levelState.level;
        // From level 14 on, every fifth level gets a booster.
        if (currentLevel >= 14 && (currentLevel - 14) % 5 == 0) {
            // The search loop below only ends on an enabled switch, so it runs only when at least
            // one switch is on.
            boolean anyEnabled = false;
            for (Integer id : GameConfig.boosterSwitches.keySet()) {
                if (GameConfig.boosterSwitches.get(id)) {
                    anyEnabled = true;
                    break;
                }
            }
            if (anyEnabled) {
                Preferences prefs = Gdx.app.getPreferences(SaveData.PREFS);
                String typeKey = SaveData.keyFor("KEY_BOOSTER_TYPE");
                // The rotation resumes after the saved type and wraps from the last switch back to
                // the first. With 4 switches and a saved 3, the first one tried is 0.
                if ((this.boosterIndex = prefs.getInteger(typeKey, -1)) == GameConfig.boosterSwitches.size() - 1) {
                    this.boosterIndex = -1;
                }
                while (true) {
                    // Switch keys are looked up as 0 through size - 1. A disabled switch moves on
                    // to the next, and the index wraps to -1 after the last.
                    int index = ++this.boosterIndex;
                    Map<Integer, Boolean> boosters = GameConfig.boosterSwitches;
                    if (boosters.get(index).booleanValue()) {
                        int boosterType = this.boosterIndex;
                        // Type 0 is the UFO, 1 the bomb, 2 the gold pack and 3 the monster. A
                        // consumed flag leaves the board unchanged, yet the level still counts as
                        // having a booster.
                        if (boosterType == 0) {
                            Preferences ufoPrefs = Gdx.app.getPreferences(SaveData.PREFS);
                            String consumedKey = SaveData.keyFor("KEY_UFO_CONSUMED");
                            if (!ufoPrefs.getBoolean(consumedKey, false)) {
                                this.ufo = new TutorialLayer(this);
                            }
                        } else if (boosterType == 1) {
                            Preferences bombPrefs = Gdx.app.getPreferences(SaveData.PREFS);
                            String consumedKey = SaveData.keyFor("KEY_BOMB_CONSUMED");
                            if (!bombPrefs.getBoolean(consumedKey, false)) {
                                WordBoard bombBoard = this.board;
                                // A new bomb is placed on a free cell with state 5 and as many
                                // moves as the level has words. An existing one takes its saved
                                // move count, and a count of 0 queues BombExpiredAction after 0.5
                                // seconds.
                                if (bombBoard.bomb == null) {
                                    GameStage tile = bombBoard.findOtherCell(null);
                                    if (tile != null) {
                                        tile.tile.state = 5;
                                        tile.refreshForState();
                                        this.board.bomb.setMovesLeft(this.levelController.levelState.layout.getWords(false).size);
                                        BoardTile cell = tile.tile;
                                        SaveData.saveTileState(cell.column, cell.row, 5);
                                    }
                                } else {
                                    Preferences movesPrefs = Gdx.app.getPreferences(SaveData.PREFS);
                                    String movesKey = SaveData.keyFor("KEY_NUMBER_OF_BOMB_MOVES");
                                    int moves = movesPrefs.getInteger(movesKey, 0);
                                    this.board.bomb.setMovesLeft(moves);
                                    if (moves == 0) {
                                        DelayAction delay = Actions.delay(0.5F);
                                        RunnableAction expire = Actions.run(new BombExpiredAction(this));
                                        SequenceAction sequence = new SequenceAction(delay, expire);
                                        this.stage.root.addAction(sequence);
                                    }
                                }
                                Actor bomb = this.board.bomb;
                                if (bomb != null) {
                                    Actor parent = bomb.parent;
                                    BoardGrid bombLayout = this.levelController.levelState.layout;
                                    // The bomb's parent is given the highest index that fits the rows
                                    // times columns board.
                                    parent.setZIndex(bombLayout.rows * bombLayout.columns - 1);
                                }
                            }
                        } else if (boosterType == 2) {
                            Preferences goldPrefs = Gdx.app.getPreferences(SaveData.PREFS);
                            String consumedKey = SaveData.keyFor("KEY_GOLD_PACK_CONSUMED");
                            if (!goldPrefs.getBoolean(consumedKey, false)) {
                                WordBoard goldBoard = this.board;
                                if (goldBoard.goldPack == null) {
                                    GameStage tile = goldBoard.findOtherCell(null);
                                    if (tile != null) {
                                        tile.tile.state = 6;
                                        tile.refreshForState();
                                        // A new gold pack shows the level's word count. An
                                        // existing one shows the saved pack count.
                                        this.board.goldPack.setGoldCount(this.levelController.levelState.layout.getWords(false).size);
                                        BoardTile cell = tile.tile;
                                        SaveData.saveTileState(cell.column, cell.row, 6);
                                    }
                                } else {
                                    Preferences packPrefs = Gdx.app.getPreferences(SaveData.PREFS);
                                    String packKey = SaveData.keyFor("KEY_NUMBER_OF_GOLD_PACK");
                                    int packs = packPrefs.getInteger(packKey, 0);
                                    this.board.goldPack.setGoldCount(packs);
                                }
                            }
                        } else if (boosterType == 3) {
                            Preferences monsterPrefs = Gdx.app.getPreferences(SaveData.PREFS);
                            String consumedKey = SaveData.keyFor("KEY_MONSTER_CONSUMED");
                            if (!monsterPrefs.getBoolean(consumedKey, false)) {
                                WordBoard monsterBoard = this.board;
                                UfoSprite monster = monsterBoard.placedMonster;
                                if (monster == null) {
                                    GameStage tile = monsterBoard.findOtherCell(null);
                                    if (tile != null) {
                                        tile.tile.state = 8;
                                        tile.refreshForState();
                                        BoardTile cell = tile.tile;
                                        SaveData.saveTileState(cell.column, cell.row, 8);
                                    }
                                } else {
                                    Actor host = monster.cell;
                                    float hostX = host.x;
                                    // The monster sits over its cell with an x offset of 0.407051
                                    // of its scaled width from the cell's center, and 10% of the
                                    // cell's height above its bottom. A cell at x 100, 80 wide,
                                    // with a monster 100 wide at scale 1 gives x 99.3. It is then
                                    // raised above every other board child.
                                    monster.setX(host.width * 0.5F - monster.width * monster.scaleX * 0.407051F + hostX);
                                    Actor hostTile = monster.cell;
                                    float hostY = hostTile.y;
                                    monster.setY(hostTile.height * 0.1F + hostY);
                                    monster.setZIndex(this.board.children.size);
                                }
                            }
                        }
                        boosterUsed = true;
                        break;
                    }
                    if (this.boosterIndex == boosters.size() - 1) {
                        this.boosterIndex = -1;
                    }
                }
            }
        }
        // All hint buttons, the rocket, the extra words button and the reward panel are built
        // together the first time, when the single hint button does not yet exist.
        if (singleHintButton == null) {
            BitmapFont font = this.game.assets.get(Keys.GAME_FONT, BitmapFont.class);
            HintOverlayScreen single = new HintOverlayScreen(Assets.singleHintBulb, Assets.singleHintBulbDown, font);
            (single.icon = new Image((Drawable) null)).setOrigin(Align.center);
            Image icon = single.icon;
            DeltaScaler.applyScaledDelta(single.width, icon.width, 0.5F, icon);
            Actor iconActor = single.icon;
            iconActor.setY((single.height - iconActor.height) * 0.5F);
            single.addActor(single.icon);
            singleHintButton = single;
            single.setOrigin(Align.center);
            singleHintButton.transform = true;
            // Right-aligned at 97% of the world width (698.4 on a 720 world, minus the button
            // width), and placed 1.35 button heights below the wheel's top.
            singleHintButton.setX(this.stage.viewport.worldWidth * 0.97F - singleHintButton.width);
            Actor singleActor = singleHintButton;
            Actor wheelActor = this.letterWheel;
            singleActor.setY(wheelActor.y + wheelActor.height - singleActor.height * 1.35F);
            // The prices shown match the coin costs charged in useHint.
            singleHintButton.price = 100;
            singleHintButton.showCount(DeviceInfo.getSingleRevealCount());
            this.stage.root.addActor(singleHintButton);
            singleHintButton.addListener(new RevealActionHandler(this));
            ImageButton.ImageButtonStyle multiStyle = new ImageButton.ImageButtonStyle();
            multiStyle.up = new TextureRegionDrawable(Assets.randomHintMultiUp);
            multiStyle.down = new TextureRegionDrawable(Assets.randomHintMultiDown);
            (multiHintButton = new HintOverlayScreen(multiStyle, font, Assets.multiRandomHintSmall)).setOrigin(Align.center);
            multiHintButton.transform = true;
            multiHintButton.setX(this.stage.viewport.worldWidth * 0.97F - multiHintButton.width);
            float wheelY = this.letterWheel.y;
            Actor upperButton = singleHintButton;
            // The multi hint button is centered in the gap between the wheel's y plus the single
            // button's height and the single button's y.
            float lower = wheelY + upperButton.height;
            float gap = upperButton.y - lower;
            Actor multiActor = multiHintButton;
            multiActor.setY(gap * 0.5F + lower - multiActor.height * 0.5F);
            multiHintButton.price = 300;
            multiHintButton.showCount(DeviceInfo.getMultiRevealCount());
            this.stage.root.addActor(multiHintButton);
            multiHintButton.addListener(new MultiRandomRevealHandler(this));
            (fingerHintButton = new HintOverlayScreen(Assets.fingerHintUp, Assets.fingerHintDown, font)).setOrigin(Align.center);
            fingerHintButton.transform = true;
            fingerHintButton.setX(this.stage.viewport.worldWidth * 0.03F);
            fingerHintButton.setY(singleHintButton.y);
            fingerHintButton.price = 200;
            fingerHintButton.showCount(DeviceInfo.getFingerRevealCount());
            this.stage.root.addActor(fingerHintButton);
            fingerHintButton.addListener(new FingerRevealHandler(this));
            (rocketButton = new HintOverlayScreen(Assets.hintEmptyUp, Assets.hintEmptyDown, font)).setOrigin(Align.center);
            rocketButton.transform = true;
            rocketButton.setX(this.stage.viewport.worldWidth * 0.03F);
            rocketButton.setY(singleHintButton.y);
            // The rocket button sits above the finger button (same spot otherwise), as the reward panel
            // sits above the single hint button on the right.
            rocketButton.setY(fingerHintButton.y + fingerHintButton.height * 1.2F);
            this.stage.root.addActor(rocketButton);
            rocketButton.price = 200;
            rocketButton.showCount(DeviceInfo.getRocketCount());
            LevelScreen newRocket = new LevelScreen(this);
            this.rocket = newRocket;
            Actor rocketButtonActor = rocketButton;
            float buttonX = rocketButtonActor.x;
            // The rocket's spawn point is centered on the rocket button through Floats.mix and is
            // kept in spawnX and spawnY.
            float homeX = newRocket.spawnX = Floats.mix(rocketButtonActor.width, newRocket.width, 0.5F, buttonX);
            float buttonY = rocketButtonActor.y;
            newRocket.spawnY = Floats.mix(rocketButtonActor.height, newRocket.height, 0.5F, buttonY);
            newRocket.setX(homeX);
            this.rocket.setY(this.rocket.spawnY);

            rocketButton.addListener(new RocketRevealHandler(this));
            this.stage.root.addActor(this.rocket);
            (this.extraWordsButton = new ExtraWordsButton()).setOrigin(Align.center);
            this.extraWordsButton.transform = true;
            layoutExtraWordsButton();
            this.extraWordsButton.addListener(new ExtraWordsClickListener(this));
            this.stage.root.addActor(this.extraWordsButton);
            GameLifecycle platform = this.game.platform;
            // The reward panel exists only when rewarded ads are on. It sits 1.2 single-button
            // heights above the single hint button, and the wheel is raised above it.
            if (platform != null && ((AndroidLauncher) platform).rewardedAdsEnabled) {
                (rewardPanel = new RewardCountdownPanel(this)).setOrigin(Align.center);
                // WordGameScreen reaches the same panel as videoRewardPanel (reward paid: cooldown starts).
                videoRewardPanel = rewardPanel;
                rewardPanel.setX(multiHintButton.x);
                Actor anchor = singleHintButton;
                float anchorY = anchor.y;
                rewardPanel.setY(anchor.height * 1.2F + anchorY);
                this.stage.root.addActor(rewardPanel);
                rewardPanel.addListener(new VideoButtonHandler(this));
            }
            Actor rewardActor = rewardPanel;
            if (rewardActor != null) {
                this.letterWheel.setZIndex(rewardActor.getZIndex() + 1);
                long lastRewardTime = ((AndroidPreferences) Gdx.app.getPreferences(SaveData.PREFS)).sharedPrefs
                        .getLong("KEY_LAST_REWARDED_AD_TIME", 0L);
                // A saved reward time is passed on only when the ad interval is positive and a
                // time was actually saved.
                if (((AndroidLauncher) this.game.platform).getRewardedAdInterval() > 0 && lastRewardTime > 0L) {
                    rewardPanel.saveLastRewardTime(lastRewardTime);
                }
            }
        }
        int singleLevel = this.levelController.levelState.level;
        // Each hint unlocks on one exact level: single at 2, finger at 3, multi at 4 and rocket at
        // 10. hideLock() runs only on that level, and lower levels lock the button (showLock).
        if (singleLevel < 2) {
            singleHintButton.showLock(true);
        } else if (singleLevel == 2) {
            singleHintButton.hideLock();
        }
        int fingerLevel = this.levelController.levelState.level;
        if (fingerLevel < 3) {
            fingerHintButton.showLock(true);
        } else if (fingerLevel == 3) {
            fingerHintButton.hideLock();
        }
        int multiLevel = this.levelController.levelState.level;
        if (multiLevel < 4) {
            multiHintButton.showLock(true);
        } else if (multiLevel == 4) {
            multiHintButton.hideLock();
        }
        int rocketLevel = this.levelController.levelState.level;
        if (rocketLevel < 10) {
            rocketButton.showLock(false);
        } else if (rocketLevel == 10) {
            rocketButton.hideLock();
        }
        score = 0;
        Hud screenHud = this.hudBar;
        Actor coinCounter = screenHud.coinCounter;
        coinCounter.color.a = 1.0F;
        coinCounter.visible = true;
        // The coin counter must be a child of the HUD again here. levelCompleteRunnable moves it
        // under the complete screen, and if it is left there this throws.
        if (coinCounter.parent != screenHud) {
            throw new RuntimeException("a");
        }
        // The HUD slides down by its height over 0.2 s. Then the widgets pop in: the board at 0.2,
        // the reward panel at 0.3 if it exists, then groups 0.1 apart (0.4, 0.5, 0.6 with the
        // panel, 0.3, 0.4, 0.5 without). levelStartRunnable runs from the last one.
        screenHud.addAction(Actions.moveBy(0.0F, -screenHud.height, 0.2F, EasingCurves.easeOut));
        DeviceInfo.popIn(this.board, 0.2F, null);
        RewardCountdownPanel countdownPanel = rewardPanel;
        float delay;
        if (countdownPanel != null) {
            delay = 0.3F;
            DeviceInfo.popIn(countdownPanel, 0.3F, null);
        } else {
            delay = 0.2F;
        }
        float secondDelay = delay + 0.1F;
        DeviceInfo.popIn(rocketButton, secondDelay, null);
        DeviceInfo.popIn(this.rocket, secondDelay, null);
        DeviceInfo.popIn(singleHintButton, secondDelay, null);
        DeviceInfo.popIn(this.letterWheel, secondDelay, null);
        float thirdDelay = secondDelay + 0.1F;
        DeviceInfo.popIn(this.extraWordsButton, thirdDelay, null);
        DeviceInfo.popIn(multiHintButton, thirdDelay, null);
        float lastDelay = thirdDelay + 0.1F;
        DeviceInfo.popIn(this.shuffleButton, lastDelay, null);
        DeviceInfo.popIn(fingerHintButton, lastDelay, levelStartRunnable);
        GameApp wordGame = this.game;
        if (wordGame != null) {
            GameUi launcher = wordGame.launcher;
            if (launcher != null) {
                launcher.setBannerVisible(true);
            }
        }
    }

    /**
     * Every button is null-checked because several are built lazily. The reward panel is switched
     * through its background button.
     */
    public void setButtonsDisabled(boolean disabled) {
        Hud screenHud = this.hudBar;
        Button homeButton = screenHud.homeButton;
        if (homeButton != null) {
            homeButton.isDisabled = disabled;
        }
        Button settingsButton = screenHud.settingsButton;
        if (settingsButton != null) {
            settingsButton.isDisabled = disabled;
        }
        Button rocketHint = rocketButton;
        if (rocketHint != null) {
            rocketHint.isDisabled = disabled;
        }
        Button extraWords = this.extraWordsButton;
        if (extraWords != null) {
            extraWords.isDisabled = disabled;
        }
        Button shuffle = this.shuffleButton;
        if (shuffle != null) {
            shuffle.isDisabled = disabled;
        }
        Button fingerHint = fingerHintButton;
        if (fingerHint != null) {
            fingerHint.isDisabled = disabled;
        }
        Button multiHint = multiHintButton;
        if (multiHint != null) {
            multiHint.isDisabled = disabled;
        }
        Button singleHint = singleHintButton;
        if (singleHint != null) {
            singleHint.isDisabled = disabled;
        }
        RewardCountdownPanel panel = rewardPanel;
        if (panel != null) {
            panel.background.isDisabled = disabled;
        }
    }

    /**
     * Plays the blast, writes the extra word count back under its prefixed key, clears the saved
     * bomb state and hides the bomb's label, background and fuse. The bomb's own animation then
     * runs bombExplodedRunnable when it ends, while the board fades out over 0.5 s.
     */
    public void onBombExploded() {
        if (!GameSettings.muted) {
            game.assets.get("sfx/blast.mp3", Sound.class).play(1.0F);
        }
        int extraWords = SaveData.getExtraWordCount() + 0;
        String key = SaveData.keyFor("KEY_EXTRA_WORD_COUNT");
        AndroidPreferences prefs = (AndroidPreferences) Gdx.app.getPreferences(SaveData.PREFS);
        prefs.putInteger(key, extraWords);
        prefs.flush();
        SaveData.clearBombState();
        WordBoard crossword = this.board;
        CounterActor bomb = crossword.bomb;
        bomb.onAnimationEnd = bombExplodedRunnable;
        bomb.countLabel.visible = false;
        bomb.background.visible = false;
        Actor fuse = bomb.indicator;
        if (fuse != null) {
            fuse.visible = false;
        }
        bomb.elapsed = 0.0F;
        bomb.animating = true;
        crossword.addAction(Actions.fadeOut(0.5F));
    }

    /**
     * Animates the level out in nearly the reverse order of startLevel. The combo panel slides out
     * if any of it is on screen (x + width > 0), the HUD moves up, and the widgets shrink out from
     * 0.3 (or 0.4 with a reward panel) in steps of 0.1. onHidden runs from the last one.
     */
    public final void hideLevel(Runnable onHidden) {
        ComboPanel panel = this.comboPanel;
        if (panel != null && panel.x + panel.width > 0.0F) {
            panel.slideOut();
        }
        Actor hudActor = this.hudBar;
        hudActor.addAction(Actions.moveBy(0.0F, hudActor.height, 0.2F, EasingCurves.easeIn));
        float delay = 0.3F;
        DeviceInfo.animateOut(board, 0.3F, 0.0F, null);
        RewardCountdownPanel countdownPanel = rewardPanel;
        if (countdownPanel != null) {
            delay = 0.4F;
            DeviceInfo.animateOut(countdownPanel, 0.4F, 0.0F, null);
        }
        float secondDelay = delay + 0.1F;
        DeviceInfo.animateOut(rocketButton, secondDelay, 0.0F, null);
        DeviceInfo.animateOut(rocket, secondDelay, 0.0F, null);
        DeviceInfo.animateOut(singleHintButton, secondDelay, 0.0F, null);
        DeviceInfo.animateOut(letterWheel, secondDelay, 0.0F, null);
        Actor effect = this.effectActor;
        if (effect != null) {
            effect.addAction(Actions.sequence(Actions.delay(secondDelay), Actions.fadeOut(0.1F)));
        }
        float thirdDelay = secondDelay + 0.1F;
        DeviceInfo.animateOut(extraWordsButton, thirdDelay, 0.0F, null);
        DeviceInfo.animateOut(multiHintButton, thirdDelay, 0.0F, null);
        float lastDelay = thirdDelay + 0.1F;
        DeviceInfo.animateOut(shuffleButton, lastDelay, 0.0F, null);
        DeviceInfo.animateOut(fingerHintButton, lastDelay, 0.0F, onHidden);
        GameApp wordGame = this.game;
        if (wordGame != null) {
            GameUi launcher = wordGame.launcher;
            if (launcher != null) {
                launcher.setBannerVisible(false);
            }
        }
    }

    /**
     * Moves the monster to another free cell after a word. The old cell's state 8 is cleared and
     * its entry removed from the saved map, which is written back whole. With no free cell the
     * monster is removed instead of moving.
     */
    public void moveMonster() {
        WordBoard crossword = this.board;
        GameStage next = crossword.findOtherCell(crossword.placedMonster.cell);
        GameStage current = this.board.placedMonster.cell;
        current.hasMonster = false;
        BoardTile currentCell = current.tile;
        if (currentCell.state == 8) {
            currentCell.state = 0;
            int column = currentCell.column;
            int row = currentCell.row;
            Map<Integer, Integer> states = SaveData.getTileStates();
            Integer key = row | column << 8;
            states.remove(key);
            SaveData.putString(SaveData.serializeTileStates(states), SaveData.keyFor("KEY_TILE_STATE"));
        }
        if (next == null) {
            this.board.placedMonster.remove();
            this.board.placedMonster = null;
            return;
        }
        this.board.placedMonster.cell = next;
        next.hasMonster = true;
        BoardTile nextCell = next.tile;
        nextCell.state = 8;
        SaveData.saveTileState(nextCell.column, nextCell.row, 8);
        next.refreshForState();
        UfoSprite monster = this.board.placedMonster;
        float fromX = monster.x;
        float fromY = monster.y;
        float nextX = next.x;
        // The target point uses the same offsets as the placement in startLevel: 0.407051 of the
        // scaled width from the cell's center, and 10% of the cell height above its bottom.
        float toX = next.width * 0.5F - monster.width * monster.scaleX * 0.407051F + nextX;
        float nextY = next.y;
        float toY = next.height * 0.1F + nextY;
        RunnableAction finish = monster.landAction;
        if (finish == null) {
            monster.landAction = new RunnableAction();
        } else {
            finish.reset();
        }
        monster.landAction.runnable = monster.setStateIdle;
        ParallelAction sequence = monster.sequence;
        if (sequence == null) {
            monster.sequence = new SequenceAction();
        } else {
            sequence.reset();
        }
        float dx = toX - fromX;
        float dy = toY - fromY;
        float duration;
        // Long moves are slower. On a 720 world, a distance above 360 takes 1.05 s and anything
        // else 0.7 s.
        if (Math.sqrt(dy * dy + dx * dx) > monster.stage.viewport.worldWidth * 0.5F) {
            duration = 1.05F;
        } else {
            duration = 0.7F;
        }
        // A move with the same x splits its time between rising and dropping. Going down, it rises
        // 30% of the time to half a cell above its start, then drops for 70%. Going up, it rises
        // 70% of the time to half a cell above the target, then drops for 30%. With 0.7 s going
        // down that is 0.21 and 0.49 s.
        if (fromX == toX) {
            // Straight vertical move: jump to a peak and drop onto the tile.
            monster.state = 2;
            if (monster.takeOffAction == null) {
                monster.takeOffAction = new RunnableAction();
            }
            monster.takeOffAction.reset();
            monster.takeOffAction.runnable = monster.setStateFlying;
            MoveToAction up = monster.riseAction;
            if (up == null) {
                monster.riseAction = new MoveToAction();
            } else {
                up.reset();
            }
            MoveToAction down = monster.dropAction;
            if (down == null) {
                monster.dropAction = new MoveToAction();
            } else {
                down.reset();
            }
            MoveToAction drop;
            float dropDuration;
            if (fromY > toY) {
                MoveToAction rise = monster.riseAction;
                float peakY = next.height * 0.5F + fromY;
                rise.endX = toX;
                rise.endY = peakY;
                rise.duration = 0.3F * duration;
                drop = monster.dropAction;
                drop.endX = toX;
                drop.endY = toY;
                dropDuration = duration * 0.7F;
            } else {
                MoveToAction rise = monster.riseAction;
                float peakY = next.height * 0.5F + toY;
                rise.endX = toX;
                rise.endY = peakY;
                rise.duration = 0.7F * duration;
                drop = monster.dropAction;
                drop.endX = toX;
                drop.endY = toY;
                dropDuration = duration * 0.3F;
            }
            drop.duration = dropDuration;
            monster.riseAction.interpolation = Interpolation.pow3Out;
            monster.dropAction.interpolation = Interpolation.sine;
            ParallelAction jumpSequence = monster.sequence;
            if (jumpSequence == null) {
                monster.sequence = new SequenceAction();
            } else {
                jumpSequence.reset();
            }
            // takeOffAction sits between the rise and the drop, so the flying state starts at the
            // top of the jump.
            monster.sequence.addAction(monster.riseAction);
            monster.sequence.addAction(monster.takeOffAction);
            monster.sequence.addAction(monster.dropAction);
        } else {
            TemporalAction curve = monster.hopPath;
            if (curve == null) {
                monster.hopPath = new UfoTweenListener(monster);
            } else {
                curve.reset();
            }
            Tween path = monster.hopPath;
            path.startX = fromX;
            path.startY = fromY;
            float tileHeight = next.height;
            // For diagonal hops both control points sit above the target x, two and one cell
            // heights above whichever end is higher: the start when moving down, the target when
            // moving up.
            if (toX < fromX && toY < fromY) {
                path.control1X = toX;
                path.control1Y = tileHeight * 2.0F + fromY;
                path.control2X = toX;
                path.control2Y = fromY + tileHeight;
            }
            if (toX < fromX && toY > fromY) {
                path.control1X = toX;
                path.control1Y = tileHeight * 2.0F + toY;
                path.control2X = toX;
                path.control2Y = toY + tileHeight;
            }
            if (toX > fromX && toY < fromY) {
                path.control1X = toX;
                path.control1Y = tileHeight * 2.0F + fromY;
                path.control2X = toX;
                path.control2Y = fromY + tileHeight;
            }
            if (toX > fromX && toY > fromY) {
                path.control1X = toX;
                path.control1Y = 2.0F * tileHeight + toY;
                path.control2X = toX;
                path.control2Y = tileHeight + toY;
            }
            // A hop along a row arcs over the midpoint, one cell height above it. From (100, 200)
            // to (300, 200) with cells 80 high, both control points are at (200, 280).
            if (fromY == toY) {
                float min = Math.min(fromX, toX);
                float midX = Math.abs(dx) * 0.5F + min;
                float peakY = next.height + toY;
                Tween arc = monster.hopPath;
                arc.control1X = midX;
                arc.control1Y = peakY;
                arc.control2X = midX;
                arc.control2Y = peakY;
            }
            Tween finalPath = monster.hopPath;
            finalPath.endX = toX;
            finalPath.endY = toY;
            finalPath.duration = duration;
            finalPath.interpolation = Interpolation.linear;
            SequenceAction moveSequence = monster.sequence;
            // The path is added straight to the actions array, so its actor is set by hand when
            // the sequence is already bound to one.
            moveSequence.actions.add(finalPath);
            Actor target = moveSequence.actor;
            if (target != null) {
                finalPath.setActor(target);
            }
        }
        // Both branches end with landAction, which sets the monster back to idle once it lands.
        monster.sequence.addAction(monster.landAction);
        monster.addAction(monster.sequence);
    }

    /**
     * Both extra-word screens are built on first use and added to the stage again each time. The
     * complete variant also refreshes the extra words button.
     */
    public void showExtraWords(boolean complete) {
        if (!complete) {
            if (this.extraIncomplete == null) {
                Viewport view;
                this.extraIncomplete = new ExtraWordsIncompleteScreen((view = this.stage.viewport).worldWidth, view.worldHeight, this);
            }
            this.stage.root.addActor(this.extraIncomplete);
            this.extraIncomplete.show();
        } else {
            if (this.extraComplete == null) {
                Viewport view;
                this.extraComplete = new ExtraWordsCompleteScreen((view = this.stage.viewport).worldWidth, view.worldHeight, this, hudBar);
            }
            this.stage.root.addActor(this.extraComplete);
            this.extraComplete.show();
            extraWordsButton.refresh();
        }
    }

    /**
     * Places the extra words button 3% from the left edge, level with the multi hint button.
     */
    public void layoutExtraWordsButton() {
        extraWordsButton.setX(stage.viewport.worldWidth * 0.03F);
        extraWordsButton.setY(multiHintButton.y);
    }

    /**
     * Resets the combo in the level state and in saved data, and sets the effect emitter to stage
     * 0. If the panel is mostly off screen (x + width / 2 < 0, as with x -200 and width 300),
     * onDone runs at once. Otherwise the combo group flies off, the panel slides out, and onDone
     * is left in panel.onHidden. With no panel, onDone runs directly and must not be null.
     */
    public void resetCombo(Runnable onDone) {
        EffectActor effect = this.effectActor;
        if (effect != null) {
            effect.setEmitterStage(0);
        }
        this.levelController.levelState.combo = 0;
        SaveData.setCombo(0);
        ComboPanel panel = this.comboPanel;
        if (panel != null) {
            panel.onHidden = onDone;
            float panelX = panel.x;
            if (panel.width * 0.5F + panelX < 0.0F) {
                if (onDone != null) {
                    onDone.run();
                    panel.onHidden = null;
                }
            } else {
                if (panel.flyStart == null) {
                    Vector2 position = new Vector2();
                    // The fly start is the combo group's local origin converted into the panel
                    // parent's coordinates. It is computed once and reused, and the group is moved
                    // to the parent at that spot so it can fly freely.
                    panel.comboGroup.localToActorCoordinates(panel.parent, position);
                    panel.flyStart = position;
                }
                panel.comboGroup.remove();
                Vector2 start = panel.flyStart;
                panel.comboGroup.setPosition(start.x, start.y);
                panel.parent.addActor(panel.comboGroup);
                TemporalAction fly = panel.flyAction;
                if (fly == null) {
                    panel.flyAction = new AimArrow(panel);
                } else {
                    fly.reset();
                }
                Tween path = panel.flyAction;
                Vector2 flyStart = panel.flyStart;
                float startX = flyStart.x;
                float startY = flyStart.y;
                path.startX = startX;
                path.startY = startY;
                Viewport view = panel.stage.viewport;
                float stageWidth = view.worldWidth;
                float midY = view.worldHeight * 0.5F;
                // The flight bends through points at 5% and 80% of the world width and ends at 70%
                // of the width below the bottom edge (y = -panel.y - panel.height), over 0.6 s.
                // Then finishTask runs.
                path.control1X = 0.05F * stageWidth;
                path.control1Y = midY;
                float panelY = panel.y;
                float control2Y = panel.width + panelY;
                path.control2X = 0.8F * stageWidth;
                path.control2Y = control2Y;
                float endY = -panelY - panel.height;
                path.endX = stageWidth * 0.7F;
                path.endY = endY;
                path.duration = 0.6F;
                path.interpolation = Interpolation.pow2;
                RunnableAction flyEnd = panel.flyEnd;
                if (flyEnd == null) {
                    panel.flyEnd = new RunnableAction();
                } else {
                    flyEnd.reset();
                }
                panel.flyEnd.runnable = panel.finishTask;
                ParallelAction flySequence = panel.flySequence;
                if (flySequence == null) {
                    panel.flySequence = new SequenceAction();
                } else {
                    flySequence.reset();
                }
                panel.flySequence.addAction(panel.flyAction);
                panel.flySequence.addAction(panel.flyEnd);
                panel.comboGroup.addAction(panel.flySequence);
                panel.slideOut();
            }
        } else {
            onDone.run();
        }
    }

    /**
     * Restarts the 15-second idle count that update() uses for the hint wiggle.
     */
    public void resetIdleTimer() {
        IdleHint.elapsed = 0.0F;
        IdleHint.stopped = false;
    }

    /**
     * The coins are saved at once. The counter's animation starts from the tile's center,
     * converted into the counter's coordinates.
     */
    public final void addCoins(GameStage tile, int amount) {
        DeviceInfo.setCoins(DeviceInfo.getCoins() + amount);
        Vector2 position = new Vector2(tile.width * 0.5F, tile.height * 0.5F);
        tile.localToActorCoordinates(hudBar.coinCounter, position);
        hudBar.coinCounter.animateAdd(amount, position.x, position.y, null);
    }

    /**
     * The bomb's actions stop and its badge shows 0. The popup is built once, then inserted at
     * popupZIndex. With Integer.MAX_VALUE, addActorAt puts it after every other root child.
     */
    public void showOutOfMoves() {
        board.bomb.clearActions();
        board.bomb.showBadge(0);
        OutOfMovesPopup.Listener listener = new OutOfMovesListener();
        Actor popup = this.outOfMovesPopup;
        if (popup == null) {
            Viewport view;
            this.outOfMovesPopup = new OutOfMovesPopup((view = stage.viewport).worldWidth, view.worldHeight, this);
        } else {
            popup.visible = true;
        }
        OutOfMovesPopup shownPopup = this.outOfMovesPopup;
        shownPopup.listener = listener;
        stage.root.addActorAt(popupZIndex, shownPopup);
        this.outOfMovesPopup.show();
    }

    public void showDictionary(String[] words) {
        // When SharedHelpers.network.isConnected() is false, only the no_connection toast is shown and the dictionary is
        // left untouched.
        if (!SharedHelpers.network.isConnected()) {
            showMessage(LocalizedStrings.get("no_connection"));
            return;
        }
        // The page names are a static field, set before the popup is built or shown so it can read
        // them.
        DictionaryScreen.pageNames = words;
        Actor popup = this.dictionaryPopup;
        if (popup == null) {
            Viewport view;
            this.dictionaryPopup = new DictionaryScreen((view = this.stage.viewport).worldWidth, view.worldHeight, this);
        } else {
            popup.visible = true;
        }
        this.stage.root.addActor(this.dictionaryPopup);
        this.dictionaryPopup.show();
    }

    /**
     * Stops both the wiggle and the idle count. resetIdleTimer is what starts the count again.
     */
    public void stopIdleHint() {
        HintOverlayScreen button = singleHintButton;
        if (button != null) {
            button.icon.actions.clear();
            button.icon.setRotation(0.0F);
        }
        IdleHint.stopped = true;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // Runs the idle hint once after 15 seconds without progress.
        if (!IdleHint.stopped && (IdleHint.elapsed += delta) >= 15.0F) {
            IdleHint.action.run();
            IdleHint.stopped = true;
        }
        // Each frame the shake's offset comes from its angle and intensity. The intensity then
        // shrinks by 10% and a new random angle is drawn, until it drops below 2. Starting at 10,
        // the 17th frame has an intensity of about 1.85 and stops the shake after using it once.
        ScreenShake shake = this.screenShake;
        if (shake.active) {
            shake.offsetX = MathUtils.cos(shake.angle) * shake.intensity;
            float sin = MathUtils.sin(shake.angle);
            float intensity = shake.intensity;
            float offsetY = shake.offsetY = sin * intensity;
            Vector2 offset = shake.offset;
            offset.x = shake.offsetX + 0.0F;
            offset.y = offsetY + 0.0F;
            if (intensity < 2.0) {
                shake.stop();
            } else {
                shake.active = true;
                shake.intensity = intensity * 0.9F;
                shake.angle = MathUtils.random(1, 360);
            }
            Vector2 shakeOffset = shake.offset;
            // The stage root is shifted by the offset, which is how the screen visibly shakes.
            stage.root.setPosition(shakeOffset.x, shakeOffset.y);
            float offsetX = shakeOffset.x;
            // The stage gets the unscaled offset first. Only the copy sent to the shader uniform
            // is multiplied by UNIT_SCALE.
            float scale = Keys.UNIT_SCALE;
            shakeOffset.x = offsetX * scale;
            shakeOffset.y *= scale;
            EffectActor effect = this.effectActor;
            if (effect != null) {
                effect.overlay.setUniformVector("u_pos", shakeOffset);
            }
        }
    }

    /**
     * The viewport is updated without centering its camera, then applied.
     */
    @Override
    public void onResize(int width, int height) {
        viewport.update(width, height, false);
        viewport.apply();
    }

    /**
     * The HUD is built and parked at the top, and the effect actor is created hidden and also kept
     * in effects. Only then does the controller load the level, which runs after everything it may
     * touch exists.
     */
    @Override
    public void onShow() {
        initHud();
        hudBar.setY(stage.viewport.worldHeight);
        hudBar.levelPanel.screen = this;
        EffectActor effect = new EffectActor(game.assets);
        effectActor = effect;
        effects.effect = effect;
        effect.visible = false;
        stage.root.addActor(effect);
        // screenShake must exist before the first update() call, because update() uses it without
        // a null check.
        screenShake = new ScreenShake();
        WordLevelController controller = new WordLevelController();
        levelController = controller;
        controller.screen = this;
        controller.loadLevel();
    }

    /**
     * The idle hint stops and the banner hides first. The wheel and effect are disposed, then the
     * pools are emptied before the parent's onHide.
     */
    @Override
    public void onHide() {
        stopIdleHint();
        GameApp wordGame = this.game;
        if (wordGame != null) {
            GameUi launcher = wordGame.launcher;
            if (launcher != null) {
                launcher.setBannerVisible(false);
            }
        }
        app.wheel.WordBoard wheel = this.letterWheel;
        if (wheel != null) {
            wheel.dispose();
        }
        EffectActor effect = this.effectActor;
        if (effect != null) {
            effect.dispose();
        }
        // clear() is called on every PoolHolder pool this screen draws from before the parent
        // onHide() runs.
        PoolHolder.wordPool.clear();
        PoolHolder.tilePool.clear();
        PoolHolder.cellPool.clear();
        PoolHolder.letterPool.clear();
        PoolHolder.particlePool.clear();
        PoolHolder.sparklePool.clear();
        super.onHide();
    }

    /**
     * When the parent does not handle back, a yes/no popup appears and the call reports it as
     * handled. The answer is matched against the localized "yes" text, and yes switches to
     * ResultScreen.
     */
    @Override
    public boolean handleBack() {
        if (!super.handleBack()) {
            Viewport view;
            ChoicePopup popup = new ChoicePopup((view = stage.viewport).worldWidth, view.worldHeight, this, LocalizedStrings.get("confirm"),
                    LocalizedStrings.get("home_return"), LocalizedStrings.get("yes"), LocalizedStrings.get("no"));
            popup.setIcon(5);
            stage.root.addActor(popup);
            popup.show();
            popup.callback = new ChoicePopup.Callback() {
                @Override
                public void onChoice(String choice) {
                    if (choice != null && choice.equals(LocalizedStrings.get("yes"))) {
                        GameApp wordGame = GameScreen.this.game;
                        wordGame.setScreen(new ResultScreen(wordGame));
                    }
                }
            };
            return true;
        }
        return false;
    }

    /**
     * The parent constructor runs first. The screen's widgets are built later, in onShow and
     * startLevel.
     */
    public GameScreen(GameApp game) {
        super(game);
        // The booster turn goes on from the last one saved, also on a level without a booster.
        boosterIndex = SaveData.prefs().getInteger(SaveData.keyFor("KEY_BOOSTER_TYPE"), -1);
    }

    // The level screen's own parts that other classes reach.
    public RewardCountdownPanel rewardPanel;
    /**
     * Non-null while a tutorial dialog is open. While it is set, levelStartRunnable does not
     * restart the idle count and resumeAfterPopup does not reset the timer.
     */
    public BaseDialog activeDialog;
    /** Where the out-of-moves popup goes among the stage's actors: on top, over the board and wheel. */
    public int popupZIndex = Integer.MAX_VALUE;
    public Label bonusLabel;
    public Image coinImage;
    public DelayAction comboCoinDelay;
    public RunnableAction comboCoinCallback;
    public SequenceAction comboCoinSequence;
    /** The effect actor as EffectDisposer reaches it. */
    public final Effects effects = new Effects();
    /** A stage of its own that WorldDisposer disposes; the level screen keeps none. */
    public Stage world;

    /**
     * Holder for the effect actor, filled in onShow.
     */
    public static class Effects {
        public Actor effect;
    }

    /** A watched video: the reward dialog after the usual short wait. */
    public void finishLevel() {
        // Closes the screen through the parent's closeScreen with true.
        closeScreen(true);
    }

    /** The "bomb defused" message shows in the message panel, below the top bar. */
    public void createDefuseBanner() {
        // The message panel is built once, at the world's width.
        if (messagePopup == null) {
            messagePopup = new LabelPanel(game.assets, stage.viewport.worldWidth);
        }
    }

    /** Builds the top bar (home, level panel, coins, settings), hudBar, and listens to its home button. */
    public void initHud() {
        // createHud has to set hudBar before its home button can take the listener.
        createHud();
        hudBar.homeButton.addListener(homeClickListener);
    }

    /**
     * Popup listener that only keeps a reference to this screen.
     */
    public class OutOfMovesListener implements OutOfMovesPopup.Listener {
        public final GameScreen outer = GameScreen.this;
    }

    /**
     * Before a reveal, the idle wiggle stops and any open pointer tutorial closes.
     */
    public static void prepareReveal(GameScreen screen) {
        screen.stopIdleHint();
        closePointerTutorial(screen);
    }

    /** Too few coins for a hint: the free-coins-for-a-video offer. */
    public void offerRewardedAd(boolean unused) {
        // The flag is ignored, and the parent's video reward dialog is always shown.
        showVideoRewardDialog();
    }

    /** A level without a booster offers the daily wheel (once per 24 h). */
    public void onLevelShown() {
        tryShowWheelSpin();
    }

    public void onContinueDeclined() {
        onBombExploded();
    }

    public void setState(Runnable state) {
        // Runs the given step at once on the calling thread.
        state.run();
    }

    /** Clears the combo, then runs onDone (also when there is no combo panel yet). */
    public void scheduleAfter(Runnable onDone) {
        // An empty runnable stands in for null because resetCombo calls onDone.run() without a
        // check when there is no combo panel.
        resetCombo(onDone != null ? onDone : new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void setInteractive(boolean interactive) {
        // Maps true to 1 and false to 2, the two touchable values used across this screen.
        stage.root.touchable = interactive ? 1 : 2;
    }

    /** The lucky wheel over a level hides the board and wheel while it shows. */
    public void hideBoard() {
        setBoardVisible(false);
    }

    public void showBoard() {
        setBoardVisible(true);
    }

    /**
     * Each part is null-checked because the board and wheel exist only after the first startLevel.
     */
    private void setBoardVisible(boolean visible) {
        if (board != null) {
            board.visible = visible;
        }
        if (letterWheel != null) {
            letterWheel.visible = visible;
        }
    }

    // A popup over the level stops the idle hint; closing it starts the count again.
    public void pauseForPopup() {
        stopIdleHint();
    }

    public void resumeAfterPopup() {
        // The idle timer restarts only when no tutorial is open and an idle action has been set by
        // levelStartRunnable.
        if (activeDialog == null && IdleHint.action != null) {
            resetIdleTimer();
        }
    }

    /** Boosters are on in this game; each level's consumed flags are cleared when it ends. */
    public boolean boostersEnabled = true;
    public Color backgroundColor;
    public Color themeColor;

    /**
     * Only stores the two colors.
     */
    public void applyColors(Color background, Color theme) {
        backgroundColor = background;
        themeColor = theme;
    }

    /** A word went in: the bomb counts down a move (at 0 the level stops), the gold pack shows the words left. */
    public void onWordConsumed() {
        app.ufo.CounterActor bomb = board.bomb;
        // A bomb whose cell was just filled is being defused (BlastEffect), so it does not count.
        if (bomb != null && bomb.movesLeft > 0 && bomb.linkedCell.tile.state == 5) {
            // Reaching 0 here blocks the controller and shows the out-of-moves popup.
            // rewardCallback can add 5 moves and unblock it.
            bomb.setMovesLeft(bomb.movesLeft - 1);
            if (bomb.movesLeft == 0) {
                levelController.blocked = true;
                showOutOfMoves();
            }
        }
        if (board.goldPack != null) {
            // The gold pack shows the current size of getWords(false), the same count it starts
            // with.
            board.goldPack.setGoldCount(levelController.levelState.layout.getWords(false).size);
        }
        // The monster hops on after each word, unless that word just caught it (its cell opened).
        app.ufo.UfoSprite monster = board.placedMonster;
        // The monster moves only while its cell still has state 8.
        if (monster != null && monster.cell.tile.state == 8) {
            moveMonster();
        }
    }

    /** Checked (never null) when the UFO leaves (TutorialLayer.tutorialEndTask). */
    public GameScreen tutorialHost = this;

}
