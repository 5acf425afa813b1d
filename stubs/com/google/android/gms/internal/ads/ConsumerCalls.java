// Stand-in for a small ad SDK helper that runs a consumer on a value when the value is present.
package com.google.android.gms.internal.ads;

import ads.ValueConsumer;

public final class ConsumerCalls {
    public static void acceptIfPresent(Object value, ValueConsumer consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}
