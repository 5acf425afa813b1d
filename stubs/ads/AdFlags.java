// Stand-in for the ad SDK's flag table and flag reader; every flag reads its default here (the ad-inspector request
// details off, pausing detached web views on).
package ads;

public class AdFlags {
    public static final AdFlag AD_INSPECTOR_REQUEST_DETAILS = new AdFlag(Boolean.FALSE);
    public static final AdFlag PAUSE_DETACHED_WEB_VIEWS = new AdFlag(Boolean.TRUE);

    public Object get(AdFlag flag) {
        return flag.defaultValue;
    }
}
