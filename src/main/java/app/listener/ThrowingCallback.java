/*
 * An event handler, shared through INSTANCE, whose handle method never returns normally: it throws
 * before doing anything with the event.
 */
package app.listener;

import java.util.Objects;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class ThrowingCallback implements EventHandler {

    public static final ThrowingCallback INSTANCE =
        new ThrowingCallback();

    // Always fails: the second check is handed null.
    @Override
    public final void handle(Event requestResult) {
        Objects.requireNonNull(requestResult);
        Objects.requireNonNull(null);
        throw null;
    }

}
