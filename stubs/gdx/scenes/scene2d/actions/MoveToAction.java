// Stand-in for LibGDX's MoveToAction: moves the aligned point of the actor to endX, endY.
package gdx.scenes.scene2d.actions;

public class MoveToAction extends TemporalAction {
    public float startX, startY;
    public float endX, endY;
    /** the point of the actor that moves to the end position (Align bits; 12 = bottom left) */
    public int alignment = 12;

    @Override
    protected void begin() {
        startX = alignedX();
        startY = alignedY();
    }

    private float alignedX() {
        if ((alignment & 16) != 0) return actor.x + actor.width;
        if ((alignment & 8) == 0) return actor.x + actor.width / 2;
        return actor.x;
    }

    private float alignedY() {
        if ((alignment & 2) != 0) return actor.y + actor.height;
        if ((alignment & 4) == 0) return actor.y + actor.height / 2;
        return actor.y;
    }

    @Override
    public void update(float percent) {
        float x = between(startX, endX, percent), y = between(startY, endY, percent);
        if (alignment == 12) actor.setPosition(x, y);
        else actor.setPosition(x, y, alignment);
    }

    @Override
    public void reset() {
        super.reset();
        alignment = 12;
    }
}
