/*
 * Runs when the tutorial hint closes: disables its button and records the tutorial as shown, the
 * same two steps HintClickListener takes before fading.
 */
package app.wordgame.screen;

import dialog.BaseDialog;

import app.data.SaveData;

public class HintCloseCallback implements BaseDialog.CloseListener {
    
        public final ExtraWordsIncompleteScreen screen;

        public HintCloseCallback(ExtraWordsIncompleteScreen screen) {
            this.screen = screen;
        }

        @Override
        public void onClose() {
            screen.tutorialHint.okButton.isDisabled = true;
            SaveData.markTutorialShown();
        }
    }
