// Stand-in for firebase-encoders' ObjectEncoderContext, under the name the code uses.
package encoders;

import java.io.IOException;

public interface ObjectEncoderContext {

    ObjectEncoderContext addObject(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;
}
