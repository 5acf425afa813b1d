// Stand-in for Tink's ParametersSerializer.ParametersSerializationFunction.
package ads;

import java.security.GeneralSecurityException;

public interface ParametersSerializingFunction {
    Serialization serializeParameters(CryptoParameters parameters) throws GeneralSecurityException;
}
