// Stand-in for the ad SDK's mediation listener.
package ads;

public interface MediationListener {
}
