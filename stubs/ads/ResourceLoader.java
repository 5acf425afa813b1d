// Stand-in for the ad web view value store owner.
package ads;

import com.google.android.gms.internal.ads.ValueStore;

public interface ResourceLoader {
    ValueStore getValueStore();
}
