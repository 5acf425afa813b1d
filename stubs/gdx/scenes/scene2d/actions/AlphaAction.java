// Stand-in for LibGDX's AlphaAction: tweens the alpha of a colour (the actor's by default) to end.
package gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.Color;

public class AlphaAction extends TemporalAction {
    public float start;
    public float end;
    public Color color;

    @Override
    protected void begin() {
        if (color == null) color = actor.color;
        start = color.a;
    }

    @Override
    public void update(float percent) {
        color.a = between(start, end, percent);
    }

    @Override
    public void reset() {
        super.reset();
        color = null;
    }
}
