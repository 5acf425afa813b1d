// Stand-in for the @Protobuf annotation value firebase-encoders-proto builds at run time (its AtProtobuf): the
// field's tag; the int encoding is ignored.
package com.google.firebase.encoders.proto;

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
