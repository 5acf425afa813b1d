// Stand-in for the ad SDK remote handle (only passed around here), under the name the code uses.
package remote;

public class RemoteHandle {
}
