// Stand-in for the dependency-injection double-checked caching provider (the same as CachedProviders) (Dagger-like), under the name the code uses.
package ads;

public final class SingletonProvider {
    public static DependencyProvider wrap(ValueSource source) {
        return CachedProviders.of(source);
    }
}
