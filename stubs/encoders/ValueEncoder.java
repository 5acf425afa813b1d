// Stand-in for firebase-encoders' ValueEncoder, under the name the code uses.
package encoders;

public interface ValueEncoder<T> extends Encoder<T, ValueContext> {
}
