// Stand-in for LibGDX's Actions: static factory of pooled scene2d actions (only the overloads the game uses).
package gdx.scenes.scene2d.actions;

import gdx.scenes.scene2d.Action;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/**
 * Provides only some of LibGDX's Actions factories, and one overload of most of them. Each factory
 * shown sets the same fields as its LibGDX counterpart.
 */
public final class Actions {
    /** Takes an action from its pool and remembers the pool. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Action> T action(Class<T> type) {
        Pool<T> pool = Pools.get(type);
        T action = pool.obtain();
        action.pool = (Pool) pool;
        return action;
    }

    public static AlphaAction alpha(float alpha, float duration, Interpolation interpolation) {
        AlphaAction action = action(AlphaAction.class);
        action.end = alpha;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    public static ColorAction color(Color color, float duration) {
        ColorAction action = action(ColorAction.class);
        action.end.set(color);
        action.duration = duration;
        action.interpolation = null;
        return action;
    }

    public static DelayAction delay(float duration) {
        DelayAction action = action(DelayAction.class);
        action.duration = duration;
        return action;
    }

    public static AlphaAction fadeIn(float duration) {
        return alpha(1, duration, null);
    }

    public static AlphaAction fadeOut(float duration) {
        return alpha(0, duration, null);
    }

    public static RepeatAction forever(Action repeatedAction) {
        RepeatAction action = action(RepeatAction.class);
        action.repeatCount = RepeatAction.FOREVER;
        action.action = repeatedAction;
        return action;
    }

    public static MoveByAction moveBy(float amountX, float amountY, float duration, Interpolation interpolation) {
        MoveByAction action = action(MoveByAction.class);
        action.amountX = amountX;
        action.amountY = amountY;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    public static MoveToAction moveTo(float x, float y, float duration, Interpolation interpolation) {
        MoveToAction action = action(MoveToAction.class);
        action.endX = x;
        action.endY = y;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    public static ParallelAction parallel(Action... actions) {
        ParallelAction action = action(ParallelAction.class);
        for (Action child : actions) action.addAction(child);
        return action;
    }

    public static RotateByAction rotateBy(float rotationAmount, float duration) {
        RotateByAction action = action(RotateByAction.class);
        action.amount = rotationAmount;
        action.duration = duration;
        action.interpolation = null;
        return action;
    }

    public static RunnableAction run(Runnable runnable) {
        RunnableAction action = action(RunnableAction.class);
        action.runnable = runnable;
        return action;
    }

    public static ScaleToAction scaleTo(float x, float y, float duration) {
        return scaleTo(x, y, duration, null);
    }

    public static ScaleToAction scaleTo(float x, float y, float duration, Interpolation interpolation) {
        ScaleToAction action = action(ScaleToAction.class);
        action.endX = x;
        action.endY = y;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    public static SequenceAction sequence(Action... actions) {
        SequenceAction action = action(SequenceAction.class);
        for (Action child : actions) action.addAction(child);
        return action;
    }
}
