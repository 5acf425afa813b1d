/*
 * Tests that InputMultiplexer offers each event to its listeners in order, stops at the first one
 * that returns true, and returns false when none handles the event. Each fake listener logs its
 * name and arguments into the shared calls list, so the list shows both the order and how far
 * dispatch went.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class InputMultiplexerTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty log.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * The listener records the call and then returns the given answer, which decides whether
     * dispatch goes on.
     */
    private InputAdapter listener(final String name, final boolean handles) {
        return new InputAdapter() {
            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                calls.add(name + ":" + screenX + "," + screenY);
                return handles;
            }

            @Override
            public boolean keyUp(int keycode) {
                calls.add(name + ":key" + keycode);
                return handles;
            }
        };
    }

    @Test
    public void dispatchStopsAtTheFirstListenerThatHandles() {
        InputMultiplexer composite = new InputMultiplexer(
                listener("stage", false), listener("keys", true), listener("last", true));

        assertTrue(composite.touchDown(10, 20, 0, 0));
        // "last" never appears, because "keys" returned true first.
        assertEquals(List.of("stage:10,20", "keys:10,20"), calls);
    }

    @Test
    public void unhandledEventsReachEveryListenerAndReturnFalse() {
        InputMultiplexer composite = new InputMultiplexer(listener("a", false), listener("b", false));

        assertFalse(composite.keyUp(4));
        assertEquals(List.of("a:key4", "b:key4"), calls);
        // A multiplexer with no listeners handles nothing and returns false.
        assertFalse(new InputMultiplexer().touchDown(0, 0, 0, 0));
    }
}
