/*
 * Fallback object encoder that writes nothing: encode always throws EncodingException naming the
 * object's canonical class name, so unmatched types fail instead of being skipped.
 */
package app.protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import androidx.activity.StringBuilderOutline;

public final class UnknownTypeEncoder implements ObjectEncoder {

    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public final void encode(Object obj, Object output) {
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        StringBuilder message = StringBuilderOutline.newBuilder("Couldn't find encoder for type ");
        // getCanonicalName is null for anonymous and local classes, and the message then ends in
        // "null".
        message.append(obj.getClass().getCanonicalName());
        throw new EncodingException(message.toString());
    }
}
