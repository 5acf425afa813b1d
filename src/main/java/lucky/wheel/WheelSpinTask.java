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
        z2.d_2.h( 0.0f, 0.2f );
        n_2 act = new n_2();
        act.w = w.onSpinFinished;
        w.wheelGroup.A( new p_2( act ) );
    }
}
