// Stand-in for the ad SDK's ad error, under the name the code uses.
package api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String toDetails() {
        return code + ": " + message;
    }
}
