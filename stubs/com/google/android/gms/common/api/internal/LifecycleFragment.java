// Stand-in for Play services' LifecycleFragment (play-services-basement): the callbacks tied to one activity, by key.
package com.google.android.gms.common.api.internal;

import java.util.HashMap;
import java.util.Map;

public class LifecycleFragment {

    private final Map<String, Object> callbacks = new HashMap<>();

    /** The callback registered under key, or null. */
    public <T> T getCallbackOrNull(String key, Class<T> type) {
        return type.cast(callbacks.get(key));
    }

    public void addCallback(String key, Object callback) {
        callbacks.put(key, callback);
    }
}
