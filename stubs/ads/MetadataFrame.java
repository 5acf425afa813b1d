// Stand-in for ExoPlayer's Id3Frame (a metadata entry with a frame id).
package ads;

import android.os.Parcelable;

public abstract class MetadataFrame implements Parcelable {

    public final String id;

    public MetadataFrame(String id) {
        this.id = id;
    }
}
