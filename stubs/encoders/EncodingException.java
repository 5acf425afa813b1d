// Stand-in for firebase-encoders' EncodingException, under the name the code uses.
package encoders;

public final class EncodingException extends RuntimeException {

    public EncodingException(String message) {
        super(message);
    }
}
