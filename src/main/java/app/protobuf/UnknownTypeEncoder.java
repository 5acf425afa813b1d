package app.protobuf;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Fallback encoder that always throws and names the type. getCanonicalName can be null for
 * anonymous or local classes.
 */
public final class UnknownTypeEncoder implements ObjectEncoder {

    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public final void encode(Object obj, Object output) {
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        StringBuilder message = androidx.activity.e_2.a("Couldn't find encoder for type ");
        message.append(obj.getClass().getCanonicalName());
        throw new EncodingException(message.toString());
    }
}
