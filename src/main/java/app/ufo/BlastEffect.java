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

import d3.n_2;
import d3.o_2;
import d3.p_2;

/**
 * Pooled effect with a background and a title label. refreshTask does the per-cell work and then
 * frees the effect.
 */
public class BlastEffect extends c3.e_2 implements g3.k_2.a_2
{
    public d3.c_2 fadeAction;
    public d3.h_2 pulseAction;
    public n_2 sequenceAction;
    public p_2 pendingSequence;
    public GameStage cell;
    public WordLevelController controller;
    public Runnable onDone;
    public e3.h_2.a_2 textStyle = new e3.h_2.a_2(GameStage.labelStyle);
    
    /**
     * Handles each booster the cell carries, in order: reward, bomb counter, bonus tile, monster,
     * then flying icon. Each branch calls onBoosterApplied, so a cell holding two boosters
     * triggers it twice.
     */
    public Runnable refreshTask = new Runnable()
    {
        @Override
        public void run()
        {
            BlastEffect.this.S();
            
            cell.spawnParticles();
            cell.refreshForType();
            
            WordLevelController levelController = controller;
            GameStage target = cell;
            
            if (target.tutorialLayer != null)
            {
                GameScreen screen = levelController.screen;
                TutorialLayer rewardIcon = screen.ufo;
                o_2 shrink = e.b_2.o(0.0F, 0.0F, 0.5F, z2.c_2.f);
                n_2 hide = new n_2();
                hide.w = rewardIcon.tutorialEndTask;
                rewardIcon.A(new p_2(shrink, hide));
                SaveData.resetUfoCounter();
                SaveData.save();
                CoinPanel coinPanel = screen.topBar.coinPanel;
                z2.j_2 center = new z2.j_2(target.E * 0.5F, target.F * 0.5F);
                target.N(coinPanel, center);
                // The stored coin total rises by 15 before the panel animates the same 15 from the
                // cell centre.
                DeviceInfo.setCoins(DeviceInfo.getCoins() + 15);
                screen.topBar.coinPanel.addCoins(15, center.t, center.u, null);
                levelController.onBoosterApplied();
            }
            
            CounterActor bombCounter = target.infoBubble;
            
            // Both bomb entries are stored under per-level keys from GameData.levelKey, each
            // committed separately.
            if (bombCounter != null)
            {
                GameScreen screen = levelController.screen;
                Keys assets = SaveData.assets;
                d2.k_2 movesPrefs = e.m_2.a.b("kuku.zendetor.word.connect");
                String movesKey = SaveData.levelKey("KEY_NUMBER_OF_BOMB_MOVES");
                movesPrefs.i(movesKey);
                movesPrefs.b();
                d2.k_2 consumedPrefs = e.m_2.a.b("kuku.zendetor.word.connect");
                String consumedKey = SaveData.levelKey("KEY_BOMB_CONSUMED");
                consumedPrefs.f(consumedKey, true);
                consumedPrefs.b();
                CounterActor boardCounter = screen.board.counter;
                boardCounter.C();
                c3.b_2 indicator = boardCounter.indicator;
                if (indicator != null)
                {
                    indicator.A = false;
                }
                // The board counter shrinks over 0.3 s, and only then is bombRemovedTask run.
                o_2 shrink = e.b_2.o(0.0F, 0.0F, 0.3F, z2.c_2.f);
                n_2 removeCounter = e.b_2.m(boardCounter.screen.bombRemovedTask);
                boardCounter.A(new p_2(shrink, removeCounter));
                // The banner is created on first use and reused after that.
                if (screen.defuseBanner == null)
                {
                    screen.createDefuseBanner();
                }
                c3.b_2 banner = screen.defuseBanner;
                if (banner.u_3 == null)
                {
                    screen.stage.w.k0(banner);
                }
                c3.b_2 defuseBanner = screen.defuseBanner;
                c3.b_2 topPanel = screen.topPanel;
                defuseBanner.g0(topPanel.D + topPanel.F);
                // BombDefusedRunnable runs half a second after the banner action starts.
                d3.c_2 delay = e.b_2.d(0.5F);
                n_2 onDefused = e.b_2.m(new BombDefusedRunnable(screen));
                screen.defuseBanner.A(new p_2(delay, onDefused));
                levelController.onBoosterApplied();
            }
            
            if (target.goldPack != null)
            {
                GameScreen screen = levelController.screen;
                // points must be read here, because the inventory is consumed and set to null a
                // few lines below.
                int points = screen.board.wordPanel.goldCount;
                e3.h_2.a_2 style = new e3.h_2.a_2(screen.game.assets.d(Keys.FONT, m2.c_2.class), l2.a_2.e_4);
                (screen.bonusLabel = new e3.h_2(e.e_2.a("+", points), style)).W(12);
                c3.b_2 bonusLabel = screen.bonusLabel;
                float x = target.C;
                bonusLabel.f0((target.E - bonusLabel.E) * 0.5F + x);
                screen.bonusLabel.g0(target.D + target.F);
                screen.board.k0(screen.bonusLabel);
                d3.g_2 rise = e.b_2.i(0.0F, target.F * 1.5F, 0.7F, z2.c_2.g);
                screen.bonusLabel.A(rise);
                d3.a_2 fade = e.b_2.f(0.231F);
                n_2 removeLabel = e.b_2.m(new BonusLabelRemover(screen));
                // The label waits 0.462 s and fades for 0.231 s, so it is removed at 0.693 s, just
                // inside the 0.7 s rise.
                p_2 fadeLater = new p_2(e.b_2.d(0.462F), fade, removeLabel);
                screen.bonusLabel.A(fadeLater);
                GoldPackCounter inventory = screen.board.wordPanel;
                inventory.consumed = true;
                target.goldPack.consumed = true;
                inventory.S();
                screen.board.wordPanel = null;
                c3.b_2 tile = target.goldPack;
                if (tile != null)
                {
                    tile.S();
                }
                target.goldPack = null;
                d2.k_2 packPrefs = e.m_2.a.b("kuku.zendetor.word.connect");
                packPrefs.f(SaveData.levelKey("KEY_GOLD_PACK_CONSUMED"), true);
                packPrefs.b();
                screen.applyBonus(target, points);
                levelController.onBoosterApplied();
            }
            
            if (target.hasMonster && levelController.board.monster.active)
            {
                GameScreen screen = levelController.screen;
                d3.a_2 fade = e.b_2.f(0.1F);
                n_2 removeMonster = e.b_2.m(new MonsterRemover(screen));
                screen.board.monster.A(new p_2(fade, removeMonster));
                target.hasMonster = false;
                // At most 10 free cells are taken. If none are free, the monster becomes a bonus
                // of 1 instead and the consumed flag is not saved.
                g3.a_2<GameStage> freeCells = screen.board.takeFreeCells(10);
                if (freeCells.u == 0)
                {
                    screen.applyBonus(target, 1);
                }
                else
                {
                    Keys assets = SaveData.assets;
                    d2.k_2 prefs = e.m_2.a.b("kuku.zendetor.word.connect");
                    String consumedKey = SaveData.levelKey("KEY_MONSTER_CONSUMED");
                    prefs.f(consumedKey, true);
                    prefs.b();
                }
                for (int i = 0; i < freeCells.u; i++)
                {
                    AnimatedSprite sprite = new AnimatedSprite();
                    screen.board.k0(sprite);
                    // The sprite is scaled to 75% of the cell width. A 100-wide cell and a 50-wide
                    // sprite give 1.5.
                    sprite.a0(target.E * 0.75F / sprite.E);
                    float offsetX = LayoutMath.centerOffset(sprite.E, sprite.I, target.E, 0.5F);
                    float offsetY = LayoutMath.centerOffset(sprite.F, sprite.J, target.F, 0.5F);
                    sprite.f0(target.C + offsetX);
                    sprite.g0(target.D + offsetY);
                    GameStage freeCell = freeCells.get(i);
                    BoardTile info = freeCell.levelInfo;
                    // The cell is marked state 4 in memory and in GameData before the sprite
                    // lands. getFreeCells only picks state 0, so later scans skip it.
                    info.state = 4;
                    SaveData.setCellState(info.column, info.row, 4);
                    freeCell.hintSprite = sprite;
                    d3.h_2 fly = e.b_2.j(freeCell.C + offsetX, freeCell.D + offsetY, 0.5F, z2.c_2.g);
                    n_2 land = e.b_2.m(new SpriteMover(screen, sprite, offsetX, offsetY, freeCell));
                    sprite.A(new p_2(fly, land));
                }
                levelController.onBoosterApplied();
            }
            
            c3.b_2 icon = target.hintSprite;
            
            if (icon != null)
            {
                // The icon is re-parented to the coin panel at its current on-screen spot, then
                // flies for 0.6 s to the coin icon. IconArrivedTask runs on arrival.
                CoinPanel coinPanel = levelController.screen.topBar.coinPanel;
                z2.j_2 position = new z2.j_2();
                icon.N(coinPanel, position);
                icon.S();
                icon.X(position.t, position.u);
                coinPanel.k0(icon);
                c3.b_2 coinIcon = levelController.screen.topBar.coinPanel.coinIcon;
                d3.h_2 fly = e.b_2.j(coinIcon.C, coinIcon.D, 0.6F, f8.e_2.flight);
                icon.A(new p_2(e.b_2.d(0.4F), e.b_2.n(0.0F, 0.0F, 0.2F)));
                n_2 arrived = new n_2();
                arrived.w = new IconArrivedTask(levelController, coinPanel, target);
                icon.A(new p_2(fly, arrived));
            }
            
            // onDone is passed on before the effect goes back to the pool, since a freed effect
            // may be reused.
            BlastEffect effect = BlastEffect.this;
            effect.cell.finishRefresh(effect.onDone);
            PoolHolder.blastEffects.free(BlastEffect.this);
        }
    };
    
    public e3.e_2 background;
    public e3.h_2 titleLabel;

    public BlastEffect()
    {
        background = new e3.e_2(Assets.margin);
        k0(background);
        titleLabel = new e3.h_2("", textStyle);
        k0(titleLabel);
    }

    /**
     * Drops the cell reference and restores scale 1 before reuse.
     */
    @Override
    public void y()
    {
        cell = null;
        a0(1.0F);
    }
}
