// Stand-in for an ad web view marker interface (no members are used).
package ads;

public interface EventSink {
}
