// Stand-in for ExoPlayer-style seek map of an Ogg page seeker, under the name the code uses.
package ads;

public final class ReaderSeekTable implements SeekTable {

    public ReaderSeekTable(OggReader reader) {
    }
}
