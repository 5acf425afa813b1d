// Stand-in for an ad SDK callback marker interface (no members are used).
package ads;

public interface DispatchAction {
}
