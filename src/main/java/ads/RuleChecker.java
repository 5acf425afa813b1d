/*
 * Static helper that asks the rule itself to test the target.
 */
package ads;

public final class RuleChecker {
    public static boolean matches(Rule rule, RuleTarget target) {
        return rule.matches(target);
    }
}
