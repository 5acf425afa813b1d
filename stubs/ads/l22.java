// Stand-in for the media player's renderer callback (ExoPlayer-like), under the name the code uses.
package ads;

public class l22 {
    public final Owner a;

    public l22(l12 dispatcher) {
        a = new Owner(dispatcher);
    }

    public static final class Owner {
        public final l12 Q0;

        public Owner(l12 dispatcher) {
            Q0 = dispatcher;
        }
    }
}
