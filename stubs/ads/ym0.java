// Stand-in for an ad SDK marker interface (no members are used), under the name the code uses.
package ads;

public interface ym0 {
}
