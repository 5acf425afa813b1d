package lucky.wheel;

import d3.n_2;
import d3.p_2;

import app.game2.GameConfig;

public class WheelSpinTask implements Runnable {
    public final LuckyWheel wheel;
    public WheelSpinTask(LuckyWheel w) { this.wheel = w; }
    @Override public void run() {
        LuckyWheel w = wheel;
        // pick a weighted slice and take its reward
        int idx = z2.d_2.j(0, w.sliceIndices.u - 1);
        // Each entry is an index into GameConfig.rewards, repeated once per unit of weight, so a
        // reward with weight 3 owns three of the positions idx can take.
        int ri = w.sliceIndices.get( idx );
        // currentReward is set before onSpinFinished is queued, because the reveal and the collect
        // handler both read it.
        w.currentReward = GameConfig.rewards[ri];
        float jitter = z2.d_2.h( 0.0f, 0.2f );
        // Slot i sits i slots clockwise of the hand; five full turns, then the picked slot stops
        // under the hand, a little off its centre.
        float slot = 360f / GameConfig.rewards.length;
        float end = ri * slot + (jitter - 0.1f) * slot;
        float current = w.wheelGroup.K % 360f;
        if( current < 0 ) current += 360f;
        d3.l_2 turn = e.b_2.l( end - current + 360f * 5, 4f );
        turn.y = z2.c_2.g;
        n_2 act = new n_2();
        act.w = w.onSpinFinished;
        w.wheelGroup.A( new p_2( turn, act ) );
    }
}
