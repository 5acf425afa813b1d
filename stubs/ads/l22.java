// Stand-in for the media player's renderer callback (ExoPlayer-like), under the name the code uses.
package ads;

public class l22 {
    public Owner a;

    public static final class Owner {
        public l12 Q0;
    }
}
