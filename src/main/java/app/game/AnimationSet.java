package app.game;

import d3.n_2;
import d3.p_2;
import d3.a_2;
import d3.h_2;

/**
 * Holds named handles to the actions of one animation; this class only declares fields.
 */
public class AnimationSet extends p_2 {

    public h_2 startAnim;
    public h_2 endAnim;
    public h_2 fadeAnim;
    public h_2 scaleAnim;
    public h_2 rotateAnim;
    public h_2 moveAnim;
    public a_2 alphaAnim;
    public n_2 runnable;
    public h_2 nodeAnim;
}
