// Stand-in for LibGDX's EventListener (scene2d), under the name the game uses.
package c3;

public interface d_2 {
    /** Returns true when the event was handled. */
    boolean handle(c_2 event);
}
