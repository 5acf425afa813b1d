// Stand-in for the lifecycle listener LibGDX's AndroidApplication registers for its audio (an anonymous class there):
// pauses the audio with the app and disposes it at the end.
package gdx.backends.android;

public class AudioLifecycleListener implements app.input.LifecycleListener {
    final AndroidApplication app;

    public AudioLifecycleListener(AndroidApplication app) {
        this.app = app;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
        app.audio.pause();
    }

    @Override
    public void dispose() {
        app.audio.dispose();
    }
}
