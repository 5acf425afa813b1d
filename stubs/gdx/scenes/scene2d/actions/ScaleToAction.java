// Stand-in for LibGDX's ScaleToAction: tweens the actor's scale to endX, endY.
package gdx.scenes.scene2d.actions;

public class ScaleToAction extends TemporalAction {
    public float startX, startY;
    public float endX, endY;

    @Override
    protected void begin() {
        startX = actor.scaleX;
        startY = actor.scaleY;
    }

    @Override
    public void update(float percent) {
        float x = between(startX, endX, percent), y = between(startY, endY, percent);
        actor.setScale(x, y);
    }
}
