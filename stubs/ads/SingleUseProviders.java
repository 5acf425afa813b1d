// Stand-in for the dependency-injection single-check caching provider (no lock) (Dagger-like), under the name the code uses.
package ads;

public final class SingleUseProviders implements DependencyProvider {
    private static final Object UNSET = new Object();
    private ValueSource source;
    private Object value = UNSET;

    private SingleUseProviders(ValueSource source) {
        this.source = source;
    }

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
