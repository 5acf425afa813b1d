// Stand-in for Tink's JCA engine factory interface, under the name the code uses.
package ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface nn1 {
    Object c(String algorithm, Provider provider) throws GeneralSecurityException;
}
