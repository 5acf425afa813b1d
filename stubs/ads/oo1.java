// Stand-in for Tink's AesCmacKey, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.k4_2;

import app.gesture.TaggedKeyHandler;

public final class oo1 extends TaggedKeyHandler {
    public AesCmacParams u;
    public k4_2 v;
    public Integer x;

    oo1() {
        super(0);
    }
}
