// Stand-in for LibGDX's ResolutionStrategy (calcMeasures returns width and height as an int pair here).
package gdx.backends.android.surfaceview;

public interface ResolutionStrategy {
    /** The view's width and height for the given measure specs. */
    int[] calcMeasures(int widthMeasureSpec, int heightMeasureSpec);
}
