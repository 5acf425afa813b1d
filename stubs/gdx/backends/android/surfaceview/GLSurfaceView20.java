// Stand-in for LibGDX's GLSurfaceView20: an ordinary View (no GL) that reports its size, attachment and touches to
// the backend.
package gdx.backends.android.surfaceview;

import android.content.Context;
import android.view.View;
import gdx.backends.android.AndroidGraphics;

/**
 * A plain View rather than a GLSurfaceView as in LibGDX: nothing renders, and size and window
 * attachment go straight to AndroidGraphics.
 */
public class GLSurfaceView20 extends View {
    final ResolutionStrategy resolutionStrategy;
    final AndroidGraphics graphics;

    public GLSurfaceView20(Context context, ResolutionStrategy strategy, AndroidGraphics graphics) {
        super(context);
        this.resolutionStrategy = strategy;
        this.graphics = graphics;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = resolutionStrategy.calcMeasures(widthMeasureSpec, heightMeasureSpec);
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
