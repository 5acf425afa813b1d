/*
 * Unchecked exception whose message is the detail string it is given.
 */
package app.io;

public class DecodeException extends RuntimeException {

    public DecodeException(String detail, int v) {
        super(detail);
    }
}
