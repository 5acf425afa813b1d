// Stand-in for Crashlytics' report-send step (plain: there are no reports to send), under the name the code uses.
package app.crash;

import java.util.concurrent.Callable;

public final class v_2 implements Callable<p6.i_2<Void>> {

    public v_2(x_2 core, k7.d_2 settings) {
    }

    @Override
    public p6.i_2<Void> call() {
        return p6.l_2.e(null);
    }
}
