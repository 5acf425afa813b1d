// Stand-in for an ad SDK loader whose adapter holds the failed-to-load listener directly.
package ads;

public class LoaderWithFailureListener {
    public final Adapter adapter = new Adapter();

    public static final class Adapter {
        public final LoaderWithFailureHolder.FailureListener listener = new LoaderWithFailureHolder.FailureListener();
    }
}
