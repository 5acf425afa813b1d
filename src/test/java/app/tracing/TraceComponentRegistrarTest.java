/*
 * Checks how TraceComponentRegistrar.processRegistrar rewrites a registrar's component list. A
 * component with a name gets its factory wrapped in a TracedComponentFactory, which runs creation
 * inside an Android trace section named after the component. A component without a name is
 * returned as the same instance. Robolectric's ShadowTrace records which sections are open and
 * which have ended. This lets the test check from inside the container call that creation runs
 * within the section. It also checks that the section is closed again even when the factory
 * throws.
 */
package app.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

@RunWith(RobolectricTestRunner.class)
public class TraceComponentRegistrarTest {

    @Test
    public void namedComponentsAreCreatedInsideTraceSections() {
        // The factory asks the container for an Integer; the container below returns 3, so
        // creation yields "3 greetings".
        Component<String> named = new Component<>("fire-greeting", Set.of(String.class), Set.of(), 0, 0,
                c -> c.get(Integer.class) + " greetings", Set.of());
        Component<String> unnamed = new Component<>(null, Set.of(String.class), Set.of(), 0, 0, c -> "plain", Set.of());
        Component<String> failing = new Component<>("fire-broken", Set.of(String.class), Set.of(), 0, 0,
                c -> {
                    throw new IllegalStateException("boom");
                }, Set.of());
        // Each get call asserts that the only open trace section at that moment is
        // "fire-greeting". This proves the wrapped factory opens the section before it calls the
        // original factory.
        ComponentContainer container = new ComponentContainer() {
            @Override
            public <T> T get(Class<T> type) {
                assertEquals(List.of("fire-greeting"), new ArrayList<>(ShadowTrace.getCurrentSections()));
                return type.cast(3);
            }
        };

        List<Component<?>> wrapped = new TraceComponentRegistrar().processRegistrar(() -> List.of(named, unnamed, failing));

        assertEquals(3, wrapped.size());
        // The unnamed component comes back untouched and at its own index, so the list order is
        // kept.
        assertSame(unnamed, wrapped.get(1));
        Component<?> traced = wrapped.get(0);
        assertEquals("fire-greeting", traced.name);
        // The wrapper reuses the original providedInterfaces set instead of building a new one.
        assertSame(named.providedInterfaces, traced.providedInterfaces);
        assertTrue(traced.factory instanceof TracedComponentFactory);
        assertEquals("3 greetings", traced.factory.create(container));
        ComponentFactory<?> broken = wrapped.get(2).factory;
        // The failing factory's exception reaches the caller unchanged as an
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> broken.create(container));
        // No section is left open after the exception, and the ended sections list both named
        // components in creation order.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertEquals(List.of("fire-greeting", "fire-broken"), new ArrayList<>(ShadowTrace.getPreviousSections()));
    }
}
