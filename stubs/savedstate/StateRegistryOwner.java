// Stand-in for AndroidX SavedStateRegistryOwner, under the name the code uses.
package savedstate;

public interface StateRegistryOwner {
}
