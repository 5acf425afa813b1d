package app.effects;

/** A ring drawn around a letter tile (a LetterTile slot that the game never fills). */
public class PulseEffect extends e3.e_2 {
}
