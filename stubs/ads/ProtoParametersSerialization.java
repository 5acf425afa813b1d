// Stand-in for Tink's ProtoParametersSerialization (a key template and its object identifier).
package ads;

import com.google.android.gms.internal.ads.TinkBytes;
import com.google.android.gms.internal.ads.KeyTemplate;

public final class ProtoParametersSerialization implements Serialization {
    public final KeyTemplate keyTemplate;
    public final TinkBytes objectIdentifier;

    public ProtoParametersSerialization(KeyTemplate template, TinkBytes objectIdentifier) {
        this.keyTemplate = template;
        this.objectIdentifier = objectIdentifier;
    }
}
