// Stand-in for Play Games' leaderboards client (play-services-games), under the name the code uses.
package e6;

import android.app.Activity;
import android.content.Intent;

public final class d_2 implements p5.c_2 {

    public d_2(Activity activity, com.google.android.gms.games.a_2.a_3 options) {
    }

    /** The leaderboards screen intent; no games service runs here, so it never arrives. */
    public p6.i_2<Intent> e() {
        return new p6.t_2<>();
    }
}
