// Stand-in for Tink's EngineWrapper (a JCA engine factory).
package ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineWrapper {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
