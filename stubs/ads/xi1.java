// Stand-in for Tink's SecretKeyAccess token, under the name the code uses.
package ads;

public final class xi1 {
    public static final xi1 INSTANCE = new xi1();

    private xi1() {
    }
}
