package app.listener;

import java.util.Objects;

public final class ThrowingCallback implements r7.b_2 {

    /**
     * Shared instance, since the class holds no state.
     */
    public static final ThrowingCallback INSTANCE =
        new ThrowingCallback();

    // Always fails: the second check is handed null.
    @Override
    public final void a(r7.a_2 requestResult) {
        Objects.requireNonNull(requestResult);
        Objects.requireNonNull(null);
        throw null;
    }

}
