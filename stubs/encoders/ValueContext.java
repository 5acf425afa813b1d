// Stand-in for firebase-encoders' ValueEncoderContext, under the name the code uses.
package encoders;

import java.io.IOException;

public interface ValueContext {

    ValueContext writeString(String value) throws IOException;

    ValueContext writeBoolean(boolean value) throws IOException;
}
