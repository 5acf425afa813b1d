// Stand-in for Tink's Serialization (a key or parameters in serialized form), under the name the code uses.
package ads;

public interface go1 {
}
