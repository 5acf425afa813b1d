/*
 * Writes objects as protobuf wire format and serves as the context that object encoders call back
 * into for each field. encodeValue dispatches on the runtime type. Strings, byte arrays,
 * floating-point and integer numbers, booleans and enums are written directly after a tag made
 * from the field number shifted left by three plus a wire type. Collections repeat the field, and
 * maps become nested key/value entries. Other objects go to a registered object encoder, a value
 * encoder or the fallback. Nested messages are encoded twice, first into a counting stream to
 * learn their length, so out is swapped temporarily and restored.
 */
package app.protobuf;

import com.google.firebase.encoders.proto.MapCopies;
import com.google.firebase.encoders.Encoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.google.firebase.encoders.proto.MapEntryEncoder;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.ProtobufImpl;

public final class ProtobufWriter implements ObjectEncoderContext {

    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;

    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;

    public final ObjectEncoder<Object> fallbackEncoder;

    /**
     * One shared context, reset and pointed at the current field before each value encoder call.
     */
    public final ProtobufValueEncoderContext valueContext;

    /**
     * Current sink; encodeMessage swaps it for a counting stream while it sizes a nested message.
     */
    public OutputStream out;

    public static final Charset UTF_8;
    public static final ObjectEncoder<Map.Entry<Object, Object>> MAP_ENTRY_ENCODER;

    /**
     * Descriptors for map entries: the key is field 1 and the value field 2, both with default
     * integer encoding.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;

    public static final FieldDescriptor VALUE_DESCRIPTOR;

    static {
        Protobuf.IntEncoding encoding = Protobuf.IntEncoding.DEFAULT;
        UTF_8 = Charset.forName("UTF-8");
        // Builds the @Protobuf annotation at runtime and stores it under its annotation type,
        // which is the key getFieldNumber later looks up.
        Annotation keyAnnotation = new ProtobufImpl(1, encoding);
        HashMap keyProperties = new HashMap<>();
        keyProperties.put(keyAnnotation.annotationType(), keyAnnotation);
        KEY_DESCRIPTOR = new FieldDescriptor("key", MapCopies.copyOf(keyProperties), null);
        Annotation valueAnnotation = new ProtobufImpl(2, encoding);
        HashMap valueProperties = new HashMap<>();
        valueProperties.put(valueAnnotation.annotationType(), valueAnnotation);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", MapCopies.copyOf(valueProperties), null);
        MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
    }

    public ProtobufWriter(OutputStream outputStream, Map<Class<?>, ObjectEncoder<?>> map, Map<Class<?>, ValueEncoder<?>> map2, ObjectEncoder<Object> fallback) {
        this.valueContext = new ProtobufValueEncoderContext(this);
        this.out = outputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = fallback;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException {
        // Object fields skip defaults: null, empty strings or bytes, zero numbers and false write
        // nothing.
        return encodeValue(descriptor, obj, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
        return writeTaggedVarint(descriptor, value ? 1 : 0, true);
    }

    public static Protobuf getProtobufConfig(FieldDescriptor descriptor) {
        Protobuf protobuf = (Protobuf) descriptor.properties.get(Protobuf.class);
        if (protobuf != null) {
            return protobuf;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public static ByteBuffer allocateLittleEndian(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Same lookup as getProtobufConfig, narrowed to the tag held by the ProtobufImpl annotation.
     */
    public static int getFieldNumber(FieldDescriptor descriptor) {
        Protobuf protobuf = (Protobuf) descriptor.properties.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufImpl) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * skipDefault is true for direct fields and false for collection elements and map entries, so
     * a repeated 0 or empty string is still written.
     */
    public ObjectEncoderContext encodeValue(FieldDescriptor descriptor, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            // Wire type 2 is length-delimited: field 3 holding "hi" writes tag (3 << 3) | 2 = 26,
            // then length 2, then the two bytes.
            writeVarint32((getFieldNumber(descriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            // The length is the UTF-8 byte count, not the char count, so non-ASCII text takes more
            // than one byte per character.
            writeVarint32(bytes.length);
            out.write(bytes);
            return this;
        }
        if (obj instanceof Collection) {
            // A collection writes nothing of its own; each element becomes a separate occurrence
            // of the field, and an empty collection writes nothing.
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeValue(descriptor, it.next(), false);
            }
            return this;
        }
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                // Each entry becomes a nested message under this field's tag, with its key as
                // field 1 and its value as field 2.
                encodeMessage(MAP_ENTRY_ENCODER, descriptor, (Map.Entry) it2.next(), false);
            }
            return this;
        }
        if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            // -0.0 compares equal to 0.0, so when skipping defaults a negative zero is dropped as
            // well; the float branch below behaves the same.
            if (skipDefault && doubleValue == 0.0d) {
                return this;
            }
            // Wire type 1 is 64-bit: field 1 gives tag (1 << 3) | 1 = 9, followed by eight
            // little-endian bytes.
            writeVarint32((getFieldNumber(descriptor) << 3) | 1);
            out.write(allocateLittleEndian(8).putDouble(doubleValue).array());
            return this;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return this;
            }
            // Wire type 5 is 32-bit: four little-endian bytes follow the tag.
            writeVarint32((getFieldNumber(descriptor) << 3) | 5);
            out.write(allocateLittleEndian(4).putFloat(floatValue).array());
            return this;
        }
        if (obj instanceof Number) {
            // Other numbers, such as Integer, Short and Byte, are widened to long and written as
            // varints, so a negative value takes ten bytes.
            return writeTaggedLong(descriptor, ((Number) obj).longValue(), skipDefault);
        }
        if (obj instanceof Boolean) {
            return writeTaggedVarint(descriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
        }
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return this;
            }
            // Raw bytes use the same length-delimited layout as strings, with no charset
            // conversion.
            writeVarint32((getFieldNumber(descriptor) << 3) | 2);
            writeVarint32(bytes.length);
            out.write(bytes);
            return this;
        }
        // Lookups use the exact class and go in this order: object encoder, value encoder, enum
        // handling, fallback.
        ObjectEncoder objectEncoder = objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            return encodeMessage(objectEncoder, descriptor, obj, skipDefault);
        }
        Encoder valueEncoder = valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            ProtobufValueEncoderContext context = valueContext;
            // Reset before each call so the value encoder writes under this descriptor with the
            // caller's skipDefault.
            context.valueEncoded = false;
            context.fieldDescriptor = descriptor;
            context.skipDefault = skipDefault;
            valueEncoder.encode(obj, context);
            return this;
        }
        if (obj instanceof ProtoEnum) {
            // skipDefault is fixed to true here whatever the argument, so an enum number of 0
            // writes nothing, even inside a collection.
            return writeTaggedVarint(descriptor, ((ProtoEnum) obj).getNumber(), true);
        }
        if (obj instanceof Enum) {
            // Plain enums write their ordinal, so reordering the constants changes the encoded
            // values.
            return writeTaggedVarint(descriptor, ((Enum) obj).ordinal(), true);
        }
        // Anything unmatched goes to the fallback as a nested message; with the builder's default,
        // UnknownTypeEncoder, this throws.
        return encodeMessage(fallbackEncoder, descriptor, obj, skipDefault);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        return writeTaggedVarint(descriptor, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        return writeTaggedLong(descriptor, value, true);
    }

    /**
     * A negative int goes through writeVarint32 and produces five bytes from its 32-bit pattern.
     */
    public ProtobufWriter writeTaggedVarint(FieldDescriptor descriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        // Wire type 0 is varint, so the tag is just the field number shifted by three: field 2
        // gives tag 16.
        writeVarint32(((ProtobufImpl) getProtobufConfig(descriptor)).tag << 3);
        writeVarint32(value);
        return this;
    }

    /**
     * The encoder runs twice. The first pass into a CountingOutputStream only measures the body,
     * so the length prefix can be written before the second, real pass. The encoder therefore has
     * to produce the same bytes both times.
     */
    public final <T> ProtobufWriter encodeMessage(ObjectEncoder<T> encoder, FieldDescriptor descriptor, T value, boolean skipDefault) throws IOException {
        long size;
        try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
            OutputStream outputStream = out;
            try {
                out = countingOutputStream;
                encoder.encode(value, this);
            } finally {
                // Restored in finally so that an exception from the encoder does not leave the
                // writer pointed at the counter.
                out = outputStream;
            }
            size = countingOutputStream.count;
        }
        // An empty nested message is dropped when skipping defaults; inside a collection or map it
        // still writes a tag and a zero length.
        if (skipDefault && size == 0) {
            return this;
        }
        writeVarint32((getFieldNumber(descriptor) << 3) | 2);
        // The size is written as a 64-bit varint because the count is a long.
        writeVarint64(size);
        encoder.encode(value, this);
        return this;
    }

    public ProtobufWriter writeTaggedLong(FieldDescriptor descriptor, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        writeVarint32(((ProtobufImpl) getProtobufConfig(descriptor)).tag << 3);
        writeVarint64(value);
        return this;
    }

    /**
     * Emits seven bits per byte, low bits first, with the high bit set on all but the last: 300
     * becomes 0xAC then 0x02. The unsigned shift ends a negative value after five bytes.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & (-128)) != 0) {
            out.write((value & 127) | 128);
            value >>>= 7;
        }
        out.write(value & 127);
    }

    /**
     * Same scheme for longs; a negative value takes ten bytes because all 64 bits are shifted out.
     */
    public final void writeVarint64(long value) throws IOException {
        while ((value & (-128)) != 0) {
            out.write(((int) value & 127) | 128);
            value >>>= 7;
        }
        out.write(((int) value) & 127);
    }
}
