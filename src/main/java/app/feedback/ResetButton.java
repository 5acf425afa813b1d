package app.feedback;

import d3.p_2;
import app.assets.Assets;

/**
 * run() sets A back to false, the value the constructor gives it, so it can serve as an action
 * callback.
 */
public class ResetButton extends e3.e_2 implements Runnable {
    public d3.o_2 spinAction;
    public d3.c_2 colorAction;
    public d3.a_2 fadeAction;
    public p_2 sequence;
    public d3.n_2 callbackAction;

    public ResetButton() {
        super(Assets.overlay);
        A = false;
        W(1);
        z = 2;
    }

    @Override
    public void run() {
        A = false;
    }
}
