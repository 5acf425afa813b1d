/*
 * Saves the sound toggle's state to preferences and mirrors it in GameSettings.muted each time the
 * toggle changes.
 */
package app.options;

import app.game.ui.GameSettings;

import app.feedback.ToggleMenu;



import app.data.SaveData;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.Gdx;
import gdx.Preferences;

public class SoundToggleListener extends ChangeListener {
    public final ToggleMenu soundToggle;

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Muted when the on image is not fully opaque; the value is flushed to storage before the
        // shared flag is updated.
        boolean sound = soundToggle.onImage.getColor().a != 1f;
        Preferences editor = Gdx.app.getPreferences(SaveData.PREFS);
        editor.putBoolean("KEY_MUTED", sound);
        editor.flush();
        GameSettings.muted = sound;
    }

    public SoundToggleListener(OptionsScreen optionsScreen, ToggleMenu soundToggle) {
        this.soundToggle = soundToggle;
    }
}
