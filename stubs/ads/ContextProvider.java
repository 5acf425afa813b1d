// Stand-in for the ad SDK's context provider, under the name the code uses.
package ads;

import android.content.Context;

public interface ContextProvider extends ValueProvider {
    Context getContext();
}
