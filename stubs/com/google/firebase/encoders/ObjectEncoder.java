// Stand-in for firebase-encoders' ObjectEncoder.
package com.google.firebase.encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
