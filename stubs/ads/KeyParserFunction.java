// Stand-in for Tink's KeyParser.KeyParsingFunction (a second interface for it; TaggedKeyHandler uses
// KeyParsingFunction).
package ads;

import java.security.GeneralSecurityException;

import app.gesture.TaggedKeyHandler;

public interface KeyParserFunction {
    TaggedKeyHandler parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException;
}
