// Stand-in for Tink's parameters parser function, under the name the code uses.
package ads;

import java.security.GeneralSecurityException;

public interface vc1 {
    CryptoParameters l(go1 serialization) throws GeneralSecurityException;
}
