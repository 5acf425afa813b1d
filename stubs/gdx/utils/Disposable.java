// Stand-in for LibGDX's Disposable.
package gdx.utils;

public interface Disposable {
    void dispose();
}
