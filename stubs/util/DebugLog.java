// Stand-in for the ad SDK's debug log, under the name the code uses.
package util;

public final class DebugLog {
    public static void log(String message) {
        android.util.Log.d("Ads", message);
    }
}
