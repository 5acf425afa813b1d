/*
 * Moves the dictionary forward one page on a change event: at the last index it does nothing,
 * otherwise it increments pageIndex and slides flipper left by one page width through flipPage.
 */
package app.scene;

import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.ChangeListener;

public class NextPageListener extends ChangeListener {
    public final DictionaryScreen screen;

    public NextPageListener(DictionaryScreen dictionaryScreen) {
        this.screen = dictionaryScreen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        DictionaryScreen dictionaryScreen = this.screen;
        int i = dictionaryScreen.pageIndex;
        if (i == DictionaryScreen.pageNames.length - 1) {
            return;
        }
        dictionaryScreen.pageIndex = i + 1;
        DictionaryScreen.flipPage(dictionaryScreen, -dictionaryScreen.pageBox.width);
    }
}
