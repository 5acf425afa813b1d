// Stand-in for Tink's key Variant (how a key's output is prefixed), under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.u7_2;

import java.security.GeneralSecurityException;

public enum ok1 {
    TINK, CRUNCHY, LEGACY, NO_PREFIX;

    public static ok1 of(u7_2 type) throws GeneralSecurityException {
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

    public u7_2 prefixType() {
        switch (this) {
            case TINK:
                return u7_2.TINK;
            case CRUNCHY:
                return u7_2.CRUNCHY;
            case LEGACY:
                return u7_2.LEGACY;
            default:
                return u7_2.RAW;
        }
    }

    // A key of a prefixed variant needs an id; a NO_PREFIX key must have none.
    public void checkId(Integer id) throws GeneralSecurityException {
        if (this == NO_PREFIX ? id != null : id == null) {
            throw new GeneralSecurityException("ID requirement does not match variant " + this);
        }
    }
}
