// Stand-in for the ad web view video controller owner.
package ads;

import com.google.android.gms.internal.ads.FlacSeekTable;

public interface PageStateProvider {
    FlacSeekTable getVideoController();
}
