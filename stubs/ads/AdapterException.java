// Stand-in for the ad SDK's adapter failure.
package ads;

import com.google.android.gms.ads.AdError;

public class AdapterException extends Exception {
    public final AdError error;

    public AdapterException(AdError error) {
        super(error.message);
        this.error = error;
    }
}
