// Stand-in for protobuf-lite's message base (wire format reading and writing), for the Tink key messages.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.ByteString;
import ads.InvalidProtocolBufferException;

public abstract class ProtoMessage implements Cloneable {

    protected abstract void writeTo(ByteArrayOutputStream out);

    // The message in protobuf wire format.
    public ByteString toByteString() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        byte[] bytes = out.toByteArray();
        return ByteString.copyFrom(bytes, 0, bytes.length);
    }

    public ProtoMessage copy() {
        try {
            return (ProtoMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // Proto3 style: fields holding their default value are not written.
    protected static void writeVarint(ByteArrayOutputStream out, int field, long value) {
        if (value != 0) {
            varint(out, (long) field << 3);
            varint(out, value);
        }
    }

    protected static void writeBytes(ByteArrayOutputStream out, int field, byte[] value) {
        if (value != null && value.length > 0) {
            varint(out, ((long) field << 3) | 2);
            varint(out, value.length);
            out.write(value, 0, value.length);
        }
    }

    protected static void writeString(ByteArrayOutputStream out, int field, String value) {
        writeBytes(out, field, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    private static void varint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    // Reads every field of a message: varints as Long, length-delimited fields as byte[].
    public static Map<Integer, List<Object>> read(byte[] data) throws InvalidProtocolBufferException {
        Map<Integer, List<Object>> fields = new HashMap<>();
        int[] pos = {0};
        while (pos[0] < data.length) {
            long tag = readVarint(data, pos);
            int field = (int) (tag >>> 3);
            Object value;
            switch ((int) (tag & 7)) {
                case 0:
                    value = readVarint(data, pos);
                    break;
                case 1:
                case 5:
                    int size = (tag & 7) == 1 ? 8 : 4;
                    skip(data, pos, size);
                    continue;
                case 2:
                    long length = readVarint(data, pos);
                    if (length < 0 || length > data.length - pos[0]) {
                        throw new InvalidProtocolBufferException("Truncated message");
                    }
                    byte[] bytes = new byte[(int) length];
                    System.arraycopy(data, pos[0], bytes, 0, bytes.length);
                    pos[0] += bytes.length;
                    value = bytes;
                    break;
                // Group wire types 3 and 4 fail in this stub, while protobuf's parser skips groups
                // as unknown fields.
                default:
                    throw new InvalidProtocolBufferException("Unsupported wire type");
            }
            if (field == 0) {
                throw new InvalidProtocolBufferException("Invalid field number");
            }
            fields.computeIfAbsent(field, k -> new ArrayList<>()).add(value);
        }
        return fields;
    }

    public static Map<Integer, List<Object>> read(ByteString data) throws InvalidProtocolBufferException {
        return read(data.toByteArray());
    }

    private static void skip(byte[] data, int[] pos, int size) throws InvalidProtocolBufferException {
        if (size > data.length - pos[0]) {
            throw new InvalidProtocolBufferException("Truncated message");
        }
        pos[0] += size;
    }

    private static long readVarint(byte[] data, int[] pos) throws InvalidProtocolBufferException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new InvalidProtocolBufferException("Truncated message");
            }
            int b = data[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("Malformed varint");
    }

    // The last value of a field, as proto parsers keep it.
    public static long number(Map<Integer, List<Object>> fields, int field) throws InvalidProtocolBufferException {
        Object value = last(fields, field);
        if (value == null) {
            return 0;
        }
        if (!(value instanceof Long)) {
            throw new InvalidProtocolBufferException("Wrong wire type for field " + field);
        }
        return (Long) value;
    }

    /**
     * Only the last occurrence of a length-delimited field is kept, so a submessage field sent
     * twice keeps just its last copy, while protobuf merges repeated occurrences of a message
     * field.
     */
    public static byte[] bytes(Map<Integer, List<Object>> fields, int field) throws InvalidProtocolBufferException {
        Object value = last(fields, field);
        if (value == null) {
            return new byte[0];
        }
        if (!(value instanceof byte[])) {
            throw new InvalidProtocolBufferException("Wrong wire type for field " + field);
        }
        return (byte[]) value;
    }

    public static String string(Map<Integer, List<Object>> fields, int field) throws InvalidProtocolBufferException {
        // Invalid UTF-8 is decoded with replacement characters here, while protobuf's Java parser
        // rejects it for proto3 string fields.
        return new String(bytes(fields, field), StandardCharsets.UTF_8);
    }

    public static ByteString byteString(Map<Integer, List<Object>> fields, int field) throws InvalidProtocolBufferException {
        byte[] value = bytes(fields, field);
        return ByteString.copyFrom(value, 0, value.length);
    }

    private static Object last(Map<Integer, List<Object>> fields, int field) {
        List<Object> values = fields.get(field);
        return values == null ? null : values.get(values.size() - 1);
    }
}
