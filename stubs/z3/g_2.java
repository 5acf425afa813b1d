// Stand-in for Google Mobile Ads' AdView (banner), under the name the code uses: an empty view.
package z3;

import android.content.Context;
import android.view.View;

public class g_2 extends View {

    private String adUnitId;
    private e_2 adSize;
    private c_2 adListener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(e_2 size) {
        adSize = size;
    }

    public void setAdListener(c_2 listener) {
        adListener = listener;
    }

    /** Loads an ad: no ad is served here. */
    public void a(d_2 request) {
    }
}
