// Stand-in for an ad SDK close listener.
package ads;

public interface CloseListener {
    void onClose();
}
