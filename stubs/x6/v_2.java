// Stand-in for firebase-components' optional provider (a Deferred; plain: its value is fixed at construction), under the name the code uses.
package x6;

import java.util.function.Consumer;

public final class v_2<T> implements u7.a_2<T> {

    private T value;

    /** Runs handler with this provider if it has a value; a missing one never arrives here. */
    public void a(Consumer<u7.a_2<T>> handler) {
        if (value != null) {
            handler.accept(this);
        }
    }
}
