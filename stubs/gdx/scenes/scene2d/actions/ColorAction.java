// Stand-in for LibGDX's ColorAction: tweens a colour (the actor's by default) to end.
package gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.Color;

public class ColorAction extends TemporalAction {
    public float startR, startG, startB, startA;
    public Color color;
    public final Color end = new Color();

    @Override
    protected void begin() {
        // Reads the actor's colour, where LibGDX reads the target's colour.
        if (color == null) color = actor.color;
        startR = color.r;
        startG = color.g;
        startB = color.b;
        startA = color.a;
    }

    @Override
    public void update(float percent) {
        if (percent == 0) {
            color.set(startR, startG, startB, startA);
        } else if (percent == 1) {
            color.set(end);
        } else {
            color.set(startR + (end.r - startR) * percent, startG + (end.g - startG) * percent,
                    startB + (end.b - startB) * percent, startA + (end.a - startA) * percent);
        }
    }

    @Override
    public void reset() {
        super.reset();
        color = null;
    }
}
