// Stand-in for Tink's KeySerializer.KeySerializationFunction.
package ads;

import java.security.GeneralSecurityException;

import app.gesture.TaggedKeyHandler;

public interface KeySerializingFunction {
    Serialization serializeKey(TaggedKeyHandler key, SecretKeyAccess access) throws GeneralSecurityException;
}
