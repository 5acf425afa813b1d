// Stand-in for Tink's Serialization (a key or parameters in serialized form).
package ads;

public interface Serialization {
}
