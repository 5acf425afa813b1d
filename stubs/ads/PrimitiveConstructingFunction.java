// Stand-in for Tink's primitive constructor function.
package ads;

import java.security.GeneralSecurityException;

import app.gesture.TaggedKeyHandler;

public interface PrimitiveConstructingFunction {
    Object createPrimitive(TaggedKeyHandler key) throws GeneralSecurityException;
}
