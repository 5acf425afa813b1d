// Stand-in for LibGDX's Gdx globals. The Android backend fills them.
package gdx;

import app.input.Application;
import app.input.Files;
import gdx.backends.android.AndroidAudio;
import gdx.backends.android.AndroidGraphics;

public class Gdx {
    public static Application app;
    public static AndroidGraphics graphics;
    public static AndroidAudio audio;
    public static Input input;
    public static Files files;
}
