// Stand-in for LibGDX's ScrollPane (a widget shown through a scrollable window). Dragging pans, a fling keeps it
// moving; visualAmountX/visualAmountY are the offsets shown, which follow amountX/amountY. Nothing is drawn.
package gdx.scenes.scene2d.ui;

import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.InputEvent;
import gdx.scenes.scene2d.utils.ActorGestureListener;
import gdx.scenes.scene2d.utils.Drawable;
import gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Pan and fling set amountX and amountY, act plays out the fling and eases visualAmountX and
 * visualAmountY toward them, and layout sizes the content inside the background's paddings. The
 * style here holds only a background, so scroll bars take no room and their bounds get zero
 * thickness. touchScrollH and touchScrollV are never set true here, so the bars cannot be dragged,
 * unlike in LibGDX.
 */
public class ScrollPane extends WidgetGroup {
    public ScrollPaneStyle style;
    public Actor widget;
    public final Rectangle widgetArea = new Rectangle();
    public final Rectangle hScrollBounds = new Rectangle(), hKnobBounds = new Rectangle();
    public final Rectangle vScrollBounds = new Rectangle(), vKnobBounds = new Rectangle();
    public final Vector2 lastPoint = new Vector2();
    public boolean scrollX, scrollY;
    public float amountX, amountY;
    /** the offsets shown (they follow amountX/amountY) */
    public float visualAmountX, visualAmountY;
    public float maxX, maxY;
    public boolean touchScrollH, touchScrollV;
    public boolean scrollBarTouch = true;
    public boolean flickScroll = true;
    public boolean disableX, disableY;
    public boolean smoothScrolling = true;
    public boolean fadeScrollBars = true;
    public float fadeAlpha, fadeAlphaSeconds = 1, fadeDelay, fadeDelaySeconds = 1;
    public float flingTime = 1, flingTimer, velocityX, velocityY;
    public int draggingPointer = -1;
    public final ActorGestureListener flickScrollListener;

    public ScrollPane(Actor widget, ScrollPaneStyle style) {
        this.style = style;
        setWidget(widget);
        setSize(150, 150);
        flickScrollListener = new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                setScrollbarsVisible(true);
                if (!flickScroll) return;
                amountX -= deltaX;
                amountY += deltaY;
                clamp();
                if (scrollX && deltaX != 0 || scrollY && deltaY != 0) cancelTouchFocus();
            }

            @Override
            public void fling(InputEvent event, float x, float y, int button) {
                if (!flickScroll) return;
                float velocityX = Math.abs(x) > 150 && scrollX ? x : 0;
                float velocityY = Math.abs(y) > 150 && scrollY ? -y : 0;
                if (velocityX != 0 || velocityY != 0) {
                    flingTimer = flingTime;
                    ScrollPane.this.velocityX = velocityX;
                    ScrollPane.this.velocityY = velocityY;
                }
            }
        };
        addListener(flickScrollListener);
    }

    private void cancelTouchFocus() {
        if (stage != null) stage.cancelTouchFocusExcept(flickScrollListener, this);
    }

    /**
     * Passing the pane itself as its own widget is not refused here, whereas LibGDX's setWidget
     * throws.
     */
    public void setWidget(Actor actor) {
        if (widget != null) super.removeActor(widget, true);
        widget = actor;
        if (actor != null) super.addActor(actor);
    }

    /** Turns scrolling by touch on or off. */
    public void setScrollEnabled(boolean enabled) {
        flickScroll = enabled;
        disableX = !enabled;
        disableY = !enabled;
        invalidate();
    }

    /** Stops the current drag of a scrollbar or of the content. */
    public void cancel() {
        draggingPointer = -1;
        touchScrollH = false;
        touchScrollV = false;
        flickScrollListener.detector.reset();
    }

    public void setScrollbarsVisible(boolean visible) {
        if (visible) {
            fadeAlpha = fadeAlphaSeconds;
            fadeDelay = fadeDelaySeconds;
        } else {
            fadeAlpha = 0;
            fadeDelay = 0;
        }
    }

    /**
     * Amounts are held within 0 to maxX and 0 to maxY, so a drag or fling stops hard at the ends.
     * LibGDX's ScrollPane by default lets them overscroll past the ends and springs back.
     */
    private void clamp() {
        amountX = Math.max(0, Math.min(maxX, amountX));
        amountY = Math.max(0, Math.min(maxY, amountY));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (flingTimer > 0) {
            setScrollbarsVisible(true);
            float alpha = flingTimer / flingTime;
            amountX -= velocityX * alpha * delta;
            amountY -= velocityY * alpha * delta;
            clamp();
            if (amountX == 0 || amountX == maxX) velocityX = 0;
            if (amountY == 0 || amountY == maxY) velocityY = 0;
            flingTimer -= delta;
            if (flingTimer <= 0) {
                velocityX = 0;
                velocityY = 0;
            }
        }
        if (smoothScrolling && flingTimer <= 0 && draggingPointer == -1) {
            float step = Math.max(200 * delta, 7 * delta * Math.max(Math.abs(amountX - visualAmountX), Math.abs(amountY - visualAmountY)));
            visualAmountX = approach(visualAmountX, amountX, step);
            visualAmountY = approach(visualAmountY, amountY, step);
        } else {
            visualAmountX = amountX;
            visualAmountY = amountY;
        }
        if (fadeScrollBars && fadeAlpha > 0) {
            fadeDelay -= delta;
            if (fadeDelay <= 0) fadeAlpha = Math.max(0, fadeAlpha - delta);
        }
        updateWidgetPosition();
    }

    private static float approach(float value, float target, float step) {
        if (value < target) return Math.min(target, value + step);
        return Math.max(target, value - step);
    }

    private Drawable background() {
        return style.background;
    }

    @Override
    public float getPrefWidth() {
        float width = 0;
        if (widget instanceof Layout) width = ((Layout) widget).getPrefWidth();
        else if (widget != null) width = widget.width;
        Drawable bg = background();
        if (bg != null) width = Math.max(width + bg.getLeftWidth() + bg.getRightWidth(), bg.getMinWidth());
        return width;
    }

    @Override
    public float getPrefHeight() {
        float height = 0;
        if (widget instanceof Layout) height = ((Layout) widget).getPrefHeight();
        else if (widget != null) height = widget.height;
        Drawable bg = background();
        if (bg != null) height = Math.max(height + bg.getTopHeight() + bg.getBottomHeight(), bg.getMinHeight());
        return height;
    }

    @Override
    public float getMinWidth() {
        return 0;
    }

    @Override
    public float getMinHeight() {
        return 0;
    }

    /** the window inside the background, the content at least as large, and the scroll limits */
    @Override
    public void layout() {
        Drawable bg = background();
        float left = 0, right = 0, top = 0, bottom = 0;
        if (bg != null) {
            left = bg.getLeftWidth();
            right = bg.getRightWidth();
            top = bg.getTopHeight();
            bottom = bg.getBottomHeight();
        }
        widgetArea.set(left, bottom, width - left - right, height - top - bottom);
        if (widget == null) return;
        float widgetWidth, widgetHeight;
        if (widget instanceof Layout) {
            Layout layout = (Layout) widget;
            widgetWidth = layout.getPrefWidth();
            widgetHeight = layout.getPrefHeight();
        } else {
            widgetWidth = widget.width;
            widgetHeight = widget.height;
        }
        scrollX = !disableX && widgetWidth > widgetArea.width;
        scrollY = !disableY && widgetHeight > widgetArea.height;
        if (!scrollX) widgetWidth = widgetArea.width;
        if (!scrollY) widgetHeight = Math.max(widgetHeight, widgetArea.height);
        maxX = Math.max(0, widgetWidth - widgetArea.width);
        maxY = Math.max(0, widgetHeight - widgetArea.height);
        clamp();
        hScrollBounds.set(widgetArea.x, widgetArea.y, widgetArea.width, 0);
        vScrollBounds.set(widgetArea.x + widgetArea.width, widgetArea.y, 0, widgetArea.height);
        widget.setSize(widgetWidth, widgetHeight);
        if (widget instanceof Layout) ((Layout) widget).validate();
        updateWidgetPosition();
    }

    private void updateWidgetPosition() {
        if (widget == null) return;
        widget.setPosition(widgetArea.x - (scrollX ? visualAmountX : 0), widgetArea.y - maxY + (scrollY ? visualAmountY : 0));
    }

    /** Only points inside the pane reach it or its content. */
    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (x < 0 || x >= width || y < 0 || y >= height) return null;
        if (touchable && this.touchable == 1 && visible && (scrollX || scrollY) && flickScroll) {
            Actor hit = super.hit(x, y, true);
            return hit == null ? this : hit;
        }
        return super.hit(x, y, touchable);
    }

    // Stand-in for LibGDX's ScrollPane.ScrollPaneStyle.
    public static class ScrollPaneStyle {
        public Drawable background;
    }
}
