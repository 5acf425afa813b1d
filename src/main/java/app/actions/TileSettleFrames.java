package app.actions;

/** Shuffle, second half: moves the tile from the wheel's centre out to its new angle. */
public class TileSettleFrames extends TileFrames {
    @Override
    protected float reach(float percent) {
        return percent;
    }
}
