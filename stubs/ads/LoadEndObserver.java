// Stand-in for a provider of the ad pipeline's load observers, under the name the code uses.
package ads;

public enum LoadEndObserver implements DependencyProvider {
    INSTANCE;

    @Override
    public Object get() {
        return this;
    }
}
