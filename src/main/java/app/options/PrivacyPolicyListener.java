/*
 * Opens the privacy policy link in an external viewer when the policy label is clicked.
 */
package app.options;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;


import com.zendetor.word.kuku.connect.AndroidLauncher;
import gdx.scenes.scene2d.InputEvent;
import gdx.scenes.scene2d.utils.ClickListener;

public class PrivacyPolicyListener extends ClickListener {
    public final OptionsScreen optionsScreen;

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Without a launcher the click does nothing. If no app can open the link, the exception is
        // swallowed and the panel stays as it is.
        if (optionsScreen.host.game.launcher != null) {
            final AndroidLauncher launcher = (AndroidLauncher) optionsScreen.host.game.launcher;
            try {
                launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/Policy/PrivacyPolicywordgame.txt")));
            } catch (ActivityNotFoundException e) {
                // No app can open the link
            }
        }
    }

    public PrivacyPolicyListener(OptionsScreen optionsScreen) {
        this.optionsScreen = optionsScreen;
    }
}
