// Stand-in for a marker argument that only picks a constructor overload (TaskRunnable's failure-listener kind); it
// holds nothing.
package ads;

public final class OverloadMarker {
}
