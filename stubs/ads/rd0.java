// Stand-in for Tink's key serializer function, under the name the code uses.
package ads;

import java.security.GeneralSecurityException;

import app.gesture.TaggedKeyHandler;

public interface rd0 {
    go1 g(TaggedKeyHandler key, xi1 access) throws GeneralSecurityException;
}
