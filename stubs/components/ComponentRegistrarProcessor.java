// Stand-in for firebase-components' ComponentRegistrarProcessor, under the name the code uses.
package components;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

public interface ComponentRegistrarProcessor {

    List<Component<?>> wrapComponents(ComponentRegistrar registrar);
}
