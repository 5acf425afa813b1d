// Stand-in for an ad SDK impression listener, under the name the code uses.
package ads;

public interface ImpressionListener {
    void onImpression();
}
