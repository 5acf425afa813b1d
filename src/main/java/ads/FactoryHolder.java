/*
 * Exposes one shared default factory, a DefaultFactoryImpl built with argument 0.
 */
package ads;

public interface FactoryHolder {
    FactoryHolder DEFAULT_FACTORY = new DefaultFactoryImpl(0);
}
