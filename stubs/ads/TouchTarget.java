// Stand-in for the ad web view background, under the name the code uses.
package ads;

public interface TouchTarget {
    void setBackgroundColor(int color);
}
