// Stand-in for LibGDX's ResolutionStrategy, under the name the launcher uses.
package j2;

public interface d_2 {
    /** The view's width and height for the given measure specs. */
    int[] a(int widthMeasureSpec, int heightMeasureSpec);
}
