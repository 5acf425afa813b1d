// Stand-in for the media extractor's constructor lookup, under the name the code uses.
package ads;

import java.lang.reflect.Constructor;

public interface tn1 {
    Constructor a() throws ClassNotFoundException, NoSuchMethodException;
}
