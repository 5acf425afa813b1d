// Stand-in for an ad SDK value type that OverlayHandler's variant 28 and default cases cast to and ignore.
package ads;

public interface IgnoredValue {
}
