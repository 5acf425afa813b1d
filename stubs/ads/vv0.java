// Stand-in for the ad SDK's ad loader with a failure listener, under the name the code uses.
package ads;

public class vv0 {
    public final Adapter x = new Adapter();

    public static final class Adapter {
        public final Holder d = new Holder();
    }

    public static final class Holder {
        public final FailureListener c = new FailureListener();
    }

    public static class FailureListener {
        public g4.n2_2 error;

        public void G(g4.n2_2 error) {
            this.error = error;
        }
    }
}
