// Stand-in for the Dagger-style double-checked caching provider (the same as CachedProviders).
package ads;

public final class SingletonProvider {
    public static DependencyProvider wrap(ValueSource source) {
        return CachedProviders.of(source);
    }
}
