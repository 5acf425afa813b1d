// Stand-in for protobuf's ByteString (an immutable byte sequence).
package ads;

import java.util.Arrays;

public final class ByteString {
    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes, int offset, int length) {
        // Past-the-end ranges get zero-padded here; protobuf throws IndexOutOfBoundsException.
        return new ByteString(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}
