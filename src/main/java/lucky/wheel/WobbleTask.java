/*
 * Starts two endless loops on one star ray after RevealTask has faded it in. One rotates the ray
 * between startAngle and endAngle, with each leg taking a random 2 to 3 s. The other blinks it: a
 * random delay, a 0.5 s fade-out, another delay, then a 0.5 s fade back to a random alpha between
 * 0.4 and 0.8. The random values are drawn once per run, so each ray keeps its own rhythm on every
 * repeat.
 */
package lucky.wheel;

import gdx.scenes.scene2d.actions.RotateToAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import gdx.scenes.scene2d.Action;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.DelegateAction;
import gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.math.MathUtils;

public class WobbleTask implements Runnable {
    public final Image target;
    public final float startAngle;
    public final float endAngle;
    public WobbleTask(LuckyWheelDialog dialog, Image target, float start, float end) {
        this.target = target;
        this.startAngle = start;
        this.endAngle = end;
    }

    @Override public void run() {
        // swing back and forth forever
        float firstDuration = MathUtils.random(2f,3f);
        RotateToAction toStart = Actions.action(RotateToAction.class);
        toStart.end = startAngle;
        toStart.duration = firstDuration;
        // A null interpolation leaves the rotation linear.
        toStart.interpolation = null;
        float secondDuration = MathUtils.random(2f,3f);
        RotateToAction toEnd = Actions.action(RotateToAction.class);
        toEnd.end = endAngle;
        toEnd.duration = secondDuration;
        toEnd.interpolation = null;
        target.addAction(Actions.forever(Actions.sequence(toStart, toEnd)));

        // blink forever
        DelegateAction firstDelay = Actions.delay(MathUtils.random(0.5f,1.5f));
        Action fadeOut = Actions.fadeOut(0.5f);
        DelegateAction secondDelay = Actions.delay(MathUtils.random(0.5f,1f));
        Action fadeIn = Actions.alpha(MathUtils.random(0.4f,0.8f),0.5f,null);
        // The blink sequence is built by hand, and each child is given blink.actor whenever blink
        // already has one.
        SequenceAction blink = Actions.action(SequenceAction.class);
        blink.actions.add(firstDelay);
        if( blink.actor != null ) firstDelay.setActor(blink.actor);
        blink.actions.add(fadeOut);
        if( blink.actor != null ) fadeOut.setActor(blink.actor);
        blink.actions.add(secondDelay);
        if( blink.actor != null ) secondDelay.setActor(blink.actor);
        blink.actions.add(fadeIn);
        if( blink.actor != null ) fadeIn.setActor(blink.actor);
        // forever repeats the blink sequence with the same delays and target alpha each time.
        target.addAction(Actions.forever(blink));
    }
}
