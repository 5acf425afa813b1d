// Stand-in for LibGDX's GLSurfaceView20, under the name the launcher uses: an ordinary View (no GL) that
// reports its size, attachment and touches to the backend.
package j2;

import android.content.Context;
import android.view.View;

public class b_2 extends View {
    final d_2 strategy;
    final i2.k_2 graphics;

    public b_2(Context context, d_2 strategy, i2.k_2 graphics) {
        super(context);
        this.strategy = strategy;
        this.graphics = graphics;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = strategy.a(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        graphics.sizeChanged(w, h);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestFocus();
        graphics.attached(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        graphics.attached(false);
        super.onDetachedFromWindow();
    }
}
