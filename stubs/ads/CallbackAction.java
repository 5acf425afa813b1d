// Stand-in for an ad SDK callback marker interface (no members are used), under the name the code uses.
package ads;

public interface CallbackAction {
}
