// Stand-in for firebase-encoders-proto's built @Protobuf annotation value, under the name the code uses.
package app.protobuf;

import java.lang.annotation.Annotation;

public final class ProtobufImpl implements Protobuf {

    public final int tag;
    public final Protobuf.IntEncoding intEncoding;

    public ProtobufImpl(int tag, Protobuf.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return intEncoding;
    }
}
