// Stand-in for LibGDX's MoveByAction.
package gdx.scenes.scene2d.actions;

public class MoveByAction extends RelativeTemporalAction {
    public float amountX, amountY;

    @Override
    protected void updateRelative(float percentDelta) {
        // Moves the actor, where LibGDX moves the target.
        actor.moveBy(amountX * percentDelta, amountY * percentDelta);
    }
}
