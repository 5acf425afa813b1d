// Stand-in for firebase-encoders' ObjectEncoder, under the name the code uses.
package encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
