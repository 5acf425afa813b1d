// Stand-in for the ad SDK's rule target, under the name the code uses.
package ads;

public interface RuleTarget {
}
