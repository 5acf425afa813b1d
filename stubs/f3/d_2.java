// Stand-in for LibGDX's ChangeListener, under the name the game uses: b(event, actor) = changed.
package f3;

public abstract class d_2 implements c3.d_2 {
    @Override
    public boolean handle(c3.c_2 event) {
        if (!(event instanceof a_2)) return false;
        b((a_2) event, event.u);
        return false;
    }

    /** changed: the actor is the one the change event was fired on */
    public abstract void b(a_2 event, c3.b_2 actor);

    // Stand-in for LibGDX's ChangeListener.ChangeEvent.
    public static class a_2 extends c3.c_2 {
    }
}
