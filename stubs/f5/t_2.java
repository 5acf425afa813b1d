// Stand-in for Play services' TelemetryLoggingOptions (play-services-base), under the name the code uses.
package f5;

public final class t_2 {

    /** The API name sent with the telemetry, or null. */
    public final String t;

    public t_2(String api) {
        t = api;
    }
}
