// Stand-in for Tink's AES-GCM primitive registration.
package ads;

import app.gesture.TaggedKeyHandler;

public final class AesGcmPrimitives {
    public static final PrimitiveFactory FACTORY = new PrimitiveFactory(AesGcmSecret.class, new TaggedKeyHandler(0));
}
