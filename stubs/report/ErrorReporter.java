// Stand-in for the ad SDK's error reporter, under the name the code uses.
package report;

public final class ErrorReporter {
    public static void report(String tag, Throwable error) {
    }

    public void g(Throwable error, String tag) {
        report(tag, error);
    }
}
