// Stand-in for LibGDX's AndroidNet. No networking is called.
package gdx.backends.android;

public class AndroidNet {
    public AndroidNet(AndroidApplication app, AndroidApplicationConfiguration config) {
    }
}
