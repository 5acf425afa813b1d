// Stand-in for firebase-encoders-proto's default map-entry encoder.
package com.google.firebase.encoders.proto;

import java.io.IOException;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.protobuf.ProtobufWriter;

/** Writes a map entry as a message with the key as field 1 and the value as field 2. */
public final class MapEntryEncoder implements ObjectEncoder<Map.Entry<Object, Object>> {

    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public void encode(Map.Entry<Object, Object> entry, ObjectEncoderContext context) throws IOException {
        context.add(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
        context.add(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
    }
}
