// Stand-in for the ad web view ad loader, under the name the code uses.
package ads;

public interface WebLoadable {
    void loadAd(String name, AdContent content);
}
