// Stand-in for the Dagger-style provider.
package ads;

public interface ValueProvider extends ValueSource {
}
