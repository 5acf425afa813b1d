// Stand-in for Tink's ProtoParametersSerialization (a key template and its object identifier), under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.k7_2;

public final class do1 implements go1 {
    public final k7_2 b;
    public final k4_2 objectIdentifier;

    public do1(k7_2 template, k4_2 objectIdentifier) {
        this.b = template;
        this.objectIdentifier = objectIdentifier;
    }
}
