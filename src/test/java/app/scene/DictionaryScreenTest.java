package app.scene;

import static app.scene.GameDriver.frames;
import static app.scene.GameDriver.startHome;
import static app.scene.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import game.screen.ResultScreen;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DictionaryScreenTest {

    @Test
    public void showsAPagePerWordAndTheArrowsTurnThePages() {
        AndroidLauncher launcher = startHome();
        ResultScreen home = (ResultScreen) launcher.gameApp.screen;
        tap(launcher, home.wheelSpinDialog.closeButton);
        frames(1000);
        DictionaryScreen.pageNames = new String[]{"CAT", "ACT"};
        DictionaryScreen dictionary = new DictionaryScreen(home.stage.t.b, home.stage.t.c, home);
        home.stage.w.k0(dictionary);
        dictionary.show();
        frames(1000);
        assertEquals(2, dictionary.flipper.children.u);
        assertEquals("ACT", dictionary.flipper.children.get(1).y);
        // On the first page only the next arrow works.
        assertTrue(dictionary.prevButton.K0);

        tap(launcher, dictionary.nextButton);
        frames(1000);
        assertEquals(1, dictionary.pageIndex);
        assertEquals(-dictionary.pageBox.E, dictionary.flipper.C, 0.01f);
        assertTrue(dictionary.nextButton.K0);
    }
}
