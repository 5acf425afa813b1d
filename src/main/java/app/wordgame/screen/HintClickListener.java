package app.wordgame.screen;

import ui.Actor;

import uikit.ClickListener;

import app.data.SaveData;

/**
 * A click on the hint panel does the same bookkeeping as HintCloseCallback, then fades the hint
 * dialog out.
 */
public class HintClickListener extends ClickListener {
    
        public final ExtraWordsIncompleteScreen screen;

        public HintClickListener(ExtraWordsIncompleteScreen screen) {
            this.screen = screen;
        }

        @Override
        public void clicked(Event event, Actor element) {
            screen.tutorialHint.hintPanel.dismissed = true;
            SaveData.markTutorialShown();
            screen.gameScreen.hintDialog.fadeOut(screen.gameScreen.dismissed, true);
        }
    }
