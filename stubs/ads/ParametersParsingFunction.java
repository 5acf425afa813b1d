// Stand-in for Tink's ParametersParser.ParametersParsingFunction.
package ads;

import java.security.GeneralSecurityException;

public interface ParametersParsingFunction {
    CryptoParameters parseParameters(Serialization serialization) throws GeneralSecurityException;
}
