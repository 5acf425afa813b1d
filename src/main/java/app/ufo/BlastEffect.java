/*
 * Finishes a blast on one board cell when refreshTask runs: the effect detaches itself, refreshes
 * the cell, then settles each reward the cell carries (ufo, bomb, gold pack, monster, coin sprite)
 * by writing flags through Preferences or SaveData and starting the matching HUD animations. The
 * caller must set cell and controller before the task runs, because every branch reads them. The
 * ufo, bomb, gold pack and monster branches each end by calling onBoosterApplied on the
 * controller. Last of all, the cell plays its effect with onDone and the effect is returned to
 * PoolHolder.blastEffects, whose reset clears cell and scale for the next use.
 */
package app.ufo;

import resources.Keys;
import app.wordlevel.model.BoardTile;
import app.data.SaveData;
import ads.DeviceInfo;
import app.assets.Assets;
import app.hud.CoinPanel;
import game.pool.PoolHolder;
import game.screen.BombDefusedRunnable;
import app.screen.BonusLabelRemover;
import game.screen.GameScreen;
import game.screen.SpriteMover;
import app.screen.MonsterRemover;
import app.util.LayoutMath;
import app.wordlevel.IconArrivedTask;
import app.wordlevel.WordLevelController;

import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.ScaleToAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.DelayAction;
import gdx.scenes.scene2d.actions.MoveByAction;
import gdx.scenes.scene2d.actions.MoveToAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.Gdx;
import gdx.Preferences;
import app.tween.EasingCurves;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Align;
import app.util.StringConcat;

/**
 * Pooled group made of a smoke image and a label; it is reused through PoolHolder.blastEffects
 * rather than built per blast.
 */
public class BlastEffect extends Group implements Pool.Poolable
{
    public DelayAction fadeAction;
    public MoveToAction pulseAction;
    public RunnableAction sequenceAction;
    public SequenceAction pendingSequence;
    public GameStage cell;
    public WordLevelController controller;
    public Runnable onDone;
    /**
     * This is a copy of the shared solved-letter style, so that changing titleLabel's style leaves
     * GameStage.solvedLetterStyle untouched.
     */
    public Label.LabelStyle textStyle = new Label.LabelStyle(GameStage.solvedLetterStyle);
    
    /**
     * Every reward branch below checks its own field on the cell, so a cell with several rewards
     * settles all of them in one run, in the order they appear here.
     */
    public Runnable refreshTask = new Runnable()
    {
        @Override
        public void run()
        {
            // The effect leaves the stage first, so that it is no longer drawn once it goes back
            // to the pool at the end of this run.
            BlastEffect.this.remove();
            
            cell.spawnParticles();
            cell.refreshForState();
            
            WordLevelController levelController = controller;
            GameStage target = cell;
            
            // The reward icon shrinks to zero over 0.5 s, then tutorialEndTask runs. The ufo
            // counter is reset and flushed at once, so it is saved even if the animation never
            // completes.
            if (target.ufo != null)
            {
                GameScreen screen = levelController.screen;
                TutorialLayer rewardIcon = screen.ufo;
                ScaleToAction shrink = Actions.scaleTo(0.0F, 0.0F, 0.5F, Interpolation.sine);
                RunnableAction hide = new RunnableAction();
                hide.runnable = rewardIcon.tutorialEndTask;
                rewardIcon.addAction(new SequenceAction(shrink, hide));
                SaveData.resetUfoCounter();
                SaveData.flush();
                // This is the cell centre in the cell's own space; for an 80 by 60 cell it is (40,
                // 30). It is then mapped into coinCounter space, so the +15 animation starts over
                // the cell.
                Vector2 center = new Vector2(target.width * 0.5F, target.height * 0.5F);
                target.localToActorCoordinates(screen.hudBar.coinCounter, center);
                // The 15 coins are stored before animateAdd starts, so the saved balance does not
                // depend on the animation finishing.
                DeviceInfo.setCoins(DeviceInfo.getCoins() + 15);
                screen.hudBar.coinCounter.animateAdd(15, center.x, center.y, null);
                levelController.onBoosterApplied();
            }
            
            CounterActor bombCounter = target.bomb;
            
            // Both bomb entries are stored under per-level keys from SaveData.keyFor, each
            // committed separately.
            if (bombCounter != null)
            {
                GameScreen screen = levelController.screen;
                Preferences movesPrefs = Gdx.app.getPreferences(SaveData.PREFS);
                String movesKey = SaveData.keyFor("KEY_NUMBER_OF_BOMB_MOVES");
                // The move count is deleted and the consumed flag is set, so a reloaded level has
                // no bomb left to count down.
                movesPrefs.remove(movesKey);
                movesPrefs.flush();
                Preferences consumedPrefs = Gdx.app.getPreferences(SaveData.PREFS);
                String consumedKey = SaveData.keyFor("KEY_BOMB_CONSUMED");
                consumedPrefs.putBoolean(consumedKey, true);
                consumedPrefs.flush();
                CounterActor boardCounter = screen.board.bomb;
                // This stops any running pulse or colour cycle that setMovesLeft or showIndicator
                // started on the board counter, so that the shrink below has nothing competing
                // with it.
                boardCounter.clearActions();
                Actor indicator = boardCounter.indicator;
                if (indicator != null)
                {
                    indicator.visible = false;
                }
                // The board counter shrinks over 0.3 s, and only then is clearBombRunnable run.
                ScaleToAction shrink = Actions.scaleTo(0.0F, 0.0F, 0.3F, Interpolation.sine);
                RunnableAction removeCounter = Actions.run(boardCounter.screen.clearBombRunnable);
                boardCounter.addAction(new SequenceAction(shrink, removeCounter));
                // The defuse banner is built lazily and re-attached to the root if it was
                // detached. Each time, it is set at the top edge of hudBar.
                if (screen.messagePopup == null)
                {
                    screen.createDefuseBanner();
                }
                Actor banner = screen.messagePopup;
                if (banner.parent == null)
                {
                    screen.stage.root.addActor(banner);
                }
                Actor topPanel = screen.hudBar;
                screen.messagePopup.setY(topPanel.y + topPanel.height);
                // BombDefusedRunnable fires 0.5 s after the banner is placed.
                DelayAction delay = Actions.delay(0.5F);
                RunnableAction onDefused = Actions.run(new BombDefusedRunnable(screen));
                screen.messagePopup.addAction(new SequenceAction(delay, onDefused));
                levelController.onBoosterApplied();
            }
            
            if (target.goldPack != null)
            {
                GameScreen screen = levelController.screen;
                // points is read here, before the board's gold pack is removed and set to null a
                // few lines below.
                int points = screen.board.goldPack.goldCount;
                Label.LabelStyle style = new Label.LabelStyle(screen.game.assets.get(Keys.GAME_FONT, BitmapFont.class), Color.WHITE);
                (screen.bonusLabel = new Label(StringConcat.concat("+", points), style)).setOrigin(Align.bottomLeft);
                Actor bonusLabel = screen.bonusLabel;
                float x = target.x;
                // This centres the label over the cell: x 100, width 80 and a label width of 30
                // give 125.
                bonusLabel.setX((target.width - bonusLabel.width) * 0.5F + x);
                screen.bonusLabel.setY(target.y + target.height);
                screen.board.addActor(screen.bonusLabel);
                // The label rises 1.5 cell heights in 0.7 s. Its fade begins at 0.462 s and ends
                // at 0.693 s, just before the rise ends, and then BonusLabelRemover runs.
                MoveByAction rise = Actions.moveBy(0.0F, target.height * 1.5F, 0.7F, Interpolation.pow3Out);
                screen.bonusLabel.addAction(rise);
                AlphaAction fade = Actions.fadeOut(0.231F);
                RunnableAction removeLabel = Actions.run(new BonusLabelRemover(screen));
                SequenceAction fadeLater = new SequenceAction(Actions.delay(0.462F), fade, removeLabel);
                screen.bonusLabel.addAction(fadeLater);
                GoldPackCounter inventory = screen.board.goldPack;
                // Both the board's counter and the cell's tile are flagged consumed before they
                // are detached.
                inventory.consumed = true;
                target.goldPack.consumed = true;
                inventory.remove();
                screen.board.goldPack = null;
                Actor tile = target.goldPack;
                if (tile != null)
                {
                    tile.remove();
                }
                target.goldPack = null;
                Preferences packPrefs = Gdx.app.getPreferences(SaveData.PREFS);
                packPrefs.putBoolean(SaveData.keyFor("KEY_GOLD_PACK_CONSUMED"), true);
                packPrefs.flush();
                // The coin award uses the count read before the pack was removed.
                screen.addCoins(target, points);
                levelController.onBoosterApplied();
            }
            
            // This runs only when the cell holds the monster and the board's monster is still
            // active.
            if (target.hasMonster && levelController.board.monster.active)
            {
                GameScreen screen = levelController.screen;
                AlphaAction fade = Actions.fadeOut(0.1F);
                RunnableAction removeMonster = Actions.run(new MonsterRemover(screen));
                screen.board.monster.addAction(new SequenceAction(fade, removeMonster));
                target.hasMonster = false;
                // This takes up to 10 random free cells (tile state 0). The list is the board's
                // shared selectedCells, so it is only valid until the next takeFreeCells or cell
                // tap.
                Array<GameStage> freeCells = screen.board.takeFreeCells(10);
                // With no free cell to spread to, the monster pays out a single coin and its
                // consumed flag is not written.
                if (freeCells.size == 0)
                {
                    screen.addCoins(target, 1);
                }
                else
                {
                    Preferences prefs = Gdx.app.getPreferences(SaveData.PREFS);
                    String consumedKey = SaveData.keyFor("KEY_MONSTER_CONSUMED");
                    prefs.putBoolean(consumedKey, true);
                    prefs.flush();
                }
                for (int i = 0; i < freeCells.size; i++)
                {
                    // One sprite is made per free cell. Each starts centred on the blasted cell,
                    // scaled to 75% of the cell width; a cell width of 80 and a sprite width of 40
                    // give a scale of 1.5.
                    AnimatedSprite sprite = new AnimatedSprite();
                    screen.board.addActor(sprite);
                    sprite.setScale(target.width * 0.75F / sprite.width);
                    float offsetX = LayoutMath.centerOffset(sprite.width, sprite.scaleX, target.width, 0.5F);
                    float offsetY = LayoutMath.centerOffset(sprite.height, sprite.scaleY, target.height, 0.5F);
                    sprite.setX(target.x + offsetX);
                    sprite.setY(target.y + offsetY);
                    GameStage freeCell = freeCells.get(i);
                    BoardTile info = freeCell.tile;
                    // State 4 is written to memory and saved before the sprite flies, so
                    // getFreeCells stops offering this cell at once.
                    info.state = 4;
                    SaveData.saveTileState(info.column, info.row, 4);
                    freeCell.coinSprite = sprite;
                    // The sprite flies to the same centring offset inside the target cell in 0.5
                    // s, and then SpriteMover hands it over.
                    MoveToAction fly = Actions.moveTo(freeCell.x + offsetX, freeCell.y + offsetY, 0.5F, Interpolation.pow3Out);
                    RunnableAction land = Actions.run(new SpriteMover(screen, sprite, offsetX, offsetY, freeCell));
                    sprite.addAction(new SequenceAction(fly, land));
                }
                levelController.onBoosterApplied();
            }
            
            Actor icon = target.coinSprite;
            
            if (icon != null)
            {
                CoinPanel coinPanel = levelController.screen.hudBar.coinCounter;
                Vector2 position = new Vector2();
                // The icon's local origin is converted to coinPanel space before it is
                // re-parented, so it stays at the same spot on screen when it moves into the
                // panel.
                icon.localToActorCoordinates(coinPanel, position);
                icon.remove();
                icon.setPosition(position.x, position.y);
                coinPanel.addActor(icon);
                Actor coinIcon = levelController.screen.hudBar.coinCounter.coinIcon;
                // The flight lasts 0.6 s. The scale-to-zero starts at 0.4 s and ends at 0.6 s, as
                // the flight does, and then IconArrivedTask runs.
                MoveToAction fly = Actions.moveTo(coinIcon.x, coinIcon.y, 0.6F, EasingCurves.flightCurve);
                icon.addAction(new SequenceAction(Actions.delay(0.4F), Actions.scaleTo(0.0F, 0.0F, 0.2F)));
                RunnableAction arrived = new RunnableAction();
                arrived.runnable = new IconArrivedTask(levelController, coinPanel, target);
                icon.addAction(new SequenceAction(fly, arrived));
            }
            
            BlastEffect effect = BlastEffect.this;
            // playEffect must run before free, because pool freeing calls reset, which sets cell
            // to null.
            effect.cell.playEffect(effect.onDone);
            PoolHolder.blastEffects.free(BlastEffect.this);
        }
    };
    
    public Image background;
    public Label titleLabel;

    /**
     * The background is added before the label, so the label draws on top of the smoke.
     */
    public BlastEffect()
    {
        background = new Image(Assets.smoke);
        addActor(background);
        titleLabel = new Label("", textStyle);
        addActor(titleLabel);
    }

    /**
     * Only cell and scale are cleared; controller and onDone keep their values until the next user
     * sets them.
     */
    @Override
    public void reset()
    {
        cell = null;
        setScale(1.0F);
    }
}
