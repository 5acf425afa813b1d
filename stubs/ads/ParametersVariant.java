// Stand-in for a Tink parameters variant constant.
package ads;

public final class ParametersVariant {
    public static final ParametersVariant DEFAULT = new ParametersVariant();
}
