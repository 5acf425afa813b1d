// Stand-in for the ad web view tracker owner.
package ads;

public interface ClientCallbacks {
    ContentTracker getWebTracker();
}
