package app.wordgame.screen;

import static app.scene.GameDriver.frames;
import static app.scene.GameDriver.startHome;
import static app.scene.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import ads.DeviceInfo;
import app.data.SaveData;
import game.screen.GameScreen;
import game.screen.ResultScreen;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExtraWordsCompleteScreenTest {

    @Test
    public void aFullCounterPaysTwentyCoinsAndStartsOver() {
        AndroidLauncher launcher = startHome();
        ResultScreen home = (ResultScreen) launcher.gameApp.screen;
        tap(launcher, home.wheelSpinDialog.closeButton);
        frames(1000);
        tap(launcher, home.rewardPanel);
        frames(3000);
        GameScreen level = (GameScreen) launcher.gameApp.screen;
        int coins = DeviceInfo.getCoins();
        e.m_2.a.getPreferences("kuku.zendetor.word.connect").putInt(SaveData.getKey("KEY_EXTRA_WORD_COUNT"), 50).flush();

        level.showExtraWords(true);
        frames(1000);
        ExtraWordsCompleteScreen screen = level.extraComplete;
        assertEquals(coins + 20, DeviceInfo.getCoins());
        assertEquals(0, SaveData.getCount());

        // Closed without a claim (the back key), it only hides.
        launcher.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        launcher.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(1500);
        assertFalse(screen.A);
        assertFalse(screen.claimButton.K0);
    }
}
