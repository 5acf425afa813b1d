package game.pool;

import app.ufo.BlastEffect;
import app.ufo.GameStage;
import app.ufo.Particle;
import app.ui.ComboItem;
import app.wheel.LetterTile;
import app.wordlevel.model.BoardTile;
import app.wordlevel.model.WordEntry;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/**
 * The game's object pools. Each is the engine's pool for its class, so the same pool is reached
 * under every name the code uses (wordPool = words, cellPool = tileInfos, ...).
 */
public final class PoolHolder {
    public static final Pool<WordEntry> wordPool = Pools.get(WordEntry.class);
    public static final Pool<WordEntry> words = wordPool;
    public static final Pool<BoardTile> cellPool = Pools.get(BoardTile.class);
    public static final Pool<BoardTile> tileInfos = cellPool;
    public static final Pool<GameStage> tilePool = Pools.get(GameStage.class);
    public static final Pool<GameStage> tiles = tilePool;
    public static final Pool<LetterTile> letterPool = Pools.get(LetterTile.class);
    public static final Pool<LetterTile> letters = letterPool;
    public static final Pool<ComboItem> comboItems = Pools.get(ComboItem.class);
    /** Particles of the board cells. */
    public static final Pool<Particle> particlePool = Pools.get(Particle.class);
    public static final Pool<Particle> pool = particlePool;
    /** Sparkles of the level-complete screen. */
    public static final Pool<app.wheel.Particle> particles = Pools.get(app.wheel.Particle.class);
    public static final Pool<app.wheel.Particle> sparklePool = particles;
    public static final Pool<app.wheel.Particle> trailPool = particles;
    public static final Pool<app.wheel.Particle> coinPool = particles;
    public static final Pool<BlastEffect> blastEffects = Pools.get(BlastEffect.class);
}
