// Stand-in for LibGDX's MoveToAction, under the name the game uses: D, E = end x, y.
package d3;

public class h_2 extends r_2 {
    public float startX, startY;
    public float D, E;
    /** the point of the actor that moves to the end position (Align bits; 12 = bottom left) */
    public int alignment = 12;

    @Override
    protected void begin() {
        startX = alignedX();
        startY = alignedY();
    }

    private float alignedX() {
        if ((alignment & 16) != 0) return t.C + t.E;
        if ((alignment & 8) == 0) return t.C + t.E / 2;
        return t.C;
    }

    private float alignedY() {
        if ((alignment & 2) != 0) return t.D + t.F;
        if ((alignment & 4) == 0) return t.D + t.F / 2;
        return t.D;
    }

    @Override
    public void f(float percent) {
        float x = between(startX, D, percent), y = between(startY, E, percent);
        if (alignment == 12) t.X(x, y);
        else t.setPosition(x, y, alignment);
    }

    @Override
    public void y() {
        super.y();
        alignment = 12;
    }
}
