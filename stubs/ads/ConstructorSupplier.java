// Stand-in for ExoPlayer-style DefaultExtractorsFactory constructor supplier (an extension extractor's constructor
// looked up by name).
package ads;

import java.lang.reflect.Constructor;

public interface ConstructorSupplier {
    Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
