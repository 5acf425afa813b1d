// Stand-in for Tink's ChaCha20Poly1305Key.
package ads;

import com.google.android.gms.internal.ads.TinkBytes;

import app.gesture.TaggedKeyHandler;

public final class ChaCha20Poly1305Key extends TaggedKeyHandler {
    public final TinkBytes keyBytes;
    public final TinkBytes outputPrefix;

    /**
     * Unchecked here; Tink rejects keys not 32 bytes long.
     */
    public ChaCha20Poly1305Key(TinkBytes keyBytes, TinkBytes prefix) {
        super(0);
        this.keyBytes = keyBytes;
        this.outputPrefix = prefix;
    }
}
