package app.ufo;

/**
 * The reward the UFO leaves on a cell. When that cell is opened BlastEffect shrinks it and runs
 * onHidden, which takes it off the board and off its cell.
 */
public class RewardIcon extends e3.e_2 {
    public final GameStage cell;
    public final Runnable onHidden = new Runnable() {
        @Override
        public void run() {
            S();
            if (cell.reward == RewardIcon.this) {
                cell.reward = null;
            }
        }
    };

    public RewardIcon(animation.TextureRegion region, GameStage cell) {
        super(region);
        this.cell = cell;
        cell.reward = this;
    }
}
