// Stand-in for LibGDX's MoveByAction, under the name the game uses.
package d3;

public class g_2 extends j_2 {
    public float amountX, amountY;

    @Override
    protected void updateRelative(float percentDelta) {
        t.moveBy(amountX * percentDelta, amountY * percentDelta);
    }
}
