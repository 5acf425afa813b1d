// Stand-in for LibGDX's RotateByAction: rotates the actor by amount degrees.
package gdx.scenes.scene2d.actions;

public class RotateByAction extends RelativeTemporalAction {
    public float amount;

    @Override
    protected void updateRelative(float percentDelta) {
        actor.rotateBy(amount * percentDelta);
    }
}
