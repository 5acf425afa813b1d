package app.wordgame.screen;



import app.data.SaveData;
import gdx.scenes.scene2d.Actor;

/**
 * A click on the hint panel does the same bookkeeping as HintCloseCallback, then fades the hint
 * dialog out.
 */
public class HintClickListener extends f3.d_2 {
    
        public final ExtraWordsIncompleteScreen screen;

        public HintClickListener(ExtraWordsIncompleteScreen screen) {
            this.screen = screen;
        }

        @Override
        public void b(f3.d_2.a_2 event, Actor element) {
            screen.tutorialHint.hintPanel.K0 = true;
            SaveData.markTutorialShown();
            screen.gameScreen.activeDialog.fadeOut(screen.gameScreen.dismissCallback, true);
        }
    }
