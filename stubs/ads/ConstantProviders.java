// Stand-in for the Dagger-style instance provider (the same as InstanceProvider).
package ads;

public final class ConstantProviders {
    public static DependencyProvider of(Object instance) {
        return InstanceProvider.of(instance);
    }
}
