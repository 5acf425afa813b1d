// Stand-in for the Dagger-style lazy provider.
package ads;

public interface LazyProvider extends DependencyProvider {
}
