// Stand-in for the ad SDK's client log, under the name the code uses.
package client;

public final class ClientLog {
    public static void error(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }
}
