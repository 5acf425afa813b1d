// Stand-in for firebase-encoders-proto's map-entry encoder, under the name the code uses.
package app.protobuf;

import java.io.IOException;
import java.util.Map;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/** Writes a map entry as a message with the key as field 1 and the value as field 2. */
public final class MapEntryEncoder implements ObjectEncoder<Map.Entry<Object, Object>> {

    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public void encode(Map.Entry<Object, Object> entry, ObjectEncoderContext context) throws IOException {
        context.addObject(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
        context.addObject(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
    }
}
