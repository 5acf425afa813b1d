// Stand-in for the ad web view ad loader.
package ads;

public interface WebLoadable {
    void loadAd(String name, AdContent content);
}
