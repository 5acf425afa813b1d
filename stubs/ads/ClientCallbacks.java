// Stand-in for the ad web view tracker owner, under the name the code uses.
package ads;

public interface ClientCallbacks {
    ContentTracker getWebTracker();
}
