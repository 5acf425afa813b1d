// Stand-in for firebase-encoders' EncoderConfig, under the name the code uses.
package config;

import encoders.ObjectEncoder;

public interface EncoderConfig {

    <U> EncoderConfig registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder);
}
