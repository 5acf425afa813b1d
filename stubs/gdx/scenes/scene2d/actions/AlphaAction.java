// Stand-in for LibGDX's AlphaAction: tweens the alpha of a colour (the actor's by default) to end.
package gdx.scenes.scene2d.actions;

public class AlphaAction extends TemporalAction {
    public float start;
    public float end;
    public l2.a_2 color;

    @Override
    protected void begin() {
        if (color == null) color = actor.color;
        start = color.d;
    }

    @Override
    public void update(float percent) {
        color.d = between(start, end, percent);
    }

    @Override
    public void y() {
        super.y();
        color = null;
    }
}
