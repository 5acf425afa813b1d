// Stand-in for the measurement SDK's app-facing object (plain: no measurement service runs), under the name the code uses.
package f6;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class t1_2 {

    /** Runs the queued calls (here on the caller's thread). */
    public final Executor c = Runnable::run;

    public int c(String name) {
        return 0;
    }

    /** A fresh id for the next event. */
    public long d() {
        return System.nanoTime();
    }

    public String g() {
        return null;
    }

    public String h() {
        return null;
    }

    public String i() {
        return null;
    }

    public String j() {
        return null;
    }

    public List k(String origin, String name) {
        return Collections.emptyList();
    }

    public Map l(String origin, String name, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public void m(String origin, String name, Bundle params) {
    }
}
