// Stand-in for LibGDX's EventListener (scene2d).
package gdx.scenes.scene2d;

public interface EventListener {
    /** Returns true when the event was handled. */
    boolean handle(Event event);
}
