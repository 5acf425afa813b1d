// Stand-in for LibGDX's Event (scene2d), under the obfuscated name of its package.
package c3;

public class c_2 implements g3.k_2.a_2 {
    public h_2 stage;
    /** target: the actor the event was fired on */
    public b_2 u;
    public b_2 listenerActor;
    public boolean bubbles = true;
    public boolean handled;
    public boolean stopped;
    public boolean cancelled;

    public void handle() {
        handled = true;
    }

    public b_2 getTarget() {
        return u;
    }

    public b_2 getListenerActor() {
        return listenerActor;
    }

    /** reset */
    @Override
    public void y() {
        stage = null;
        u = null;
        listenerActor = null;
        bubbles = true;
        handled = false;
        stopped = false;
        cancelled = false;
    }
}
