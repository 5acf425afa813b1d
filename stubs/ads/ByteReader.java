// Stand-in for the media extractor's parsable byte array (ExoPlayer-like).
package ads;

public class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return data.length - position;
    }
}
