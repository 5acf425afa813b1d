// Stand-in for the ad SDK's mediation ad loader, under the name the code uses.
package mediation;

public final class AdLoader {
    public interface Callback {
    }
}
