// Stand-in for ExoPlayer-style Timeline.Window, under the name the code uses.
package ads;

public final class s00 {

    /** The media item. */
    public oi b;
    /** Live configuration; null when the window is not live. */
    public Object c;

    /** Whether the window is live. */
    public boolean b() {
        return c != null;
    }
}
