// Stand-in for Tink's serialization registration of one key type, under the name the code uses.
package ads;

public final class rn1 {

    public rn1(String typeUrl) {
    }
}
