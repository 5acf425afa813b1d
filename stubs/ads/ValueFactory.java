// Stand-in for the Dagger-style factory.
package ads;

public interface ValueFactory extends ValueProvider {
}
