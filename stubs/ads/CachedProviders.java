// Stand-in for the Dagger-style double-checked caching provider.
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
                    // Unlike Dagger's DoubleCheck, a recursive call returning another instance is
                    // not detected.
                    value = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
