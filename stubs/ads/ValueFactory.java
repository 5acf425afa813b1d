// Stand-in for the dependency-injection factory (Dagger-like), under the name the code uses.
package ads;

public interface ValueFactory extends ValueProvider {
}
