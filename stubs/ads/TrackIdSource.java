// Stand-in for the media extractor's track id generator (ExoPlayer-like).
package ads;

public class TrackIdSource {
    private int id = -1;

    public void next() {
        id++;
    }

    public int current() {
        return id;
    }
}
