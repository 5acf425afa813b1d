package game.screen;

import ads.DeviceInfo;
import e8.GameApp;
import app.data.SaveData;

public class LevelEndTransition extends f3.d_2 {

    public final ResultScreen screen;

    public LevelEndTransition(ResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(f3.d_2.a_2 event, c3.b_2 actor) {
        // Input is off for the rest of the transition, and the dialog fades without a callback.
        screen.stage.w.z = 2;
        screen.rewardPanel.C();
        screen.rewardPanel.a0(1.0F);

        if(screen.currentDialog != null) {
            SaveData.useHint();
            screen.currentDialog.fadeOut(null, true);
        }

        Runnable onComplete = new Runnable() {
            @Override
            public void run() {
                GameApp game = screen.game;
                game.setScreen(new GameScreen(game));
            }
        };
        c3.b_2 wordBoard = screen.wordBoard;
        wordBoard.A(e.b_2.i(0.0F, wordBoard.F, 0.2F, f8.e_2.FAST_OUT));

        DeviceInfo.animateOut(screen.board, 0.1F, 0.0F, null);
        // Only the reward panel is given onComplete, which sets a new GameScreen on the game; given
        // to both, it would set two.
        DeviceInfo.animateOut(screen.rewardPanel, 0.2F, 0.08F, onComplete);
        DeviceInfo.animateOut(screen.overlay, 0.2F, 0.08F, null);
    }
}
