// Stand-in for Tink's KeyParser.KeyParsingFunction.
package ads;

import java.security.GeneralSecurityException;

import app.gesture.TaggedKeyHandler;

public interface KeyParsingFunction {
    TaggedKeyHandler parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException;
}
