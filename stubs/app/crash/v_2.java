// Stand-in for Crashlytics' report-send step (plain: there are no reports to send), under the name the code uses.
package app.crash;

import java.util.concurrent.Callable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class v_2 implements Callable<Task<Void>> {

    public v_2(x_2 core, k7.d_2 settings) {
    }

    @Override
    public Task<Void> call() {
        return Tasks.forResult(null);
    }
}
