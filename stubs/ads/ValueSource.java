// Stand-in for the dependency-injection provider (Dagger-like), under the name the code uses.
package ads;

public interface ValueSource {
    Object get();
}
