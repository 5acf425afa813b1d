// Stand-in for the dependency-injection provider of the ad graph (Dagger-like), under the name the code uses.
package ads;

public interface DependencyProvider extends ValueProvider {
}
