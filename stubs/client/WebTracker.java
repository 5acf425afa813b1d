// Stand-in for the ad SDK's SDK version info, under the name the code uses.
package client;

public final class WebTracker {
    public final int buildVersion, clientVersion;

    public WebTracker(int buildVersion, int clientVersion, boolean isClient, boolean eligible) {
        this.buildVersion = buildVersion;
        this.clientVersion = clientVersion;
    }

    public static WebTracker getDefault() {
        return new WebTracker(242402000, 242402000, true, false);
    }
}
