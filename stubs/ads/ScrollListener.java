// Stand-in for an ad SDK scroll listener.
package ads;

public interface ScrollListener {
    void onScroll();
}
