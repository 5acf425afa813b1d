/*
 * Moves the dictionary back one page on a change event: at index 0 it does nothing, otherwise it
 * decrements pageIndex and slides flipper right by one page width through flipPage.
 */
package app.scene;

import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.ChangeListener;

public class PrevPageListener extends ChangeListener {
    public final DictionaryScreen screen;

    public PrevPageListener(DictionaryScreen dictionaryScreen) {
        this.screen = dictionaryScreen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        DictionaryScreen dictionaryScreen = this.screen;
        int i = dictionaryScreen.pageIndex;
        if (i == 0) {
            return;
        }
        dictionaryScreen.pageIndex = i - 1;
        DictionaryScreen.flipPage(dictionaryScreen, dictionaryScreen.pageBox.width);
    }
}
