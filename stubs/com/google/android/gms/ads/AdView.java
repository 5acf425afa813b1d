// Stand-in for Google Mobile Ads' AdView (banner): an empty view as wide as offered and as high as its ad size;
// loading serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void setAdListener(AdListener listener) {
    }

    /** As a banner: as wide as offered, as high as its ad size (nothing before a size is set). */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = adSize == null ? 0 : adSize.getHeightInPixels(getContext());
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(height, heightSpec));
    }

    /** Loads an ad: no ad is served here. */
    public void loadAd(AdRequest request) {
    }
}
