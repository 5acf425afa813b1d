// Stand-in for Tink's primitive constructor registration (key class and the function that builds its primitive).
package ads;

public final class PrimitiveFactory {
    public final Class<?> keyClass;
    public final PrimitiveConstructingFunction function;

    public PrimitiveFactory(Class<?> keyClass, PrimitiveConstructingFunction function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}
