// Stand-in for Play services' TaskExecutors (play-services-tasks), under the name the code uses.
package p6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {

    /** Runs on the main thread. */
    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
