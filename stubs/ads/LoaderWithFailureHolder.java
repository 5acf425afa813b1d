// Stand-in for an ad SDK loader whose adapter reaches the failed-to-load listener through a holder; the listener
// keeps the last error.
package ads;

import com.google.android.gms.ads.internal.client.AdErrorParcel;

public class LoaderWithFailureHolder {
    public final Adapter adapter = new Adapter();

    public static final class Adapter {
        public final Holder holder = new Holder();
    }

    public static final class Holder {
        public final FailureListener listener = new FailureListener();
    }

    public static class FailureListener {
        public AdErrorParcel error;

        public void onAdFailedToLoad(AdErrorParcel error) {
            this.error = error;
        }
    }
}
