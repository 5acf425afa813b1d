// Stand-in for the dependency-injection set provider builders (Dagger-like), under the name the code uses.
package ads;

public final class ProviderSets {
    public static ProviderSetBuilder builder() {
        return new ProviderSetBuilder();
    }
}
