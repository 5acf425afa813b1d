// Stand-in for Tink's parameters serializer function, under the name the code uses.
package ads;

import java.security.GeneralSecurityException;

public interface ParametersSerializingFunction {
    go1 createKey(CryptoParameters parameters) throws GeneralSecurityException;
}
