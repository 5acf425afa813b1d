// Stand-in for the ad SDK's ad measurement tracker, under the name the code uses.
package ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class m71 {
    public final Map<Object, i71> c = new LinkedHashMap<>();
    public final i71 d = new i71();
}
