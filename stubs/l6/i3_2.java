// Stand-in for the measurement SDK's log channel (one level of its log), under the name the code uses.
package l6;

import android.util.Log;

public final class i3_2 {

    private final int priority;

    public i3_2(int priority) {
        this.priority = priority;
    }

    public void a(String message) {
        Log.println(priority, "FA", message);
    }

    public void b(String message, Object arg) {
        Log.println(priority, "FA", message + ": " + arg);
    }

    public void c(String message, Object arg, Object arg2) {
        Log.println(priority, "FA", message + ": " + arg + ", " + arg2);
    }
}
