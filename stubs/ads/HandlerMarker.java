// Stand-in for an ad SDK marker interface (no members are used).
package ads;

public interface HandlerMarker {
}
