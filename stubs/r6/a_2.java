// Stand-in for the ad SDK's listenable future, under the name the code uses.
package r6;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2 extends Future {
    void f(Runnable listener, Executor executor);
}
