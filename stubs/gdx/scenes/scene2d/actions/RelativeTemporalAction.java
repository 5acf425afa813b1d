// Stand-in for LibGDX's RelativeTemporalAction: applies the change since the last update.
package gdx.scenes.scene2d.actions;

public abstract class RelativeTemporalAction extends TemporalAction {
    public float lastPercent;

    @Override
    protected void begin() {
        lastPercent = 0;
    }

    @Override
    public void update(float percent) {
        updateRelative(percent - lastPercent);
        lastPercent = percent;
    }

    protected abstract void updateRelative(float percentDelta);
}
