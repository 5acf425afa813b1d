// Stand-in for Google Mobile Ads' AdView (banner), under the name the code uses: an empty view.
package z3;

import android.content.Context;
import android.view.View;

public class g_2 extends View {

    private e_2 adSize;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
    }

    public void setAdSize(e_2 size) {
        adSize = size;
    }

    public void setAdListener(c_2 listener) {
    }

    /** As a banner: as wide as offered, as high as its ad size (nothing before a size is set). */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = adSize == null ? 0 : adSize.a(getContext());
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(height, heightSpec));
    }

    /** Loads an ad: no ad is served here. */
    public void a(d_2 request) {
    }
}
