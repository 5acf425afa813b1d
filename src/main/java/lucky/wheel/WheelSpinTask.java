package lucky.wheel;

import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.SequenceAction;

import app.config.GameConfig;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

public class WheelSpinTask implements Runnable {
    public final LuckyWheel wheel;
    public WheelSpinTask(LuckyWheel w) { this.wheel = w; }
    @Override public void run() {
        // pick a weighted slice and take its reward
        int idx = MathUtils.random(0, wheel.sliceIndices.size - 1);
        // Each entry is an index into GameConfig.wheelSlots, repeated once per unit of weight, so a
        // reward with weight 3 owns three of the positions idx can take.
        int ri = wheel.sliceIndices.get( idx );
        // currentReward is set before onSpinFinished is queued, because the reveal and the collect
        // handler both read it.
        wheel.currentReward = GameConfig.wheelSlots[ri];
        float jitter = MathUtils.random( 0.0f, 0.2f );
        // Slot i sits i slots clockwise of the hand; five full turns, then the picked slot stops
        // under the hand, a little off its centre.
        float slot = 360f / GameConfig.wheelSlots.length;
        float end = ri * slot + (jitter - 0.1f) * slot;
        float current = wheel.wheelGroup.rotation % 360f;
        if( current < 0 ) current += 360f;
        RotateByAction turn = Actions.rotateBy( end - current + 360f * 5, 4f );
        turn.interpolation = Interpolation.pow3Out;
        RunnableAction act = new RunnableAction();
        act.runnable = wheel.onSpinFinished;
        wheel.wheelGroup.addAction( new SequenceAction( turn, act ) );
    }
}
