/*
 * Entry point for encoding an object to protobuf wire format on an output stream. encode looks up
 * an object encoder for the object's class and hands it a fresh ProtobufWriter that carries all
 * three encoder settings. It throws EncodingException when no encoder is registered, while a null
 * object writes nothing. The nested Builder collects object and value encoders by class, with
 * UnknownTypeEncoder as its default fallback.
 */
package app.protobuf;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import androidx.activity.StringBuilderOutline;

public class ProtobufEncoder {

    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;

    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;

    public final ObjectEncoder<Object> fallbackEncoder;

    public void encode(Object obj, OutputStream outputStream) throws IOException {
        ObjectEncoder encoder;
        ProtobufWriter protobufWriter = new ProtobufWriter(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        // Lookup is by exact runtime class, so a subclass of a registered type does not match
        // here.
        if (obj != null && (encoder = objectEncoders.get(obj.getClass())) != null) {
            encoder.encode(obj, protobufWriter);
            return;
        }
        if (obj == null) {
            return;
        }
        StringBuilder message = StringBuilderOutline.newBuilder("No encoder for ");
        message.append(obj.getClass());
        throw new EncodingException(message.toString());
    }

    public ProtobufEncoder(Map<Class<?>, ObjectEncoder<?>> map, Map<Class<?>, ValueEncoder<?>> map2, ObjectEncoder<Object> fallback) {
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = fallback;
    }

    public static final class Builder implements EncoderConfig {
        public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap();
        public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap();
        public ObjectEncoder<Object> fallbackEncoder = UnknownTypeEncoder.INSTANCE;

        @Override
        public EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder) {
            objectEncoders.put(cls, encoder);
            // Registering an object encoder drops any value encoder for the same class, so this
            // method never leaves a class in both maps.
            valueEncoders.remove(cls);
            return this;
        }
    }
}
