package game.pool;

import app.ufo.BlastEffect;
import app.ufo.GameStage;
import app.ufo.Particle;
import app.ui.ComboItem;
import app.game3.LetterTile;
import app.wordlevel.model.BoardTile;
import app.wordlevel.model.WordEntry;

/**
 * The game's object pools. Each is the engine's pool for its class, so the same pool is reached
 * under every name the code uses (wordPool = words, cellPool = tileInfos, ...).
 */
public final class PoolHolder {
    public static final g3.k_2<WordEntry> wordPool = g3.l_2.get(WordEntry.class);
    public static final g3.k_2<WordEntry> words = wordPool;
    public static final g3.k_2<BoardTile> cellPool = g3.l_2.get(BoardTile.class);
    public static final g3.k_2<BoardTile> tileInfos = cellPool;
    public static final g3.k_2<GameStage> tilePool = g3.l_2.get(GameStage.class);
    public static final g3.k_2<GameStage> tiles = tilePool;
    public static final g3.k_2<LetterTile> letterPool = g3.l_2.get(LetterTile.class);
    public static final g3.k_2<LetterTile> letters = letterPool;
    public static final g3.k_2<ComboItem> comboItems = g3.l_2.get(ComboItem.class);
    /** Particles of the board cells. */
    public static final g3.k_2<Particle> particlePool = g3.l_2.get(Particle.class);
    public static final g3.k_2<Particle> pool = particlePool;
    /** Sparkles of the level-complete screen. */
    public static final g3.k_2<app.game3.Particle> particles = g3.l_2.get(app.game3.Particle.class);
    public static final g3.k_2<app.game3.Particle> sparklePool = particles;
    public static final g3.k_2<app.game3.Particle> trailPool = particles;
    public static final g3.k_2<app.game3.Particle> coinPool = particles;
    public static final g3.k_2<BlastEffect> blastEffects = g3.l_2.get(BlastEffect.class);
}
