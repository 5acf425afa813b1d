/*
 * Checks ProtobufEncoder's wire output for one message with a field of each kind, and the error
 * for a nested type with no encoder. encode registers lambdas that add each record component under
 * a field number, then runs a new encoder built from the builder's maps. The expected bytes follow
 * standard protobuf wire format, where each tag byte is (field << 3) | wire type. A message of
 * default values must encode to nothing.
 */
package app.protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.ProtobufImpl;

public class ProtobufEncoderTest {

    enum Color implements ProtoEnum {
        RED, GREEN;

        @Override
        public int getNumber() {
            // RED is 0 and GREEN is 2, so GREEN is written as 2, showing the enum's number is
            // used, not its ordinal.
            return ordinal() * 2;
        }
    }

    record Inner(int id) {
    }

    /**
     * inner is typed Object so a test can pass a type with no registered encoder.
     */
    record Outer(String name, Object inner, Map<String, Integer> counts, Color color, List<Integer> ids, double ratio, float scale, boolean on) {
    }

    static FieldDescriptor field(String name, int tag) {
        // DEFAULT int encoding writes plain varints.
        return new FieldDescriptor(name, Map.of(Protobuf.class, new ProtobufImpl(tag, Protobuf.IntEncoding.DEFAULT)), null);
    }

    static byte[] encode(Object value) throws IOException {
        ProtobufEncoder.Builder builder = new ProtobufEncoder.Builder();
        builder.registerEncoder(Inner.class, (ObjectEncoder<Inner>) (inner, ctx) -> ctx.add(field("id", 1), inner.id()));
        builder.registerEncoder(Outer.class, (ObjectEncoder<Outer>) (o, ctx) -> ctx
                .add(field("name", 1), o.name())
                .add(field("inner", 2), o.inner())
                .add(field("counts", 3), o.counts())
                .add(field("color", 4), o.color())
                .add(field("ids", 5), o.ids())
                .add(field("ratio", 6), o.ratio())
                .add(field("scale", 7), o.scale())
                .add(field("on", 8), o.on()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The encoder is built directly from the builder's object encoders, value encoders and
        // fallback.
        new ProtobufEncoder(builder.objectEncoders, builder.valueEncoders, builder.fallbackEncoder).encode(value, out);
        return out.toByteArray();
    }

    @Test
    public void encodesMessageToWireBytes() throws IOException {
        // The values are chosen to be easy to trace: 150 needs a two-byte varint (0x96, 0x01), the
        // doubles encode as fixed64 with tag (6 << 3) | 1 = 0x31, and ids holds a zero.
        Outer outer = new Outer("hi", new Inner(150), new TreeMap<>(Map.of("a", 1)), Color.GREEN, List.of(1, 0), 1.0, 1.0f, true);
        byte[] expected = {
                0x0A, 2, 'h', 'i',                                   // 1: string
                0x12, 3, 0x08, (byte) 0x96, 0x01,                    // 2: nested message, varint 150
                0x1A, 5, 0x0A, 1, 'a', 0x10, 1,                      // 3: map entry {key 1, value 2}
                0x20, 2,                                             // 4: enum by its number
                0x28, 1, 0x28, 0,                                    // 5: repeated, zero kept
                0x31, 0, 0, 0, 0, 0, 0, (byte) 0xF0, 0x3F,           // 6: fixed64 double, little-endian
                0x3D, 0, 0, (byte) 0x80, 0x3F,                       // 7: fixed32 float
                0x40, 1};                                            // 8: bool
        assertArrayEquals(expected, encode(outer));
        // Defaults are left out: empty string, zero numbers, false, empty nested message.
        assertArrayEquals(new byte[0], encode(new Outer("", new Inner(0), Map.of(), Color.RED, List.of(), 0, 0, false)));
    }

    @Test
    public void unregisteredNestedTypeThrows() {
        Outer outer = new Outer("x", new Object(), Map.of(), Color.RED, List.of(), 0, 0, false);
        EncodingException e = assertThrows(EncodingException.class, () -> encode(outer));
        // The message is printed with the failed assertion to help diagnosis.
        assertTrue(e.getMessage(), e.getMessage().startsWith("Couldn't find encoder for type"));
    }
}
