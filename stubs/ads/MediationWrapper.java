// Stand-in for the ad SDK's mediation adapter wrapper.
package ads;

public interface MediationWrapper {
}
