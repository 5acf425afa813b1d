// Stand-in for the ad SDK's action failure, under the name the code uses.
package ads;

public class ActionFailedException extends Exception {
}
