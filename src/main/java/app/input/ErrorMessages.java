package app.input;

import com.google.android.gms.internal.ads.k7_2;

public final class ErrorMessages {

    /**
     * Appends the serialized type URL to a constant prefix.
     */
    public static String appendMessage(k7_2 serialized, String prefix) {
        // String.valueOf writes a null result from M() as "null".
        return prefix.concat(String.valueOf(serialized.M()));
    }
}
