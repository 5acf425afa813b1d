/*
 * Shared StringResolver that ignores both arguments and always returns null for any input.
 */
package app.data;

import com.google.android.gms.measurement.internal.StringResolver;

public final class NullStringResolver implements StringResolver {
    public static final NullStringResolver INSTANCE = new NullStringResolver();

    @Override
    public final String resolve(String first, String second) {
        return null;
    }
}
