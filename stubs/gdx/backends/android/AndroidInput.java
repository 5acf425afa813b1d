// Stand-in for LibGDX's AndroidInput. Touches and keys on the game view are queued and handed to the processor on the
// next frame.
package gdx.backends.android;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import app.input.InputProcessor;

import java.util.ArrayList;
import java.util.List;
import app.input.AbstractInput;

public class AndroidInput extends AbstractInput implements View.OnTouchListener, View.OnKeyListener {
    static final int KEY_DOWN = 0;
    static final int KEY_UP = 1;
    static final int KEY_TYPED = 2;
    static final int TOUCH_DOWN = 3;
    static final int TOUCH_UP = 4;
    static final int TOUCH_DRAGGED = 5;
    static final int MAX_POINTERS = 20;

    public InputProcessor processor;
    public final int[] touchX = new int[MAX_POINTERS];
    public final int[] touchY = new int[MAX_POINTERS];
    public final boolean[] touched = new boolean[MAX_POINTERS];
    final List<int[]> queue = new ArrayList<>();

    /**
     * The app, context and config go unused, so no sensors are registered, unlike LibGDX's
     * AndroidInput, which sets them up from the config.
     */
    public AndroidInput(AndroidApplication app, Context context, Object view, AndroidApplicationConfiguration config) {
        View v = (View) view;
        v.setOnTouchListener(this);
        v.setOnKeyListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        synchronized (this) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL: {
                    int index = event.getActionIndex();
                    int pointer = event.getPointerId(index);
                    if (pointer >= MAX_POINTERS) break;
                    boolean down = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN;
                    int x = (int) event.getX(index);
                    int y = (int) event.getY(index);
                    touchX[pointer] = x;
                    touchY[pointer] = y;
                    touched[pointer] = down;
                    queue.add(new int[] {down ? TOUCH_DOWN : TOUCH_UP, x, y, pointer});
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                    for (int index = 0; index < event.getPointerCount(); index++) {
                        int pointer = event.getPointerId(index);
                        if (pointer >= MAX_POINTERS) continue;
                        int x = (int) event.getX(index);
                        int y = (int) event.getY(index);
                        touchX[pointer] = x;
                        touchY[pointer] = y;
                        queue.add(new int[] {TOUCH_DRAGGED, x, y, pointer});
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        synchronized (this) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                queue.add(new int[] {KEY_DOWN, keyCode, 0, 0});
                int ch = event.getUnicodeChar();
                if (ch != 0) queue.add(new int[] {KEY_TYPED, ch, 0, 0});
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                queue.add(new int[] {KEY_UP, keyCode, 0, 0});
            }
        }
        return isCatchKey(keyCode);
    }

    /** Hands the queued events to the processor; called by the frame loop before render. */
    public void processEvents() {
        List<int[]> events;
        InputProcessor target;
        synchronized (this) {
            java.util.Arrays.fill(justPressedKeys, false);
            if (queue.isEmpty()) return;
            events = new ArrayList<>(queue);
            queue.clear();
            target = processor;
        }
        for (int[] e : events) {
            switch (e[0]) {
                case KEY_DOWN:
                    if (e[1] >= 0 && e[1] < 256) {
                        pressedKeys[e[1]] = true;
                        justPressedKeys[e[1]] = true;
                    }
                    if (target != null) target.keyDown(e[1]);
                    break;
                case KEY_UP:
                    if (e[1] >= 0 && e[1] < 256) pressedKeys[e[1]] = false;
                    if (target != null) target.keyUp(e[1]);
                    break;
                case KEY_TYPED:
                    if (target != null) target.keyTyped((char) e[1]);
                    break;
                case TOUCH_DOWN:
                    if (target != null) target.touchDown(e[1], e[2], e[3], 0);
                    break;
                case TOUCH_UP:
                    if (target != null) target.touchUp(e[1], e[2], e[3], 0);
                    break;
                default:
                    if (target != null) target.touchDragged(e[1], e[2], e[3]);
                    break;
            }
        }
    }
}
