// Stand-in for firebase-encoders' Encoder, under the name the code uses.
package encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext> {

    void encode(TValue value, TContext context) throws IOException;
}
