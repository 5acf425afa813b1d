// Stand-in for an ad SDK scroll listener, under the name the code uses.
package ads;

public interface ScrollListener {
    void onScroll();
}
