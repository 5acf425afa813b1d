// Stand-in for LibGDX's ColorAction: tweens a colour (the actor's by default) to end.
package gdx.scenes.scene2d.actions;

public class ColorAction extends TemporalAction {
    public float startR, startG, startB, startA;
    public l2.a_2 color;
    public final l2.a_2 end = new l2.a_2();

    @Override
    protected void begin() {
        if (color == null) color = actor.color;
        startR = color.a;
        startG = color.b;
        startB = color.c;
        startA = color.d;
    }

    @Override
    public void update(float percent) {
        if (percent == 0) {
            color.d(startR, startG, startB, startA);
        } else if (percent == 1) {
            color.e(end);
        } else {
            color.d(startR + (end.a - startR) * percent, startG + (end.b - startG) * percent,
                    startB + (end.c - startB) * percent, startA + (end.d - startA) * percent);
        }
    }

    @Override
    public void y() {
        super.y();
        color = null;
    }
}
