// Stand-in for AndroidX SavedStateRegistryOwner (androidx.savedstate).
package androidx.savedstate;

public interface SavedStateRegistryOwner {
}
