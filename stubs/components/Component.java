// Stand-in for firebase-components' Component (what a registrar offers and how it is made), under the name the code uses.
package components;

import java.util.Set;

public final class Component<T> {

    public final String name;
    public final Set<Class<? super T>> interfaces;
    public final Set<?> dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory<T> factory;
    public final Set<Class<?>> attributes;

    public Component(String name, Set<Class<? super T>> interfaces, Set<?> dependencies, int instantiation, int type, ComponentFactory<T> factory, Set<Class<?>> attributes) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.attributes = attributes;
    }
}
