// Stand-in for the measurement SDK's queued clear call (plain: nothing to run it against), under the name the code uses.
package f6;

import android.os.Bundle;

public final class e1_2 implements Runnable {

    public e1_2(t1_2 session, String origin, String name, Bundle params) {
    }

    @Override
    public void run() {
    }
}
