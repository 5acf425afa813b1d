// Stand-in for Tink's key Variant (how a key's output is prefixed).
package ads;

import com.google.android.gms.internal.ads.OutputPrefixType;

import java.security.GeneralSecurityException;

public enum KeyVariant {
    TINK, CRUNCHY, LEGACY, NO_PREFIX;

    public static KeyVariant of(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return TINK;
            case CRUNCHY:
                return CRUNCHY;
            case LEGACY:
                return LEGACY;
            case RAW:
                return NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }

    public OutputPrefixType prefixType() {
        switch (this) {
            case TINK:
                return OutputPrefixType.TINK;
            case CRUNCHY:
                return OutputPrefixType.CRUNCHY;
            case LEGACY:
                return OutputPrefixType.LEGACY;
            default:
                return OutputPrefixType.RAW;
        }
    }

    // A key of a prefixed variant needs an id; a NO_PREFIX key must have none.
    public void checkId(Integer id) throws GeneralSecurityException {
        if (this == NO_PREFIX ? id != null : id == null) {
            throw new GeneralSecurityException("ID requirement does not match variant " + this);
        }
    }
}
