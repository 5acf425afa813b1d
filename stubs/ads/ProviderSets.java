// Stand-in for the Dagger-style set provider builders.
package ads;

public final class ProviderSets {
    public static ProviderSetBuilder builder() {
        return new ProviderSetBuilder();
    }
}
