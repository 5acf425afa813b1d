/*
 * TraceComponentRegistrar creates one of these for each named component, using that name as the
 * section label.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

// Wraps a component's factory so that creating the component is recorded as a trace section.
public final class TracedComponentFactory implements ComponentFactory {
    public final Component component;
    public final String name;

    public TracedComponentFactory(String str, Component component) {
        this.name = str;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Ending the section in finally keeps begin and end paired even when the wrapped factory
        // throws.
        try {
            Trace.beginSection(this.name);
            return this.component.factory.create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }
}
