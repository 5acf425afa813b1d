// Stand-in for the ad SDK's adapter creator, under the name the code uses.
package ads;

public interface AdapterCreator {
}
