// Stand-in for an ad SDK close listener, under the name the code uses.
package ads;

public interface CloseListener {
    void onClose();
}
