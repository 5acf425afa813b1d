// Stand-in for the ad SDK's targeting rule, under the name the code uses.
package ads;

public interface Rule {
    boolean matches(RuleTarget target);
}
