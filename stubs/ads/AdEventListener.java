// Stand-in for an ad SDK event listener, under the name the code uses.
package ads;

public interface AdEventListener {
    void onEvent();
}
