// Stand-in for the Dagger-style provider of the ad graph.
package ads;

public interface DependencyProvider extends ValueProvider {
}
