// Stand-in for protobuf's InvalidProtocolBufferException, under the name the code uses.
package ads;

import java.io.IOException;

public class qt1 extends IOException {
    public qt1(String message) {
        super(message);
    }
}
