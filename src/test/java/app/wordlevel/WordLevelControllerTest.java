package app.wordlevel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import e8.GameApp;
import game.screen.GameScreen;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordLevelControllerTest {

    @Test
    public void explore() {
        app.config.ThemeSettings.theme = "teal";
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        GameApp game = launcher.gameApp;
        try { game.keys.manager.finishLoading(); } catch (RuntimeException ex) { ex.printStackTrace(System.out); }
        for (int i = 0; i < 3000 && (game.screen == null || game.screen.getClass().getSimpleName().equals("LoadingScreen")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        System.out.println("SCREEN " + game.screen + " queued " + game.keys.manager.queued + " loaded " + game.keys.manager.loadedBase + " total " + game.keys.manager.total + " loadedFont " + game.keys.manager.isLoaded("fonts/game.fnt"));
        game.setScreen(new GameScreen(game));
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        GameScreen screen = (GameScreen) game.screen;
        WordLevelController c = screen.levelController;
        System.out.println("LEVEL " + c.state.level + " letters " + new String(c.state.letters) + " words " + c.state.layout.getWords(true));
        System.out.println("WHEEL tiles " + screen.tileBoard.letterTiles.u + " board cells " + screen.board.cellsByIndex.size());
        for (String word : new String[] {"TAC", "ACT", "ACT", "CAT"}) {
            swipe(screen, word);
            for (int i = 0; i < 200; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            System.out.println("AFTER " + word + " solved=" + c.solvedWords.size() + " combo=" + c.state.combo
                    + " complete=" + c.state.complete + " root.z=" + screen.stage.w.z + " bar=" + screen.comboBar.items.u
                    + " queue=" + c.pendingQueue.size + " level=" + c.state.level + " screen=" + game.screen);
        }
    }

    private static void swipe(GameScreen screen, String word) {
        c3.h_2 stage = screen.stage;
        int pointerX = 0, pointerY = 0;
        for (int k = 0; k < word.length(); k++) {
            app.game3.LetterTile tile = null;
            for (app.game3.LetterTile t : screen.tileBoard.letterTiles) {
                if (t.letter == word.charAt(k)) tile = t;
            }
            z2.j_2 p = tile.O(new z2.j_2(tile.G, tile.H));
            System.out.println("WORLD " + p.t + "," + p.u + " stage " + stage.t.b + "x" + stage.t.c + " screen " + stage.t.screenWidth + "x" + stage.t.screenHeight + " wheel " + screen.tileBoard.C + "," + screen.tileBoard.D + " " + screen.tileBoard.E + "x" + screen.tileBoard.F);
            stage.t.project(p);
            pointerX = (int) p.t;
            pointerY = (int) p.u;
            if (k == 0) {
                System.out.println("DOWN " + stage.touchDown(pointerX, pointerY, 0, 0) + " at " + pointerX + "," + pointerY);
            } else {
                stage.touchDragged(pointerX, pointerY, 0);
            }
        }
        System.out.println("WORD " + screen.tileBoard.currentWord());
        stage.touchUp(pointerX, pointerY, 0, 0);
    }
}
