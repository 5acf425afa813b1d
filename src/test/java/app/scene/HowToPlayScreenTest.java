package app.scene;

import static app.scene.GameDriver.frames;
import static app.scene.GameDriver.startHome;
import static app.scene.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import game.screen.ResultScreen;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HowToPlayScreenTest {

    @Test
    public void showsThreeExplainedPicturesAndTheBackKeyClosesIt() {
        AndroidLauncher launcher = startHome();
        ResultScreen home = (ResultScreen) launcher.gameApp.screen;
        tap(launcher, home.wheelSpinDialog.closeButton);
        frames(1000);
        HowToPlayScreen howToPlay = new HowToPlayScreen(home.stage.t.b, home.stage.t.c, home);
        home.stage.w.k0(howToPlay);
        howToPlay.show();
        frames(1000);
        // Root holds the panel icon, the title panel, the close button and the three rows.
        int rows = 0;
        for (int i = 0; i < howToPlay.root.children.u; i++) {
            c3.b_2 child = howToPlay.root.children.get(i);
            if (child instanceof c3.e_2 && ((c3.e_2) child).children.u == 2
                    && ((c3.e_2) child).children.get(1) instanceof e3.h_2) {
                rows++;
            }
        }
        assertEquals(3, rows);

        // The back key closes the popup on top (the placeholder art puts its close button off screen).
        launcher.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        launcher.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(1500);
        assertFalse(howToPlay.A);
        assertNull(howToPlay.u_3);
    }
}
