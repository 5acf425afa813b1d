// Stand-in for an ExoPlayer-style timed cue list, under the name the code uses.
package adsinternal;

import java.util.List;

public interface Track {

    int size();

    long timeAt(int index);

    List<?> itemsAt(long timeUs);
}
