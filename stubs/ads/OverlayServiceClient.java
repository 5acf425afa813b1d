// Stand-in for the ad SDK's bundled Play Core service client of the LMD overlay service: it queues tasks until the
// service is bound, keeps the bound service and a death recipient, and logs into a list.
package ads;

import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

public class OverlayServiceClient {
    public final Logger logger = new Logger();
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public boolean binding = true;
    public final IBinder.DeathRecipient deathRecipient = () -> { };
    public IInterface service;

    public static class Logger {
        public final List<String> lines = new ArrayList<>();

        public void logError(String message, Throwable error) {
            lines.add(message + error);
        }

        public void logFailure(Throwable error, String message) {
            lines.add(message + ": " + error);
        }

        public void log(String message) {
            lines.add(message);
        }
    }
}
