// Stand-in for the ad SDK's targeting rule.
package ads;

public interface Rule {
    boolean matches(RuleTarget target);
}
