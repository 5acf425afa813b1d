// Stand-in for the dependency-injection lazy provider (Dagger-like), under the name the code uses.
package ads;

public interface LazyProvider extends DependencyProvider {
}
