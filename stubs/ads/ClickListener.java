// Stand-in for an ad SDK click listener.
package ads;

public interface ClickListener {
    void onClick();
}
