// Stand-in for the measurement SDK's queued one-argument call (plain: nothing to run it against), under the name the code uses.
package f6;

import android.os.Bundle;

public final class d1_2 implements Runnable {

    public d1_2(t1_2 session, String key) {
    }

    public d1_2(t1_2 session, Bundle params) {
    }

    @Override
    public void run() {
    }
}
