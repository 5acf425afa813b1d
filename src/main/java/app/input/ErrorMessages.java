package app.input;

import com.google.android.gms.internal.ads.KeyTemplate;

public final class ErrorMessages {

    /**
     * Appends the serialized type URL to a constant prefix.
     */
    public static String appendMessage(KeyTemplate serialized, String prefix) {
        // String.valueOf writes a null result from getTypeUrl() as "null".
        return prefix.concat(String.valueOf(serialized.getTypeUrl()));
    }
}
