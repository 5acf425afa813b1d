// Stand-in for the ad web view trace context (only passed around here), under the name the code uses.
package ads;

public class TraceContext {
}
