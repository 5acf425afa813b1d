package app.screen;

import game.screen.GameScreen;

/** Takes the caught monster off the board once it has faded. */
public class MonsterRemover implements Runnable {
    public final GameScreen screen;

    public MonsterRemover(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.board.monster != null) {
            screen.board.monster.remove();
            screen.board.monster = null;
            screen.board.placedMonster = null;
        }
    }
}
