// Stand-in for an ad SDK click listener, under the name the code uses.
package ads;

public interface ClickListener {
    void onClick();
}
