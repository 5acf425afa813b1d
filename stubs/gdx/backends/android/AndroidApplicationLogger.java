// Stand-in for LibGDX's AndroidApplicationLogger, which AndroidApplication keeps as its applicationLogger. Only built
// here; the int the launcher passes is unused (it looks like the class id the build adds when it merges small
// classes). AndroidApplication logs through android.util.Log itself.
package gdx.backends.android;

public class AndroidApplicationLogger {
    public AndroidApplicationLogger(int value) {
    }
}
