// Stand-in for Tink's ProtoKeySerialization (a key as type URL, proto bytes, material type, prefix type and id).
package ads;

import com.google.android.gms.internal.ads.KeyMaterialType;
import com.google.android.gms.internal.ads.OutputPrefixType;

import java.security.GeneralSecurityException;
import com.google.android.gms.internal.ads.KeyType;

public final class ProtoKeySerialization implements Serialization {
    public final String typeUrl;
    public final ByteString value;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;
    // The type URL as the registry indexes parsers by it.
    public final KeyType keyType;

    private ProtoKeySerialization(String typeUrl, ByteString value, KeyMaterialType keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
        this.keyType = new KeyType(typeUrl);
    }

    // RAW keys carry no id; keys of every other prefix type need one.
    public static ProtoKeySerialization create(String typeUrl, ByteString value, KeyMaterialType keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        if (outputPrefixType == OutputPrefixType.RAW ? idRequirement != null : idRequirement == null) {
            throw new GeneralSecurityException("ID requirement does not match output prefix type " + outputPrefixType);
        }
        return new ProtoKeySerialization(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
