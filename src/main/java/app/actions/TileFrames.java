package app.actions;

import app.game3.LetterTile;
import gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Shuffle, first half: moves a letter tile from its place on the wheel into the wheel's centre.
 * radius is the wheel's centre coordinate (half its width); from/to (degrees) turn the tile round
 * the centre over the move.
 */
public class TileFrames extends TemporalAction {
    /** Angle between two neighbouring tiles, measured on the first shuffle. */
    public static float tileSpacing;
    public LetterTile tile;
    public float radius;
    public float from;
    public float to;

    /** Share of the wheel radius the tile is at, for the given progress. */
    protected float reach(float percent) {
        return 1.0F - percent;
    }

    @Override
    public void update(float percent) {
        float angle = tile.elapsed + (from + (to - from) * percent) * 0.017453292F;
        float r = tile.board.getRadius() * reach(percent);
        tile.setPosition(radius + (float) Math.cos(angle) * r - tile.actorOriginX, radius + (float) Math.sin(angle) * r - tile.actorOriginY);
    }
}
