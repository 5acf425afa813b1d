// Stand-in for the ad SDK's context provider.
package ads;

import android.content.Context;

public interface ContextProvider extends ValueProvider {
    Context getContext();
}
