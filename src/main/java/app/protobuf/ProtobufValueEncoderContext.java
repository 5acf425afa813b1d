/*
 * Writes exactly one value, for the field in fieldDescriptor, into writer. A second add throws
 * EncodingException. fieldDescriptor and skipDefault must be set before the context is passed to a
 * value encoder, because add reads them.
 */
package app.protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public class ProtobufValueEncoderContext implements ValueEncoderContext {

    public FieldDescriptor fieldDescriptor;
    public boolean skipDefault;
    public final ProtobufWriter writer;

    /**
     * Set before anything is written or skipped, so a skipped default false still counts as the
     * single value.
     */
    public boolean valueEncoded = false;

    public ProtobufValueEncoderContext(ProtobufWriter protobufWriter) {
        this.writer = protobufWriter;
    }

    @Override
    public ValueEncoderContext add(String str) throws IOException {
        if (!this.valueEncoded) {
            this.valueEncoded = true;
            // How the string is written, with skipDefault, is left to the writer's encodeValue.
            this.writer.encodeValue(this.fieldDescriptor, str, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        if (!this.valueEncoded) {
            this.valueEncoded = true;
            ProtobufWriter protobufWriter = this.writer;
            // With skipDefault, false writes nothing at all, yet the context is still used up.
            if (this.skipDefault && !value) {
                return this;
            }
            // Tag is the field number shifted left 3, with wire type 0 (varint): field 2 gives 16,
            // followed by the byte 1 or 0.
            protobufWriter.writeVarint32(ProtobufWriter.getFieldNumber(this.fieldDescriptor) << 3);
            protobufWriter.writeVarint32(value ? 1 : 0);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
