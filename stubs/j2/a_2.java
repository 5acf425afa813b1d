// Stand-in for LibGDX's FillResolutionStrategy, under the name the launcher uses: the view takes all room.
package j2;

import android.view.View;

public class a_2 implements d_2 {
    @Override
    public int[] a(int widthMeasureSpec, int heightMeasureSpec) {
        return new int[] {View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec)};
    }
}
