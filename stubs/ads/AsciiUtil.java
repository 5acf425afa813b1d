// Stand-in for Tink's printable-ASCII to bytes helper.
package ads;

import com.google.android.gms.internal.ads.TinkBytes;

public final class AsciiUtil {
    public static TinkBytes toBytes(String text) {
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < bytes.length; i++) {
            char c = text.charAt(i);
            if (c < '!' || c > '~') {
                // Throws IllegalArgumentException, where Tink throws TinkBugException.
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
            bytes[i] = (byte) c;
        }
        return TinkBytes.copyFrom(bytes);
    }
}
