// Stand-in for an ad web view marker interface (no members are used), under the name the code uses.
package ads;

public interface EventSink {
}
