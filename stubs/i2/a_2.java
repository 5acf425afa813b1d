// Stand-in for the lifecycle listener LibGDX's AndroidApplication registers for its audio, under the
// name the launcher uses: pauses the audio with the app and disposes it at the end.
package i2;

public class a_2 implements app.input.LifecycleListener {
    final g8.i_2 app;

    public a_2(g8.i_2 app) {
        this.app = app;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
        app.v.pause();
    }

    @Override
    public void dispose() {
        app.v.dispose();
    }
}
