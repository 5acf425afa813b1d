// Stand-in for the ad SDK's database manager.
package ads;

import java.util.concurrent.Executor;

public class DatabaseManager {
    public final Executor executor;

    public DatabaseManager(Executor executor) {
        this.executor = executor;
    }
}
