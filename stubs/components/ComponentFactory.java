// Stand-in for firebase-components' ComponentFactory, under the name the code uses.
package components;

public interface ComponentFactory<T> {

    T create(ComponentContainer container);
}
