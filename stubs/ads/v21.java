// Stand-in for Tink's primitive constructor function, under the name the code uses.
package ads;

import java.security.GeneralSecurityException;

import app.gesture.TaggedKeyHandler;

public interface v21 {
    Object k(TaggedKeyHandler key) throws GeneralSecurityException;
}
