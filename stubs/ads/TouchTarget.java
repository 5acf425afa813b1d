// Stand-in for the ad web view background.
package ads;

public interface TouchTarget {
    void setBackgroundColor(int color);
}
