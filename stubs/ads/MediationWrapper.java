// Stand-in for the ad SDK's mediation adapter wrapper, under the name the code uses.
package ads;

public interface MediationWrapper {
}
