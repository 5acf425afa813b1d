// Stand-in for ExoPlayer-style seek map of an Ogg page seeker.
package ads;

public final class ReaderSeekTable implements SeekTable {

    public ReaderSeekTable(OggReader reader) {
    }
}
