// Stand-in for the ad web view value store owner, under the name the code uses.
package ads;

import store.ValueStore;

public interface ResourceLoader {
    ValueStore getValueStore();
}
