// Stand-in for the ad web view trace context; it is only passed around here.
package ads;

public class TraceContext {
}
