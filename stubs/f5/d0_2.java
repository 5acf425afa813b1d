// Stand-in for Play services' pending-result-to-task bridge (play-services-base), under the name the code uses.
package f5;

import com.google.android.gms.common.api.Status;

public final class d0_2 implements Runnable {

    private final d5.i_2<y4.a_2> pending;
    private final p6.j_2<com.google.android.gms.auth.api.signin.GoogleSignInAccount> source;
    private final y4.f_2 converter;
    private final g2.a_2 statusConverter;

    public d0_2(d5.i_2<y4.a_2> pending,
            p6.j_2<com.google.android.gms.auth.api.signin.GoogleSignInAccount> source,
            y4.f_2 converter, g2.a_2 statusConverter) {
        this.pending = pending;
        this.source = source;
        this.converter = converter;
        this.statusConverter = statusConverter;
    }

    /** Completes the task from the result: its account on success, else the status' exception. */
    @Override
    public void run() {
        y4.a_2 result = pending.b();
        Status status = result.t;
        if (status.Y()) {
            source.a.q(converter.a(result));
        } else {
            source.a.p(statusConverter.a(status));
        }
    }
}
