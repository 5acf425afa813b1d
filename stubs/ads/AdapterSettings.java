// Stand-in for the ad SDK's adapter settings: the configured adapter names, in order.
package ads;

import java.util.ArrayList;
import java.util.List;

public class AdapterSettings {
    public final List<String> adapterNames = new ArrayList<>();
}
