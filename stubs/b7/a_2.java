// Stand-in for Crashlytics' AnalyticsEventLogger, under the name the code uses.
package b7;

public interface a_2 {
}
