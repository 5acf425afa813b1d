// Stand-in for LibGDX's ColorAction (tweens an actor's colour to end), under the name the game uses.
package d3;

public class b_2 extends r_2 {
    public float startR, startG, startB, startA;
    public l2.a_2 color;
    public final l2.a_2 end = new l2.a_2();

    @Override
    protected void begin() {
        if (color == null) color = t.L;
        startR = color.a;
        startG = color.b;
        startB = color.c;
        startA = color.d;
    }

    @Override
    public void f(float percent) {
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
