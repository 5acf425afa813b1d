/*
 * Checks that an ObjectWrapper of kind 1 describes itself by its value's toString, while kind 0
 * gives Object's default, which begins with the anonymous subclass's name.
 */
package webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectWrapperTest {

    static ObjectWrapper wrap(int kind, Object value) {
        return new ObjectWrapper(kind) {
            @Override
            public Object getValue() {
                return value;
            }
        };
    }

    @Test
    public void onlyKindOneDescribesItselfByItsValue() {
        assertEquals("hint", wrap(1, "hint").toString());
        assertTrue(wrap(0, "hint").toString().startsWith("webview.ObjectWrapperTest$"));
    }
}
