/*
 * Builds a new list with one entry per component, in the same order. Each named component is
 * copied with all its settings except its factory, which becomes a TracedComponentFactory holding
 * the original. Unnamed components are added as they are.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

// Replaces the factory of every named component with one that traces its creation.
public class TraceComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                TracedComponentFactory tracedComponentFactory = new TracedComponentFactory(name, component);
                // The wrapper keeps the original component, so its own factory still does the
                // creation inside the trace section.
                component = new Component<>(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, tracedComponentFactory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
