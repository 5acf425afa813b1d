// Stand-in for a compare-and-set helper the build (R8) placed under androidx.activity; not an AndroidX class.
package androidx.activity;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicBackport {
    // Sets the reference only while it is still null.
    public static boolean setIfNull(AtomicReference reference, Object value) {
        return reference.compareAndSet(null, value);
    }
}
