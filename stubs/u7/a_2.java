// Stand-in for Firebase's Provider, under the name the code uses.
package u7;

public interface a_2<T> {
}
