// Stand-in for Tink's printable-ASCII to bytes helper, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.k4_2;

public final class AsciiUtil {
    public static k4_2 toBytes(String text) {
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < bytes.length; i++) {
            char c = text.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
            bytes[i] = (byte) c;
        }
        return k4_2.e(bytes);
    }
}
