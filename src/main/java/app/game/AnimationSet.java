/*
 * A SequenceAction subclass that adds public slots for MoveToAction, AlphaAction and
 * RunnableAction references. This class assigns none of them itself.
 */
package app.game;

import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.MoveToAction;

public class AnimationSet extends SequenceAction {

    public MoveToAction startAnim;
    public MoveToAction endAnim;
    public MoveToAction fadeAnim;
    public MoveToAction scaleAnim;
    public MoveToAction rotateAnim;
    public MoveToAction moveAnim;
    public AlphaAction alphaAnim;
    public RunnableAction runnable;
    public MoveToAction nodeAnim;
}
