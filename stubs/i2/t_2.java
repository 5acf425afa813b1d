// Stand-in for LibGDX's AndroidAudio, under the name the launcher uses. No sound is played under this
// backend; sounds are loaded as files and their play calls return ids.
package i2;

import android.content.Context;

import app.playback.PlayerControls;

public class t_2 {
    public t_2(Context context, d_2 config) {
    }

    /** A sound for the file; the file must exist. */
    public PlayerControls newSound(k2.a_2 file) {
        if (!file.exists()) throw new g3.g_2("Error loading audio file: " + file);
        return new a_3();
    }

    public void pause() {
    }

    public void dispose() {
    }

    /** AndroidSound: each play returns a new id. */
    static class a_3 implements PlayerControls {
        long nextId;

        @Override
        public long seekTo(float volume) {
            return nextId++;
        }

        @Override
        public void stop() {
        }

        @Override
        public void f() {
        }
    }
}
