// Stand-in for the ad SDK's viewability tracker: its sessions by key and one main session.
package ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class ViewabilityTracker {
    public final Map<Object, ViewabilitySession> sessions = new LinkedHashMap<>();
    public final ViewabilitySession mainSession = new ViewabilitySession();
}
