// Stand-in for the ad SDK's rule target.
package ads;

public interface RuleTarget {
}
