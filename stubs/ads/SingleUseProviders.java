// Stand-in for the Dagger-style single-check caching provider (no lock).
package ads;

public final class SingleUseProviders implements DependencyProvider {
    private static final Object UNSET = new Object();
    private ValueSource source;
    private Object value = UNSET;

    private SingleUseProviders(ValueSource source) {
        this.source = source;
    }

    /**
     * Dagger rejects null and returns caching providers as they are.
     */
    public static SingleUseProviders of(ValueSource source) {
        return new SingleUseProviders(source);
    }

    @Override
    public Object get() {
        if (value == UNSET) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
