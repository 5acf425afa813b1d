// Stand-in for the dependency-injection instance provider (the same as InstanceProvider) (Dagger-like), under the name the code uses.
package ads;

public final class ConstantProviders {
    public static DependencyProvider of(Object instance) {
        return InstanceProvider.of(instance);
    }
}
