// Stand-in for LibGDX's AndroidAudio. No sound is played under this backend; sounds are loaded as files and their
// play calls return ids.
package gdx.backends.android;

import android.content.Context;

import app.playback.Sound;
import gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class AndroidAudio {
    public AndroidAudio(Context context, AndroidApplicationConfiguration config) {
    }

    /** A sound for the file; the file must exist. */
    public Sound newSound(FileHandle file) {
        if (!file.exists()) throw new GdxRuntimeException("Error loading audio file: " + file);
        return new AndroidSound();
    }

    public void pause() {
    }

    public void dispose() {
    }

    /** Each play returns a new id. */
    static class AndroidSound implements Sound {
        long nextId;

        @Override
        public long play(float volume) {
            return nextId++;
        }

        @Override
        public void stop() {
        }

        @Override
        public void dispose() {
        }
    }
}
