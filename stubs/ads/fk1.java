// Stand-in for Tink's ChaCha20Poly1305Key, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.k4_2;

import app.gesture.TaggedKeyHandler;

public final class fk1 extends TaggedKeyHandler {
    public final k4_2 v;
    // The output prefix of this key's ciphertexts.
    public final k4_2 w;

    public fk1(k4_2 keyBytes, k4_2 prefix) {
        super(0);
        this.v = keyBytes;
        this.w = prefix;
    }
}
