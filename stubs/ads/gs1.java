// Stand-in for protobuf's ByteString (an immutable byte sequence), under the name the code uses.
package ads;

import java.util.Arrays;

public final class gs1 {
    private final byte[] bytes;

    private gs1(byte[] bytes) {
        this.bytes = bytes;
    }

    public static gs1 B(byte[] bytes, int offset, int length) {
        return new gs1(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public byte[] e() {
        return bytes.clone();
    }

    public int l() {
        return bytes.length;
    }
}
