// Stand-in for the ad SDK's adapter creator.
package ads;

public interface AdapterCreator {
}
