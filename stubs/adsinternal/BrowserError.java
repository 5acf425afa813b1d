// Stand-in for an ads-internal checked error, under the name the code uses.
package adsinternal;

public final class BrowserError extends Exception {

    private BrowserError(String message, Throwable cause) {
        super(message, cause);
    }

    public static BrowserError create(String message, Throwable cause) {
        return new BrowserError(message, cause);
    }
}
