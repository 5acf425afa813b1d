// Stand-in for an ad SDK supplier interface (builds a value on request).
package ads;

public interface ValueSupplier {
    Object create();
}
