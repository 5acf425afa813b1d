// Stand-in for an ad SDK impression listener.
package ads;

public interface ImpressionListener {
    void onImpression();
}
