// Stand-in for the dependency-injection double-checked caching provider (Dagger-like), under the name the code uses.
package ads;

public final class CachedProviders implements DependencyProvider {
    private static final Object UNSET = new Object();
    private ValueSource source;
    private volatile Object value = UNSET;

    private CachedProviders(ValueSource source) {
        this.source = source;
    }

    public static CachedProviders of(ValueSource source) {
        return source instanceof CachedProviders ? (CachedProviders) source : new CachedProviders(source);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = source.get();
                    value = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
