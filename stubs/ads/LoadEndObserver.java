// Stand-in for one of the ad pipeline's load observers, which is its own provider.
package ads;

public enum LoadEndObserver implements DependencyProvider {
    INSTANCE;

    @Override
    public Object get() {
        return this;
    }
}
