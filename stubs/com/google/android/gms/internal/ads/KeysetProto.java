// Stand-in for Tink's Keyset proto message (its keys; the primary key id is not read).
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.ExtensionRegistryLite;
import ads.InvalidProtocolBufferException;

public final class KeysetProto {
    private final List<KeysetKeyProto> keys;

    private KeysetProto(List<KeysetKeyProto> keys) {
        this.keys = keys;
    }

    public static KeysetProto parseFrom(InputStream input, ExtensionRegistryLite extensions) throws IOException {
        Map<Integer, List<Object>> fields = ProtoMessage.read(input.readAllBytes());
        List<KeysetKeyProto> keys = new ArrayList<>();
        for (Object key : fields.getOrDefault(2, List.of())) {
            if (!(key instanceof byte[])) {
                // A key field with another wire type fails here, while protobuf's parser keeps
                // such a field as an unknown field.
                throw new InvalidProtocolBufferException("Wrong wire type for field 2");
            }
            keys.add(KeysetKeyProto.parse((byte[]) key));
        }
        return new KeysetProto(keys);
    }

    public int getKeyCount() {
        return keys.size();
    }

    public List<KeysetKeyProto> getKeyList() {
        return keys;
    }
}
