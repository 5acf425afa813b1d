// Stand-in for the ad SDK's ad loader with a failure listener, under the name the code uses.
package ads;

public class k31 {
    public final Adapter x = new Adapter();

    public static final class Adapter {
        public final vv0.FailureListener e_4 = new vv0.FailureListener();
    }
}
