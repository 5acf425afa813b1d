// Stand-in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction.
package ads;

import java.security.GeneralSecurityException;

import app.gesture.TaggedKeyHandler;

public interface PrimitiveConstructionFunction {
    /**
     * Returns a plain Object, whereas Tink's interface is generic in the primitive type.
     */
    Object constructPrimitive(TaggedKeyHandler key) throws GeneralSecurityException;
}
