// Stand-in for LibGDX's RotateToAction: tweens the actor's rotation to end degrees (no shortest-direction option).
package gdx.scenes.scene2d.actions;

public class RotateToAction extends TemporalAction {
    public float start;
    public float end;

    @Override
    protected void begin() {
        start = actor.rotation;
    }

    @Override
    public void update(float percent) {
        actor.setRotation(between(start, end, percent));
    }
}
