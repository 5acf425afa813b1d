package app.actions;

import app.wheel.LetterTile;
import gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.math.MathUtils;

/**
 * Shuffle, first half: moves a letter tile from its place on the wheel into the wheel's centre.
 * center is the wheel's centre coordinate (half its width); from/to (degrees) turn the tile round
 * the centre over the move.
 */
public class TileFrames extends TemporalAction {
    /** Angle between two neighbouring tiles, measured on the first shuffle. */
    public static float tileSpacing;
    public LetterTile tile;
    public float center;
    public float from;
    public float to;

    /** Share of the wheel radius the tile is at, for the given progress. */
    protected float reach(float percent) {
        return 1.0F - percent;
    }

    @Override
    public void update(float percent) {
        float angle = tile.slotAngle + (from + (to - from) * percent) * MathUtils.degreesToRadians;
        float r = tile.board.getRadius() * reach(percent);
        tile.setPosition(center + (float) Math.cos(angle) * r - tile.originX, center + (float) Math.sin(angle) * r - tile.originY);
    }
}
