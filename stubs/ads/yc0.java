// Stand-in for Tink's key parser function, under the name the code uses.
package ads;

import java.security.GeneralSecurityException;

import app.gesture.TaggedKeyHandler;

public interface yc0 {
    TaggedKeyHandler e(go1 serialization, xi1 access) throws GeneralSecurityException;
}
