// Stand-in for Tink's Keyset proto message (its keys; the primary key id is not read), under the name the code uses.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.ExtensionRegistryLite;
import ads.InvalidProtocolBufferException;

public final class n7_2 {
    private final List<m7_2> keys;

    private n7_2(List<m7_2> keys) {
        this.keys = keys;
    }

    public static n7_2 K(InputStream input, ExtensionRegistryLite extensions) throws IOException {
        Map<Integer, List<Object>> fields = ProtoMessage.read(input.readAllBytes());
        List<m7_2> keys = new ArrayList<>();
        for (Object key : fields.getOrDefault(2, List.of())) {
            if (!(key instanceof byte[])) {
                throw new InvalidProtocolBufferException("Wrong wire type for field 2");
            }
            keys.add(m7_2.parse((byte[]) key));
        }
        return new n7_2(keys);
    }

    public int F() {
        return keys.size();
    }

    public List<m7_2> L() {
        return keys;
    }
}
