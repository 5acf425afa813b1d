// Stand-in for firebase-encoders-proto's built @Protobuf annotation value, under the name the code uses.
package app.protobuf;

import java.lang.annotation.Annotation;

public final class ProtobufImpl implements Protobuf {

    public final int tag;

    public ProtobufImpl(int tag, Protobuf.IntEncoding intEncoding) {
        this.tag = tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }
}
