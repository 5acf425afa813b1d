package game.screen;

import ads.LocalizedStrings;
import app.scene.ChoicePopup;
import com.zendetor.word.kuku.connect.AndroidLauncher;

public class DontShowAgainListener implements ChoicePopup.Callback {

  public final ResultScreen owner;

  public DontShowAgainListener(ResultScreen screen) {
    this.owner = screen;
  }

  @Override
  public void onChoice(String action) {
    // A null action neither opens the store page nor stores the flag.
    if (action != null) {
      // The action is matched against the localized label text, not a fixed key.
      if (action.equals(LocalizedStrings.get("rate_button_label"))) {
        ((AndroidLauncher) owner.game.launcher).openStorePage();
      }

      // Any choice stores the flag through the Android preferences editor
      d2.k_2 prefs = e.m_2.a.b("kuku.zendetor.word.connect");
      i2.o_2 androidPrefs = (i2.o_2) prefs;
      androidPrefs.a();
      androidPrefs.b.putBoolean("KEY_DONT_SHOW_AGAIN", true);
      androidPrefs.b();
    }
  }
}
