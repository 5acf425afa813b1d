// Stand-in for LibGDX's FillResolutionStrategy: the view takes all room.
package gdx.backends.android.surfaceview;

import android.view.View;

public class FillResolutionStrategy implements ResolutionStrategy {
    @Override
    public int[] calcMeasures(int widthMeasureSpec, int heightMeasureSpec) {
        return new int[] {View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec)};
    }
}
