// Stand-in for the ad SDK's action failure.
package ads;

public class ActionFailedException extends Exception {
}
