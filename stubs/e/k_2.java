// Stand-in for a small ad SDK helper that runs a consumer on a value when present, under the name the code uses.
package e;

import ads.hh1;

public final class k_2 {
    public static void n(Object value, hh1 consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}
