// Stand-in for the measurement SDK's phenotype flag store (flag values by name, with defaults).
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagState {

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    /** The flag's value, or defaultValue while it has none. */
    public Object get(String name, Object defaultValue) {
        Object value = values.get(name);
        return value != null ? value : defaultValue;
    }

    /** Sets a flag's value, as a flag update would. */
    public void set(String name, Object value) {
        values.put(name, value);
    }
}
