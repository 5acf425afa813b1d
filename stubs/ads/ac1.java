// Stand-in for Play Core's remote service client, under the name the code uses.
package ads;

import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

public class ac1 {
    public final Logger c = new Logger();
    public final List<Runnable> e = new ArrayList<>();
    public boolean f = true;
    public final IBinder.DeathRecipient h = () -> { };
    public IInterface j;

    public static class Logger {
        public final List<String> lines = new ArrayList<>();

        public void a(String message, Throwable error) {
            lines.add(message + error);
        }

        public void b(Throwable error, String message) {
            lines.add(message + ": " + error);
        }

        public void c(String message) {
            lines.add(message);
        }
    }
}
