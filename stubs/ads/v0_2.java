// Stand-in for the media player's unseekable seek map (ExoPlayer-like), under the name the code uses.
package ads;

public final class v0_2 implements g1_2 {
    public final long durationUs;

    public v0_2(long durationUs, long startPosition) {
        this.durationUs = durationUs;
    }

    @Override
    public long a() {
        return durationUs;
    }

    @Override
    public boolean f() {
        return false;
    }
}
