/*
 * Handles the tutorial hint's button for ExtraWordsIncompleteScreen: disables the button, records
 * the tutorial as shown through SaveData and fades the active dialog out with the game screen's
 * closeTutorialRunnable.
 */
package app.wordgame.screen;



import app.data.SaveData;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.ChangeListener;

public class HintClickListener extends ChangeListener {
    
        public final ExtraWordsIncompleteScreen screen;

        public HintClickListener(ExtraWordsIncompleteScreen screen) {
            this.screen = screen;
        }

        @Override
        public void changed(ChangeListener.ChangeEvent event, Actor element) {
            screen.tutorialHint.okButton.isDisabled = true;
            SaveData.markTutorialShown();
            screen.gameScreen.activeDialog.fadeOut(screen.gameScreen.closeTutorialRunnable, true);
        }
    }
