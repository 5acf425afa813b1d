// Stand-in for Tink's serialization registration of one key type (by its type URL).
package ads;

public final class KeyTypeRegistration {

    public KeyTypeRegistration(String typeUrl) {
    }
}
