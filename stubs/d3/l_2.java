// Stand-in for LibGDX's RotateByAction, under the name the game uses: C = amount in degrees.
package d3;

public class l_2 extends j_2 {
    public float C;

    @Override
    protected void updateRelative(float percentDelta) {
        t.rotateBy(C * percentDelta);
    }
}
