// Stand-in for firebase-components' ComponentContainer, under the name the code uses.
package components;

public interface ComponentContainer {

    <T> T get(Class<T> type);
}
