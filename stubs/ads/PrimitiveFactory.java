// Stand-in for Tink's primitive constructor registration (key class and the function that builds its primitive).
package ads;

public final class PrimitiveFactory {

    public PrimitiveFactory(Class<?> keyClass, PrimitiveConstructingFunction function) {
    }
}
