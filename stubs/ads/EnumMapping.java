// Stand-in for Tink's enum mapping between key objects and their proto enums.
package ads;

import java.security.GeneralSecurityException;
import java.util.Map;

public final class EnumMapping {
    private final Map<Object, Object> toProto;

    public EnumMapping(Map<Object, Object> toProto) {
        this.toProto = toProto;
    }

    public Object toProto(Object value) throws GeneralSecurityException {
        Object result = toProto.get(value);
        if (result == null) {
            throw new GeneralSecurityException("Unable to convert object enum: " + value);
        }
        return result;
    }
}
