// Stand-in for Tink's SecretKeyAccess token.
package ads;

public final class SecretKeyAccess {
    public static final SecretKeyAccess INSTANCE = new SecretKeyAccess();

    private SecretKeyAccess() {
    }
}
