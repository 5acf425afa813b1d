// Stand-in for the Dagger-style provider (javax.inject.Provider style): get().
package ads;

public interface ValueSource {
    Object get();
}
