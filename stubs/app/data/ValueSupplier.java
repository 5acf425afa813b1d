// Stand-in for the measurement SDK's flag-value provider interface, under the name the code uses.
package app.data;

public interface ValueSupplier {

    Object get();
}
