// Stand-in for firebase-components' OptionalProvider (a Deferred; plain: its value is fixed at construction, and
// nothing sets it, so handlers never run).
package com.google.firebase.components;

import java.util.function.Consumer;
import com.google.firebase.inject.Deferred;

public final class OptionalProvider<T> implements Deferred<T> {

    private T value;

    /** Runs handler with this provider if it has a value; a missing one never arrives here. */
    public void whenAvailable(Consumer<Deferred<T>> handler) {
        if (value != null) {
            handler.accept(this);
        }
    }
}
