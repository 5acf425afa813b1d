// Stand-in for the media player's media period loader (ExoPlayer-like), under the name the code uses.
package ads;

public class y52 {
    public g1_2 P;
    public Object H;
    public long Q;
    public boolean W, R, L;
    public int S;
    public final Listener x = new Listener();

    public static class Listener {
        public long durationUs;

        public void r(long durationUs, boolean seekable, boolean live) {
            this.durationUs = durationUs;
        }
    }

    public void w() {
    }
}
