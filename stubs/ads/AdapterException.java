// Stand-in for the ad SDK's adapter failure, under the name the code uses.
package ads;

import api.AdError;

public class AdapterException extends Exception {
    public final AdError error;

    public AdapterException(AdError error) {
        super(error.message);
        this.error = error;
    }
}
