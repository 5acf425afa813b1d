/*
 * Handles a popup choice on the result screen. A choice equal to the localized rate label opens
 * the store page through the Android launcher, and every non-null choice stores the
 * don't-show-again flag.
 */
package game.screen;

import ads.LocalizedStrings;
import app.scene.ChoicePopup;
import app.data.SaveData;
import com.zendetor.word.kuku.connect.AndroidLauncher;
import gdx.Gdx;
import gdx.Preferences;
import gdx.backends.android.AndroidPreferences;

public class DontShowAgainListener implements ChoicePopup.Callback {

  public final ResultScreen owner;

  public DontShowAgainListener(ResultScreen screen) {
    this.owner = screen;
  }

  @Override
  public void onChoice(String action) {
    if (action != null) {
      if (action.equals(LocalizedStrings.get("rate_button_label"))) {
        ((AndroidLauncher) owner.game.launcher).openStorePage();
      }

      // Any choice stores the flag through the Android preferences editor
      Preferences prefs = Gdx.app.getPreferences(SaveData.PREFS);
      // The cast needs the Android backend. edit() sets up the editor used on the next line, and
      // flush() commits the flag.
      AndroidPreferences androidPrefs = (AndroidPreferences) prefs;
      androidPrefs.edit();
      androidPrefs.editor.putBoolean("KEY_DONT_SHOW_AGAIN", true);
      androidPrefs.flush();
    }
  }
}
