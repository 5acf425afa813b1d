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
 * The game's object pools. Each is the engine's pool for its class (Pools.get).
 */
public final class PoolHolder {
    public static final Pool<WordEntry> wordPool = Pools.get(WordEntry.class);
    public static final Pool<BoardTile> cellPool = Pools.get(BoardTile.class);
    public static final Pool<GameStage> tilePool = Pools.get(GameStage.class);
    public static final Pool<LetterTile> letterPool = Pools.get(LetterTile.class);
    public static final Pool<ComboItem> comboItems = Pools.get(ComboItem.class);
    /** Particles of the board cells. */
    public static final Pool<Particle> particlePool = Pools.get(Particle.class);
    /** Sparkles of the level-complete screen. */
    public static final Pool<app.wheel.Particle> sparklePool = Pools.get(app.wheel.Particle.class);
    public static final Pool<BlastEffect> blastEffects = Pools.get(BlastEffect.class);
}
