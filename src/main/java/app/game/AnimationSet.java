package app.game;

import actions.ActionCallback;
import actions.ActionSequence;
import actions.AlphaAction;
import actions.MoveToAction;

/**
 * Holds named handles to the actions of one animation; this class only declares fields.
 */
public class AnimationSet extends ActionSequence {

    public MoveToAction startAnim;
    public MoveToAction endAnim;
    public MoveToAction fadeAnim;
    public MoveToAction scaleAnim;
    public MoveToAction rotateAnim;
    public MoveToAction moveAnim;
    public AlphaAction alphaAnim;
    public ActionCallback runnable;
    public MoveToAction nodeAnim;
}
