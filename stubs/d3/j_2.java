// Stand-in for LibGDX's RelativeTemporalAction (applies the change since the last update), under the
// obfuscated name of its package.
package d3;

public abstract class j_2 extends r_2 {
    public float lastPercent;

    @Override
    protected void begin() {
        lastPercent = 0;
    }

    @Override
    public void f(float percent) {
        updateRelative(percent - lastPercent);
        lastPercent = percent;
    }

    protected abstract void updateRelative(float percentDelta);
}
