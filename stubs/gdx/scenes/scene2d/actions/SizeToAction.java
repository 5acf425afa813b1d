// Stand-in for LibGDX's SizeToAction: tweens the actor's size to endWidth, endHeight.
package gdx.scenes.scene2d.actions;

public class SizeToAction extends TemporalAction {
    public float startWidth, startHeight;
    public float endWidth, endHeight;

    @Override
    protected void begin() {
        // Reads the actor's size, where LibGDX reads the target's size, and update resizes the
        // actor.
        startWidth = actor.width;
        startHeight = actor.height;
    }

    @Override
    public void update(float percent) {
        float width, height;
        if (percent == 0) {
            width = startWidth;
            height = startHeight;
        } else if (percent == 1) {
            width = endWidth;
            height = endHeight;
        } else {
            width = startWidth + (endWidth - startWidth) * percent;
            height = startHeight + (endHeight - startHeight) * percent;
        }
        actor.setSize(width, height);
    }
}
