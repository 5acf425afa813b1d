// Stand-in for Tink's ProtoKeySerialization (a key as type URL, proto bytes, material type, prefix type and id), under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.i7_2;
import com.google.android.gms.internal.ads.u7_2;

import java.security.GeneralSecurityException;

public final class ProtoKeySerialization implements go1 {
    public final String typeUrl;
    public final gs1 value;
    public final u7_2 outputPrefixType;
    public final Integer idRequirement;
    // The type URL as the registry indexes parsers by it.
    public final adsinternal.KeyType keyType;

    private ProtoKeySerialization(String typeUrl, gs1 value, i7_2 keyMaterialType, u7_2 outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
        this.keyType = new adsinternal.KeyType(typeUrl);
    }

    // RAW keys carry no id; keys of every other prefix type need one.
    public static ProtoKeySerialization create(String typeUrl, gs1 value, i7_2 keyMaterialType, u7_2 outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        if (outputPrefixType == u7_2.RAW ? idRequirement != null : idRequirement == null) {
            throw new GeneralSecurityException("ID requirement does not match output prefix type " + outputPrefixType);
        }
        return new ProtoKeySerialization(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
