// Stand-in for an AndroidX atomic helper, under the name the code uses.
package androidx.activity;

import java.util.concurrent.atomic.AtomicReference;

public final class k_2 {
    // Sets the reference only while it is still null.
    public static boolean e(AtomicReference reference, Object value) {
        return reference.compareAndSet(null, value);
    }
}
