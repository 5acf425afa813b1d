// Stand-in for the ad SDK's ad measurement session (records what it was told), under the name the code uses.
package ads;

import android.view.View;

import com.google.android.gms.internal.ads.b5_2;

public class i71 {
    public View view;
    public b5_2 purpose;
    public String reason;

    public void b(View view, b5_2 purpose, String reason) {
        this.view = view;
        this.purpose = purpose;
        this.reason = reason;
    }

    public void a(View view, b5_2 purpose, String reason) {
        b(view, purpose, reason);
    }
}
