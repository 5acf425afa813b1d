package game.screen;

/** A bomb restored with no moves left: the level is blocked and the out-of-moves popup opens. */
public class BombExpiredAction implements Runnable {
    public final GameScreen screen;

    public BombExpiredAction(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.levelController.blocked = true;
        screen.showOutOfMoves();
    }
}
