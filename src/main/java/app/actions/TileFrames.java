package app.actions;

import app.game3.LetterTile;

/**
 * Shuffle, first half: moves a letter tile from its place on the wheel into the wheel's centre.
 * radius is the wheel's centre coordinate (half its width); from/to (degrees) turn the tile round
 * the centre over the move.
 */
public class TileFrames extends d3.r_2 {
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
    public void f(float percent) {
        float angle = tile.elapsed + (from + (to - from) * percent) * 0.017453292F;
        float r = tile.board.getRadius() * reach(percent);
        tile.X(radius + (float) Math.cos(angle) * r - tile.G, radius + (float) Math.sin(angle) * r - tile.H);
    }
}
