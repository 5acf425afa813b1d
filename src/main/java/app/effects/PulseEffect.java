package app.effects;

import gdx.scenes.scene2d.ui.Image;

/** A ring drawn around a letter tile (a LetterTile slot that the game never fills). */
public class PulseEffect extends Image {
}
