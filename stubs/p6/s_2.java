// Stand-in for Play services' task on-stop callback (play-services-tasks), under the name the code uses.
package p6;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class s_2 {

    /** Listener registrations tied to the activity. */
    public final List<WeakReference<Object>> u = new ArrayList<>();

    public s_2(d5.e_2 fragment) {
        fragment.a("TaskOnStopCallback", this);
    }
}
