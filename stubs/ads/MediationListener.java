// Stand-in for the ad SDK's mediation listener, under the name the code uses.
package ads;

public interface MediationListener {
}
