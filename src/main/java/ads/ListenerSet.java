/*
 * Pairs a copy-on-write listener list, safe to iterate while it changes, with an optional parent;
 * the no-argument form starts empty without a parent.
 */
package ads;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    public final CopyOnWriteArrayList listeners;
    public final ListenerParent parent;

    public ListenerSet() {
        this.listeners = new CopyOnWriteArrayList();
        this.parent = null;
    }

    public ListenerSet(CopyOnWriteArrayList listeners, ListenerParent parent) {
        this.listeners = listeners;
        this.parent = parent;
    }
}
