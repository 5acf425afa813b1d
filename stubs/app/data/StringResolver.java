// Stand-in for the measurement SDK's two-key string lookup, under the name the code uses.
package app.data;

public interface StringResolver {

    String resolve(String first, String second);
}
